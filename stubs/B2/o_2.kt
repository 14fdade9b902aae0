// Stand-in for kotlin.collections.CollectionsKt (listOf) and the icon caches of material-icons-extended
// (Outlined.Casino, Outlined.MarkChatUnread) merged under the minified name B2.o_2.
package B2

import androidx.compose.ui.graphics.vector.ImageVector

object o_2 {
    /** listOf(*elements), for a call with the array itself */
    @JvmStatic
    fun listOf(elements: Array<*>): List<*> = elements.toList()

    /** listOf(*elements), for a call with spread elements */
    @JvmStatic
    @JvmName("listOfElements")
    fun listOf(vararg elements: Any?): List<*> = elements.toList()

    /** The cached Icons.Outlined.Casino vector (null until first built). */
    @JvmField
    var _casino: ImageVector? = null

    /** The cached Icons.Outlined.MarkChatUnread vector (null until first built). */
    @JvmField
    var _markChatUnread: ImageVector? = null
}
