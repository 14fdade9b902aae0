/*
 * Composables for form controls: a single-line text field and selection chips, plus the color
 * palette they draw with. OutlinedField reads its own focus from a remembered interaction source
 * and restyles its background and border from it. The text stays with the caller through value and
 * onValueChange. GradientChip fixes a two-color gradient and hands all drawing and tap handling to
 * SelectChip, which switches between that gradient and a faint solid fill on isSelected.
 */
package app.ui.remoteimage

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppFontFamily
import app.theme.CornerRadius
import app.theme.FieldFontSize
import app.theme.FieldPadding
import app.theme.GradientEnd
import app.theme.GradientStart
import app.theme.TextDark

val Background = Color(0xFFC0563B)
val Muted = Color(0xFF7A6558)
val Hint = Color(0xFF38251E)
val Placeholder = Color(0xFF7A6558)
val Surface = Color(0xFFFAF3EA)
val White = Color(0xFFFFFFFF)
/**
 * Same RGB as Hint with a low alpha byte, giving the faint border of an unfocused field.
 */
val Disabled = Color(0x2E38251E)
/**
 * The focus accent reuses Background, which also colors the text cursor.
 */
val Focused = Background

@Composable
fun OutlinedField(value: String, onValueChange: (String)-> Unit, label: String, isError: Boolean = false) {
    // Remembered so the same source survives recomposition; BasicTextField emits its focus
    // interactions into it, and the next line reads them back.
    val interaction = remember { MutableInteractionSource() }
    val focused by interaction.collectIsFocusedAsState()

    // Clip comes before background so the fill gets rounded corners, and border redraws the same
    // shape. Padding comes last so the text sits inset inside both.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(CornerRadius))
            .background(if (focused) White else Surface)
            .border(1.dp, if (focused) Focused else Disabled, RoundedCornerShape(CornerRadius))
            .padding(FieldPadding),
        textStyle = TextStyle(color = Hint, fontSize = FieldFontSize, fontFamily = AppFontFamily),
        keyboardOptions = KeyboardOptions(autoCorrectEnabled = false),
        singleLine = true,
        visualTransformation = VisualTransformation.None,
        interactionSource = interaction,
        cursorBrush = SolidColor(Background),
        decorationBox = { innerTextField ->
            if (value.isEmpty()) {
                // The label acts as a placeholder: it shows only while value is empty and
                // disappears with the first typed character.
                Text(label)
            }
            innerTextField()
        },
    )
}

@Composable
fun SelectChip(
    label: String,
    colors: List<Color>,
    onClick: () -> Unit,
    isSelected: Boolean,
) {
    // Used only by clickable, which draws no ripple or press effect because indication is null.
    val interaction = remember { MutableInteractionSource() }
    // Shadow comes before clip so it is drawn outside the rounded bounds. Padding comes after
    // clickable, so the padded area takes taps too. When selected, Brush.linearGradient throws
    // with fewer than two colors.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .shadow(
                10.dp,
                RoundedCornerShape(CornerRadius),
                ambientColor = Color.Black.copy(alpha = 0.18f),
                spotColor = Color.Black.copy(alpha = 0.18f),
            )
            .clip(RoundedCornerShape(CornerRadius))
            .background(
                if (isSelected) Brush.linearGradient(colors)
                else SolidColor(GradientStart.copy(alpha = 0.32f))
            )
            .clickable(
                interactionSource = interaction,
                indication = null,
                // Unselected chips take taps too, so that they can be selected.
                enabled = true,
                onClick = onClick,
            )
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center,
    ) {
        // When the chip is unselected, the text dims to a translucent dark shade to match the
        // faint fill.
        Text(
            label,
            color = if (isSelected) Color.White else TextDark.copy(alpha = 0.55f),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = AppFontFamily,
            letterSpacing = 0.8.sp,
        )
    }
}


/**
 * isSelected defaults to true, so the chip shows the gradient unless the caller passes false.
 */
@Composable
fun GradientChip(label: String, isSelected: Boolean = true , onClick: () -> Unit) {

    val gradient = listOf(GradientStart, GradientEnd)

    SelectChip(label = label, colors = gradient, onClick = onClick, isSelected = isSelected)
}
