// Stand-in for kotlin.ranges.RangesKt under the name ranges.Ranges.
package ranges

object Ranges {
    /** value.coerceIn(minimumValue, maximumValue) */
    @JvmStatic
    fun coerceIn(value: Int, minimumValue: Int, maximumValue: Int): Int = value.coerceIn(minimumValue, maximumValue)
}
