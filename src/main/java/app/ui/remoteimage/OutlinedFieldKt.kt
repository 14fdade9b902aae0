package app.ui.remoteimage

import androidx.compose.runtime.Composable
import app.ui.buttons.PrimaryButton

/** The wizard's step button, under the name the wizard calls it by. */
@Composable
fun OutlinedFieldKt(text: String, onClick: () -> Unit) = PrimaryButton(text, onClick = onClick)
