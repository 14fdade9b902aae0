/*
 * A scope whose close cancels the Job in its context.
 */
package app.session

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class CloseableCoroutineScope(
    override val coroutineContext: CoroutineContext
) : AutoCloseable, CoroutineScope {
    override fun close() {
        // Without a Job, close does nothing.
        coroutineContext[Job]?.cancel(null)
    }
}
