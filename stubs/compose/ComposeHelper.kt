// Stand-in for an outlined string concatenation of the Kotlin compiler under the name compose.ComposeHelper:
// withCount(count, prefix) is prefix + count.
package compose

object ComposeHelper {
    @JvmStatic
    fun withCount(count: Int, prefix: String): String = prefix + count
}
