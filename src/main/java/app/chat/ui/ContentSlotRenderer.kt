package app.chat.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.theme.AppFontFamily
import app.theme.LabelColor
import app.theme.TextColor

/**
 * kind selects the rendering: 0 is a plain label, 1 is a centered item label, and any other value
 * is the text-field decoration.
 */
class ContentSlotRenderer(
    val text: String,
    val kind: Int,
) {
    /**
     * innerField is read only in the decoration case, where it must be the composable inner field.
     * Kinds 0 and 1 ignore it.
     */
    @Composable
    operator fun invoke(innerField: Any?) {
        when (kind) {
            0 -> Text(text, color = LabelColor, fontFamily = AppFontFamily)
            1 -> Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                ProfileComponents.ItemLabel(text)
            }
            else -> {
                // Decoration box: shows a placeholder while the text is empty, then the inner field.
                val inner = innerField as @Composable () -> Unit
                Column(Modifier.fillMaxWidth()) {
                    if (text.isEmpty()) {
                        Text(
                            "Несколько слов о вас — это увидят в анкете",
                            color = TextColor.copy(alpha = 0.45f),
                            fontSize = 15.sp,
                            fontFamily = AppFontFamily,
                            lineHeight = 21.sp,
                        )
                    }
                    // Column stacks the placeholder above the field rather than over it.
                    inner()
                }
            }
        }
    }
}
