// Stand-in for androidx.compose.runtime's Updater and RecomposeScopeImpl/SnapshotState helpers under
// the minified class N.d_2.
package N

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf

object d_2 {
    /** Updater.set(value, block): applies block to the current node when value changed. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun fawn20(composer: m_2, block: Function2<*, *, *>, value: Any?) {
        val c = composer.composer
        if (c.inserting || c.rememberedValue() != value) {
            c.updateRememberedValue(value)
            c.apply(value, block as (Any?, Any?) -> Unit)
        }
    }

    /** updateChangedFlags(flags) */
    @JvmStatic
    fun fawn95(flags: Int): Int = updateChangedFlags(flags)

    /** Moves each parameter's "same" bit to "different" when recomposing from a restart group. */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int {
        val lowBits = flags and CHANGED_LOW_BITS
        val highBits = flags and (CHANGED_LOW_BITS shl 1)
        return (flags and (CHANGED_LOW_BITS or (CHANGED_LOW_BITS shl 1)).inv()) or
            (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
    }

    private const val CHANGED_LOW_BITS = 0b001_001_001_001_001_001_001_001_001_001_0

    /** mutableStateOf(value, policy) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun dune84(value: Any?, policy: SnapshotMutationPolicy<*>): f0_2<Any?> =
        MutableStateBox(mutableStateOf(value, policy as SnapshotMutationPolicy<Any?>))
}
