/*
 * Draws the wizard field's decoration, placing a dimmed «Ваш ответ» placeholder under the field
 * while the current step's answer is empty. The answer is read from writer's list at indexState's
 * value.
 */
package app.chat.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.sp
import app.chat.prompts.PromptColors
import app.chat.prompts.ManifestStep
import app.theme.BodyFontFamily

/** The wizard field's decoration: a placeholder while the step's answer is empty, then the field. */
@Composable
fun StepFieldDecoration(
    step: ManifestStep,
    colors: PromptColors,
    writer: MutableState<List<String>>,
    indexState: MutableIntState,
    innerTextField: @Composable () -> Unit,
) {
    Box {
        // Read on each recomposition; the index must be within writer's list.
        if (writer.value[indexState.intValue].isEmpty()) {
            // Drawn before innerTextField in the same Box, so typed text sits on top.
            Text("Ваш ответ", color = colors.subtleColor.copy(alpha = 0.6f), fontSize = 15.sp, fontFamily = BodyFontFamily)
        }
        innerTextField()
    }
}
