/*
 * Finishes a batch of operations for one container: each one is marked complete, then their
 * effects are collected, deduplicated and started.
 */
package app.transition

import android.view.ViewGroup

class ContainerOperations(val container: ViewGroup) {
    val pendingOperations = ArrayList<OperationImpl>()
    val pendingEffects = ArrayList<Effect>()

    fun executeOperations(operations: ArrayList<OperationImpl>) {
        // Mark every operation as complete
        for (operation in operations) {
            if (!operation.isComplete) {
                operation.isComplete = true
            }
        }

        // Start each distinct effect of the operations once
        val effects = ArrayList<Effect>()
        for (operation in operations) {
            effects.addAll(operation.effects)
        }
        // toSet drops effects shared by several operations and keeps first-seen order, so each
        // effect starts at most once per call. isStarted also skips effects started by earlier
        // calls.
        val effectRunners = effects.toSet().toList()
        for (effectRunner in effectRunners) {
            if (!effectRunner.isStarted) {
                effectRunner.onStart(container)
            }
            effectRunner.isStarted = true
        }
    }
}
