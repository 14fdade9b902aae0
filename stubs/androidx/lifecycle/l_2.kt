// Stand-in for a LifecycleEventObserver under the minified name androidx.lifecycle.l_2: each event is handed
// on to the target when it observes lifecycle events itself.
package androidx.lifecycle

@Suppress("UNUSED_PARAMETER")
class l_2(kind: Int, private val target: Any?) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        (target as? LifecycleEventObserver)?.onStateChanged(source, event)
    }
}
