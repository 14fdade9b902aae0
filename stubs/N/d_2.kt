// Stand-in for androidx.compose.runtime's Updater and RecomposeScopeImpl helpers under the minified class
// N.d_2: set is Updater.set, updateChangedFlags the runtime's.
package N


object d_2 {
    /** Updater.set(value, block): applies block to the current node when value changed. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun set(composer: m_2, block: Function2<*, *, *>, value: Any?) {
        val c = composer.composer
        if (c.inserting || c.rememberedValue() != value) {
            c.updateRememberedValue(value)
            c.apply(value, block as (Any?, Any?) -> Unit)
        }
    }

    /** Moves each parameter's "same" bit to "different" when recomposing from a restart group. */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int {
        val lowBits = flags and CHANGED_LOW_BITS
        val highBits = flags and (CHANGED_LOW_BITS shl 1)
        return (flags and (CHANGED_LOW_BITS or (CHANGED_LOW_BITS shl 1)).inv()) or
            (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
    }

    private const val CHANGED_LOW_BITS = 0b001_001_001_001_001_001_001_001_001_001_0
}
