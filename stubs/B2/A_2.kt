// Stand-in for kotlin.comparisons (compareValues) and kotlin.io.ByteStreamsKt (readBytes) merged under the
// minified name B2.A_2.
package B2

import java.io.InputStream

object A_2 {
    /** compareValues(a, b) */
    @JvmStatic
    fun amber31(a: Int, b: Int): Int = compareValues(a, b)

    /** inputStream.readBytes() */
    @JvmStatic
    fun cream73(input: InputStream): ByteArray = input.readBytes()
}
