// Stand-ins for the snapshot state types of androidx.compose.runtime under their minified names:
// Y0_2 State, f0_2 MutableState, d0_2/j0_2 MutableIntState, c0_2/i0_2 MutableFloatState. Each one
// wraps a real snapshot state, so reads and writes are tracked by the real runtime.
package N

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

interface Y0_2<T> : State<T>

interface f0_2<T> : Y0_2<T>, MutableState<T>

/** MutableIntState, which is a MutableState<Int> as in Compose. */
interface d0_2 : MutableIntState, f0_2<Int> {
    /** intValue = value (the setter as the code calls it under the name app.sync.IndexState) */
    fun set(value: Int) {
        intValue = value
    }
}

/** MutableFloatState, which is a MutableState<Float> as in Compose. */
interface c0_2 : MutableFloatState, f0_2<Float>

class MutableStateBox<T>(private val real: MutableState<T>) : f0_2<T>, MutableState<T> by real

/** SnapshotMutableIntStateImpl: amberq reads the value, amberv writes it. */
class j0_2(private val real: MutableIntState) : d0_2, MutableIntState by real {
    fun amberq(): Int = real.intValue
    fun amberv(value: Int) {
        real.intValue = value
    }
}

/** SnapshotMutableFloatStateImpl: amberq reads the value, amberv writes it. */
class i0_2(private val real: MutableFloatState) : c0_2, MutableFloatState by real {
    fun amberq(): Float = real.floatValue
    fun amberv(value: Float) {
        real.floatValue = value
    }
}

/** A new state in the stand-in types, for code that hands states to the decompiled classes. */
fun <T> stateOf(value: T): f0_2<T> = MutableStateBox(mutableStateOf(value))

fun intStateOf(value: Int): j0_2 = j0_2(mutableIntStateOf(value))

fun floatStateOf(value: Float): i0_2 = i0_2(mutableFloatStateOf(value))
