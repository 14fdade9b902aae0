package app.sync

/** An int state as the decompiled lambdas read it (`.value`) and write it (`.set(i)`). */
typealias IndexState = N.d0_2
