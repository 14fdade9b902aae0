package app.sync

/** An int state as the lambdas read it (`.value`) and write it (`.set(i)`). */
typealias IndexState = N.d0_2
