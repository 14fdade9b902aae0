/*
 * Draws the screen's main action as a full-width button inside composer.show, either filled with
 * the accent color or outlined with accent text. It is @JvmStatic, so callers that pass a composer
 * and flags by hand can reach it.
 */
package app.controls

import N.m_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import app.theme.Accent

object Buttons {
    /** The screen's main action; an outlined one is the quieter form. */
    @JvmStatic
    fun primary(text: String, outlined: Boolean, onClick: Function0<Any?>, composer: m_2, changed: Int, default: Int) = composer.show {
        // Each branch wraps onClick in a lambda, because the Material buttons take a () -> Unit
        // while onClick is a Function0<Any?> whose result is dropped. The outlined form puts the
        // accent on the text and the filled form puts it on the container.
        if (outlined) OutlinedButton(onClick = { onClick.invoke() }, modifier = Modifier.fillMaxWidth()) { Text(text, color = Accent) }
        else Button(onClick = { onClick.invoke() }, modifier = Modifier.fillMaxWidth(), colors = ButtonDefaults.buttonColors(containerColor = Accent)) { Text(text) }
    }
}
