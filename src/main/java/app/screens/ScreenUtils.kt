/*
 * Draws the sign-in and sign-up form and its pieces: labelled fields, buttons, the agreement
 * checkbox, titles, captions and a full-screen document panel. Each public function takes the
 * composer argument and either draws its content through composer.show or hands
 * composer.restartable an id and an action object built from its arguments. ModeCard owns all of
 * the form's state in remembered holders. It passes them to AuthScreenLambda, which draws the
 * fields, and opens DocumentPanel whenever the dialog holder contains a LegalDocument. The private
 * Link helper draws every tappable text line here.
 */
package app.screens

import N.color
import N.m_2
import N.q
import N.restartable
import V.a_2
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.auth.ui.AuthScreenLambda
import app.auth.ui.LegalDocument
import app.auth.ui.NavigateAction
import app.auth.ui.RouteAction
import app.auth.ui.ShowTextAction
import app.auth.ui.SubmitAction
import app.auth.ui.UpdateProfileAction
import app.chat.ui.OptionRow
import app.auth.ui.PlaceholderField
import app.auth.ui.PrivacyPageLoader
import app.auth.ui.ResetStateAction
import app.theme.Accent
import app.theme.AppColors
import app.theme.TextColorPalette
import androidx.compose.material3.MaterialTheme
import store.myappsonline.chat35.net.AppMode
import androidx.compose.runtime.mutableStateOf

/**
 * Shared screen pieces that the screens call with their composer.
 */
object ScreenUtils {

    /** A labelled single-line field; a password field masks its text. */
    @JvmStatic
    fun textField(label: String, value: String, isPassword: Boolean, onChange: Function1<Any?, Any?>, composer: m_2, changed: Int, default: Int) {
        // `and` binds tighter than `==`, so this reads (default and 4) == 0: with default = 0 and
        // isPassword true the text is masked, while with default = 4 it shows in the clear
        // whatever isPassword says.
        val masked = default and 4 == 0 && isPassword
        composer.show {
            Column(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
                Text(label, color = AppColors.TextSecondary, fontSize = 13.sp)
                Spacer(Modifier.height(4.dp))
                // The decoration box passes PlaceholderField the current value, the masked flag
                // and the inner field, the last cast to its compiled (Composer, Int) form.
                BasicTextField(
                    value = value,
                    onValueChange = { onChange.invoke(it) },
                    modifier = Modifier.fillMaxWidth()
                        .background(TextColorPalette.FieldBackground, RoundedCornerShape(12.dp))
                        .border(1.dp, TextColorPalette.FieldBorder, RoundedCornerShape(12.dp))
                        .padding(vertical = 12.dp),
                    singleLine = true,
                    visualTransformation = if (masked) PasswordVisualTransformation() else VisualTransformation.None,
                    decorationBox = { inner -> PlaceholderField(value, masked).invoke(inner as (Composer, Int) -> Unit, currentComposer, 0) },
                )
            }
        }
    }

