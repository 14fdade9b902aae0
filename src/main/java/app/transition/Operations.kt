package app.transition

import android.view.ViewGroup

/** One pending change of a container: done once complete, with the effects that carry it out. */
class OperationImpl {
    var isComplete = false
    val effects = ArrayList<Effect>()
}

/** An effect that runs on the container once started. */
open class Effect {
    var isStarted = false

    open fun onStart(container: ViewGroup) {}
}
