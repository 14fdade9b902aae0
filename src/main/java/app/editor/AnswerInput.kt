/*
 * Shows a quiz answer as a full-width outlined text field whose text uses the quiz's
 * buttonBackground color. Typing goes to onChange, and the keyboard's done key goes to onSubmit.
 */
package app.editor

import N.color
import N.m_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import app.quiz.QuizColors

object AnswerInput {
    /** The answer's text field; the keyboard's done key submits. */
    @JvmStatic
    fun field(colors: QuizColors, value: String, onChange: Function1<Any?, Any?>, onSubmit: Function0<Any?>, composer: m_2, changed: Int) = composer.show {
        // The field shows value exactly as given, so a typed character appears only once the
        // caller stores what onChange receives and recomposes with it. ImeAction.Done makes the
        // key a done key, and KeyboardActions routes it to onSubmit.
        OutlinedTextField(
            value, { onChange.invoke(it) }, Modifier.fillMaxWidth(),
            textStyle = androidx.compose.ui.text.TextStyle(color = color(colors.buttonBackground)),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { onSubmit.invoke() }),
        )
    }
}
