// Stand-ins for androidx.compose.foundation.text under the package z: BasicTextFieldKt (BasicTextField
// for a String), HandleState, LegacyTextFieldState (wrapped: its onValueChange).
package z

import N.m_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/** HandleState */
enum class HandleState { None, Selection, Cursor }

/** LegacyTextFieldState, wrapped; its onValueChange is given the value as M0.A_2. */
class LegacyTextFieldState(private val onRealValueChange: (androidx.compose.ui.text.input.TextFieldValue) -> Unit) {
    val onValueChange: (M0.A_2) -> Unit = { onRealValueChange(it.real) }
}

object BasicTextFieldKt {
    /**
     * BasicTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions,
     * keyboardActions, singleLine, maxLines, minLines, visualTransformation, onTextLayout,
     * interactionSource, cursorBrush, decorationBox); a set bit of `default` takes that parameter's own
     * default. The decoration box is an (inner, composer, changed) lambda.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun BasicTextField(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean,
        maxLines: Int, minLines: Int, visualTransformation: VisualTransformation?, onTextLayout: Function1<*, *>?,
        interactionSource: MutableInteractionSource?, cursorBrush: Any?, decorationBox: Any?, composer: m_2,
        changed: Int, changed1: Int, default: Int,
    ) {
        fun given(index: Int) = default and (1 shl index) == 0
        val single = if (given(8)) singleLine else false
        // This stub never reads changed or changed1, so it never skips on unchanged arguments; the
        // compiled library function reads those bits to decide whether it can skip recomposition.
        composer.show {
            androidx.compose.foundation.text.BasicTextField(
                value,
                onValueChange as (String) -> Unit,
                if (given(2) && modifier != null) modifier else Modifier,
                if (given(3)) enabled else true,
                if (given(4)) readOnly else false,
                if (given(5) && textStyle != null) textStyle else TextStyle.Default,
                if (given(6) && keyboardOptions != null) keyboardOptions else KeyboardOptions.Default,
                if (given(7) && keyboardActions != null) keyboardActions else KeyboardActions.Default,
                single,
                if (given(9)) maxLines else if (single) 1 else Int.MAX_VALUE,
                if (given(10)) minLines else 1,
                if (given(11) && visualTransformation != null) visualTransformation else VisualTransformation.None,
                if (given(12) && onTextLayout != null) onTextLayout as (TextLayoutResult) -> Unit else { _ -> },
                if (given(13)) interactionSource else null,
                if (given(14) && cursorBrush != null) g0.brushOf(cursorBrush) else SolidColor(Color.Black),
                if (given(15) && decorationBox != null) decorationBox as @Composable (@Composable () -> Unit) -> Unit
                else { inner -> inner() },
            )
        }
    }
}
