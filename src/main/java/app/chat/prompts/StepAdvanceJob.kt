/*
 * Waits 360 ms, then resets the step index and progress to zero and adds one to counter;
 * cancellation during the delay leaves all three states unchanged.
 */
package app.chat.prompts

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

class StepAdvanceJob(
    private val stepIndex: MutableIntState,
    private val progress: MutableFloatState,
    private val counter: MutableIntState,
) {
    suspend fun apply() {
        delay(360)
        stepIndex.intValue = 0
        progress.floatValue = 0f
        counter.intValue = counter.intValue + 1
    }
}