    /** The form's main button. */
    @JvmStatic
    fun button(text: String, onClick: Function0<Any?>, composer: m_2, changed: Int) = composer.show {
        // The button is white on Accent, the pairing the theme marks as readable, and spans the
        // full width with a 12 dp gap above it.
        Button(
            onClick = { onClick.invoke() },
            modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Accent, contentColor = androidx.compose.ui.graphics.Color.White),
        ) { Text(text, fontWeight = FontWeight.SemiBold) }
    }

    /** The terms checkbox with the links to the privacy policy and the terms. */
    @JvmStatic
    fun agreementCheckbox(agreed: Boolean, onChange: Function1<Any?, Any?>, onPrivacy: Function0<Any?>, onTerms: Function0<Any?>, composer: m_2, changed: Int) =
        composer.show {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // The checkbox and the label both report a Boolean to onChange: the checkbox
                // passes the new checked state, and the label passes the negation of agreed. A tap
                // on either one flips the same value.
                Checkbox(checked = agreed, onCheckedChange = { onChange.invoke(it) })
                Column {
                    Text("Я принимаю условия", color = AppColors.TextPrimary, fontSize = 13.sp, modifier = Modifier.clickable { onChange.invoke(!agreed) })
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        // The two links only call back; opening the document panel is left to the
                        // caller's onPrivacy and onTerms.
                        Link("Политика конфиденциальности") { onPrivacy.invoke() }
                        Link("Условия использования") { onTerms.invoke() }
                    }
                }
            }
        }

    /** Modifier.border(width, color, shape) */
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = modifier.border(width.dp, color(color), shape)

    /**
     * The sign-in / sign-up card: the form of AuthScreenLambda, its error line, the switch between
     * signing in and registering, and the panel with the policy or the terms.
     */
    @JvmStatic
    fun ModeCard(title: String, mode: AppMode, onLogin: Function2<Any?, Any?, Any?>, onRegister: Function4<Any?, Any?, Any?, Any?, Any?>, composer: m_2, changed: Int) =
        composer.restartable(1205, RouteAction(title, mode, onLogin, onRegister, changed)) {
            // These holders are remembered inside the card, so typed text, the agreement, the
            // error and the mode last as long as the card stays composed. Root in MainContent
            // keeps the card composed under the progress screen for exactly that reason. They are
            // typed Any? to fit AuthScreenLambda's holders.
            val name = remember { mutableStateOf<Any?>("") }
            val email = remember { mutableStateOf<Any?>("") }
            val password = remember { mutableStateOf<Any?>("") }
            val agreed = remember { mutableStateOf<Any?>(false) }
            // Holds null for no panel, or the LegalDocument whose panel is open.
            val dialog = remember { mutableStateOf<Any?>(null) }
            // Holds null for no error line, or the message drawn under the form.
            val status = remember { mutableStateOf<Any?>(null) }
            // Starts as false, which shows the sign-in link text "Нет анкеты? Создать".
            val register = remember { mutableStateOf<Any?>(false) }
            // The form lambda is built once and captures these same holders, so every
            // recomposition invokes one instance wired to the current state.
            val form = remember {
                a_2(-494025571, AuthScreenLambda(name, email, password, agreed, dialog, status, register, onRegister, onLogin), true)
            }
            Column(
                Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).verticalScroll(rememberScrollState()).padding(24.dp),
                verticalArrangement = Arrangement.Center,
            ) {
                Text(title, color = AppColors.TextPrimary, fontSize = 24.sp, fontWeight = FontWeight.Bold)
                Spacer(Modifier.height(16.dp))
                // The form runs with this Column as its receiver, so its fields stack between the
                // title and the error line.
                form.invoke(this, currentComposer, 0)
                (status.value as String?)?.let { Text(it, color = TextColorPalette.Error, fontSize = 13.sp, modifier = Modifier.padding(top = 8.dp)) }
                Spacer(Modifier.height(12.dp))
                // Keyed on the register holder, which is itself remembered, so the same
                // ResetStateAction (kind 0) is reused. The link label is chosen from
                // register.value on the next line.
                val toggle = remember(register) { ResetStateAction(0, register) }
                Link(if (register.value as Boolean) "Уже есть анкета? Войти" else "Нет анкеты? Создать") { toggle.invoke() }
            }
            // The panel is composed after the Column only while dialog is non-null; setting dialog
            // back to null removes it.
            val document = dialog.value as LegalDocument?
            if (document != null) {
                // Remembered inside the if block, so text is forgotten each time the panel closes.
                // Reopening starts again from null, showing "Загрузка…" until the loader fills it
                // in.
                val text = remember { mutableStateOf<String?>(null) }
                // Keyed on the document, so switching from one document to the other cancels the
                // running load and starts a fresh one writing into the same text holder.
                LaunchedEffect(document) { PrivacyPageLoader(false, text).load() }
                // The title is chosen by comparing with PRIVACY, so any other document gets the
                // terms title. Closing runs ResetStateAction of kind 1 on the dialog holder.
                DocumentPanel(
                    document,
                    if (document == LegalDocument.PRIVACY) "Политика конфиденциальности" else "Условия использования",
                    text.value ?: "Загрузка…",
                    ResetStateAction(1, dialog),
                    q(currentComposer),
                    0,
                )
            }
        }

    /** A full-screen panel with a document as plain text and a close button. */
    @JvmStatic
    fun DocumentPanel(document: LegalDocument, title: String, body: String, onClose: Function0<Any?>, composer: m_2, changed: Int) =
        composer.restartable(1206, RouteAction(document, title, body, onClose, changed)) {
            Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(20.dp)) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) gives the title all the width left over, which pins the close
                    // link to the right edge even for long titles.
                    Text(title, color = AppColors.TextPrimary, fontSize = 20.sp, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
                    Link("Закрыть") { onClose.invoke() }
                }
                Spacer(Modifier.height(12.dp))
                // Only the body scrolls; the title row and close link stay fixed at the top of the
                // panel.
                Text(body, color = AppColors.TextPrimary, fontSize = 14.sp, modifier = Modifier.verticalScroll(rememberScrollState()))
            }
        }

    /** A screen title. */
    @JvmStatic
    fun Title(text: String, composer: m_2, changed: Int) = composer.restartable(1200, ShowTextAction(text, changed, 0)) {
        Text(text, color = AppColors.TextPrimary, fontSize = 22.sp, fontWeight = FontWeight.Bold)
    }

    /** A caption under a title. */
    @JvmStatic
    fun Caption(text: String, composer: m_2, changed: Int) = composer.restartable(1201, ShowTextAction(text, changed, 2)) {
        Text(text, color = AppColors.TextSecondary, fontSize = 14.sp)
    }

    /** A selectable choice. */
    @JvmStatic
    fun ActionButton(text: String, selected: Boolean, onClick: Function0<Any?>, composer: m_2, changed: Int) =
        composer.restartable(1202, NavigateAction(text, selected, onClick, changed, 0)) { OptionRow(text, selected) { onClick.invoke() } }

    /** The form's submit button; it hands the action the enabled state it was drawn with. */
    @JvmStatic
    fun SubmitButton(enabled: Boolean, onSubmit: Function1<Any?, Any?>, composer: m_2, changed: Int) =
        composer.restartable(1203, SubmitAction(enabled, onSubmit, changed, 0)) {
            // A disabled Button takes no clicks, so onSubmit only ever runs from a composition in
            // which enabled was true. It receives the value captured at that draw, not one read at
            // click time.
            Button(onClick = { onSubmit.invoke(enabled) }, enabled = enabled, colors = ButtonDefaults.buttonColors(containerColor = Accent)) { Text("Сохранить") }
        }

    /** A titled form field; a disabled one can't be edited. */
    @JvmStatic
    fun FormField(title: String, value: String, enabled: Boolean, onValueChange: Function1<Any?, Any?>, composer: m_2, changed: Int, default: Int) =
        composer.restartable(1204, UpdateProfileAction(title, value, enabled, onValueChange, changed, default)) {
            Column(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
                Text(title, color = AppColors.TextSecondary, fontSize = 13.sp)
                // The value is passed in on every composition; a change only shows after
                // onValueChange updates the caller's state and the caller recomposes with the new
                // text.
                BasicTextField(value, { onValueChange.invoke(it) }, enabled = enabled, modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp))
            }
        }

    /**
     * Shared by the agreement links, the sign-in/register switch and the panel's close action:
     * accent, underlined 13 sp text whose whole area is the tap target.
     */
    @Composable
    private fun Link(text: String, onClick: () -> Unit) {
        Text(text, color = Accent, fontSize = 13.sp, textDecoration = TextDecoration.Underline, modifier = Modifier.clickable(onClick = onClick))
    }
}
