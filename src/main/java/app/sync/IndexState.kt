package app.sync

import androidx.compose.runtime.MutableIntState

/** An int state as the lambdas read it (`.value`) and write it (`.intValue = i`). */
typealias IndexState = MutableIntState
