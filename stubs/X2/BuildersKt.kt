// Stand-in for kotlinx.coroutines.BuildersKt under its minified member name: clayv is launch$default.
package X2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

object BuildersKt {
    /** launch(context, start, block) in its $default form (see y_2.clayv) */
    @JvmStatic
    fun clayv(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        launchDefault(scope, context, start, block, mask)
}
