/*
 * Draws one step of a multi-step text wizard: a progress bar, the step's emoji, prompt and hint, a
 * bordered text field with a character counter, a next button and, after the first step, a back
 * link. The caller owns indexState and writer; the field reads and writes writer.value at position
 * indexState.intValue, so writer needs one entry per step. Next and back only change indexState
 * and do not clamp it; picking the step that matches the new index is left to the caller.
 */
package app.chat.prompts

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.buttons.PrimaryButton
import app.theme.AccentColor
import app.theme.BodyFontFamily
import app.theme.DescriptionColor
import app.theme.HeadingFontFamily
import app.theme.MutedColor
import app.chat.ui.StepFieldDecoration

@Composable
fun ColumnScope.WizardStepContent(
    step: ManifestStep,
    colors: PromptColors,
    isLastStep: Boolean,
    indexState: MutableIntState,
    writer: MutableState<List<String>>,
) {
    // Fraction of steps reached, counting the current one, taken from the global manifestSteps
    // rather than a parameter: index 0 of 5 steps gives 0.2, index 4 gives 1.0.
    WizardProgressBar((indexState.intValue + 1f) / manifestSteps.size)
    Text(step.emoji, modifier = Modifier.padding(top = 18.dp), fontSize = 34.sp)
    Text(
        step.prompt,
        modifier = Modifier.padding(top = 8.dp),
        color = DescriptionColor,
        fontSize = 18.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = HeadingFontFamily,
        lineHeight = 23.sp,
    )
    Text(
        step.hint,
        modifier = Modifier.padding(top = 4.dp),
        color = MutedColor,
        fontSize = 12.sp,
        fontFamily = BodyFontFamily,
    )
    Box(
        Modifier
            .fillMaxWidth()
            .padding(top = 14.dp)
            .heightIn(min = 130.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(colors.fieldBackground)
            .border(1.dp, colors.fieldBorder, RoundedCornerShape(16.dp))
    ) {
        // The current step's saved answer; if writer.value has no entry at indexState.intValue,
        // this lookup throws IndexOutOfBoundsException.
        val displayText = writer.value[indexState.intValue]
        // An edit longer than step.maxChars is dropped whole, not truncated, so a paste that would
        // pass the limit leaves the text as it was.
        BasicTextField(
            value = displayText,
            onValueChange = { text ->
                if (text.length <= step.maxChars) {
                    // Assigns a new list instead of mutating the old one, so writer sees a changed
                    // value and recomposes; writer ["a","b"] at index 1 with text "bc" becomes
                    // ["a","bc"].
                    writer.value = writer.value.toMutableList().also { it[indexState.intValue] = text }
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(14.dp)
                .heightIn(min = 96.dp),
            textStyle = TextStyle(
                color = colors.textColor,
                fontSize = 15.sp,
                fontFamily = BodyFontFamily,
                lineHeight = 21.sp,
            ),
            cursorBrush = SolidColor(AccentColor),
            decorationBox = { innerTextField ->
                StepFieldDecoration(step, colors, writer, indexState, innerTextField)
            },
        )
        // Shows the current length against the cap, e.g. "42 / 300".
        Text(
            "${writer.value[indexState.intValue].length} / ${step.maxChars}",
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(horizontal = 10.dp, vertical = 6.dp),
            color = MutedColor,
            fontSize = 11.sp,
            fontFamily = BodyFontFamily,
        )
    }
    Spacer(Modifier.height(18.dp))
    // Only the label differs on the last step; the click still just increments indexState.
    val buttonLabel = if (isLastStep) "Собрать манифест" else "Далее"
    PrimaryButton(buttonLabel) { indexState.intValue += 1 }
    // Back is hidden on the first step, so this control cannot take the index below zero.
    if (indexState.intValue > 0) {
        Text(
            "Назад",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(colors.backButtonBackground)
                .clickable { indexState.intValue -= 1 }
                .padding(vertical = 12.dp),
            color = colors.backButtonText,
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = BodyFontFamily,
            textAlign = TextAlign.Center,
        )
    }
}
