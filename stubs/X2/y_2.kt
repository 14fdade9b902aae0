// Stand-in for kotlinx.coroutines' BuildersKt (launch$default) and TimeoutKt (withTimeoutOrNull) merged
// under the minified name X2.y_2.
package X2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object y_2 {
    /**
     * launch(context, start, block) in its $default form: a null context or start (masked by bits 1
     * and 2) takes the default. The block is a suspend CoroutineScope.() -> Unit, in class form.
     */
    @JvmStatic
    fun clayv(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        launchDefault(scope, context, start, block, mask)

    /** withTimeoutOrNull(timeMillis, block) */
    suspend fun <T> creamv(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? =
        withTimeoutOrNull(timeMillis, block)
}

@Suppress("UNCHECKED_CAST")
internal fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
    scope.launch(
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        block as suspend CoroutineScope.() -> Unit
    )
