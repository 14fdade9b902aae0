// Stand-in for a LifecycleEventObserver under the minified name androidx.lifecycle.l_2: each event is handed
// on to the target when it observes lifecycle events itself. With the view model as its target (ActionLambda
// kind 0) it pauses the foreground refresh (ChatRefreshCoroutine reads refreshPaused) while the activity is
// not resumed, so that refresh runs while the app is open.
package androidx.lifecycle

@Suppress("UNUSED_PARAMETER")
class l_2(kind: Int, private val target: Any?) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        (target as? LifecycleEventObserver)?.onStateChanged(source, event)
        (target as? app.dashboard.DashboardViewModel)?.refreshPaused = !source.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
    }
}
