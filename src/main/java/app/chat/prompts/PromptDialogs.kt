package app.chat.prompts

import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The prompt screens' shared pieces that the code calls as PromptDialog.x (the functions of
 * PromptDialog.kt compile to PromptDialogKt).
 */
object PromptDialog {
    /**
     * Commits a choice on the swipe card: direction -1 takes the left option (the axis' low side),
     * 1 the right one (its high side). The card flies off, the axis score moves by the direction,
     * and after a short pause the next card comes in.
     */
    @JvmStatic
    fun showPicker(
        haptic: n0.a_2,
        scope: c3.e_2,
        cards: N.f0_2<Any?>,
        index: N.d0_2,
        scores: N.f0_2<Any?>,
        direction: N.d0_2,
        offset: N.c0_2,
        side: Int,
    ) {
        val card = (cards.value as List<*>).getOrNull(index.intValue) as DilemmaCard? ?: return
        if (direction.intValue != 0) return
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        direction.intValue = side
        @Suppress("UNCHECKED_CAST")
        val counts = scores.value as Map<String, Int>
        scores.value = counts + (card.axis.name to (counts[card.axis.name] ?: 0) + side)
        scope.launch {
            delay(220)
            index.intValue += 1
            offset.floatValue = 0f
            direction.intValue = 0
        }
    }
}
