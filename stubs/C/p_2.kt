// Stand-in for outlined helpers of androidx.compose.runtime and of the Kotlin compiler merged into the
// minified class C.p_2: the composite-key-hash update of a layout node and the steps of a data class hashCode.
package C

import N.m_2

object p_2 {
    /** The composite-key-hash update of a new layout node: remember the hash, then apply it. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun applyCompositeKeyHash(hash: Int, composer: m_2, value: Int, block: Function2<*, *, *>) {
        composer.composer.updateRememberedValue(hash)
        composer.composer.apply(value, block as (Any?, Int) -> Unit)
    }

    /** One step of a data class hashCode: (acc + value.hashCode()) * factor. */
    @JvmStatic
    fun hashStep(value: Any, acc: Int, factor: Int): Int = (acc + value.hashCode()) * factor

    /** One step of a data class hashCode for a Long field: (acc + value.hashCode()) * factor. */
    @JvmStatic
    fun hashStep(value: Long, acc: Int, factor: Int): Int = (acc + value.hashCode()) * factor

    /** One step of a data class hashCode for a Boolean field: (acc + value.hashCode()) * factor. */
    @JvmStatic
    fun hashStep(value: Boolean, acc: Int, factor: Int): Int = (acc + value.hashCode()) * factor

    /** One step of a data class hashCode for a Float field: (acc + value.hashCode()) * factor. */
    @JvmStatic
    fun hashStep(value: Float, acc: Int, factor: Int): Int = (acc + value.hashCode()) * factor
}
