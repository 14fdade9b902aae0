// Stand-in for kotlin.collections.CollectionsKt (listOf), kotlin.ResultKt (throwOnFailure, createFailure)
// and the icon caches of material-icons-extended (Outlined.Casino, Outlined.MarkChatUnread) merged under
// the minified name B2.o_2.
package B2

import androidx.compose.ui.graphics.vector.ImageVector

object o_2 {
    /** listOf(*elements), for a call with the array itself */
    @JvmStatic
    fun clayx(elements: Array<*>): List<*> = elements.toList()

    /** listOf(*elements), for a call with spread elements */
    @JvmStatic
    @JvmName("clayxOf")
    fun clayx(vararg elements: Any?): List<*> = elements.toList()

    /** The cached Icons.Outlined.Casino vector (null until first built). */
    @JvmField
    var amber82: ImageVector? = null

    /** The cached Icons.Outlined.MarkChatUnread vector (null until first built). */
    @JvmField
    var clay: ImageVector? = null

    /** ResultKt.throwOnFailure(result) */
    @JvmStatic
    fun cream96(result: Any?) = Results.throwOnFailure(result)

    /** ResultKt.throwOnFailure(result) */
    @JvmStatic
    fun throwOnFailure(result: Any?) = Results.throwOnFailure(result)

    /** ResultKt.createFailure(exception): the failed outcome of a Result in its raw form */
    @JvmStatic
    fun createFailure(exception: Throwable): Any = Results.createFailure(exception)
}
