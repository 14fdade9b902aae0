package app.ui.remoteimage

import androidx.compose.runtime.Composable
import app.ui.buttons.PrimaryButton

/** The wizard's step button, under the name the wizard calls it by. */
@Composable
fun OutlinedFieldKt(text: String, onClick: () -> Unit) = PrimaryButton(text, onClick = onClick)

/** The daily question's «Ответить» button (ReplyPanel), under the name the panel calls it by. */
@Composable
fun OutlinedField(text: String, onClick: () -> Unit) = PrimaryButton(text, onClick = onClick)
