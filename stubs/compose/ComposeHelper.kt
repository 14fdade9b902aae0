// Stand-in for a compiled string template ("$prefix$count", StringBuilder.append) under the name compose.ComposeHelper.
package compose

object ComposeHelper {
    @JvmStatic fun withCount(count: Int, prefix: String): String = prefix + count
}
