package app.chat.ui

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.theme.TextColorPalette
import app.ui.chips.TagChip
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val PROMPT_PREFS = "c35_poll"
private const val PROMPT_KEY = "poll_done"
private val OPTIONS = listOf("Больше анкет", "Удобнее переписка", "Меньше ограничений", "Другое")

/**
 * The delayed prompt: three minutes into the signed-in app it shows unless its key is stored;
 * chips toggle the options (ToggleItemAction), «Отправить» sends them to poll.php
 * (LikeOrSaveAction mode 1 → FeedbackSubmitJob), «Больше не показывать» stores the key
 * (PrefFlagSetter).
 */
@Composable
fun FeedbackPrompt() {
    val prefs = LocalContext.current.getSharedPreferences(PROMPT_PREFS, Context.MODE_PRIVATE)
    val visible = remember { mutableStateOf(false) }
    val sending = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val selected = remember { X.s_2() }
    val scope = rememberCoroutineScope()
    // On the main dispatcher, whose delays follow the main looper as the view model's loops do.
    LaunchedEffect(Unit) { withContext(Dispatchers.Main) { setFlagLater(prefs, PROMPT_KEY, visible) } }
    if (!visible.value) return
    AlertDialog(
        onDismissRequest = {},
        title = { Text("Что нам улучшить?") },
        text = {
            Column {
                OPTIONS.forEach { option -> TagChip(option, option in selected) { ToggleItemAction(selected, option, 0).invoke() } }
                error.value?.let { Text(it, color = TextColorPalette.Error) }
            }
        },
        confirmButton = {
            TextButton(onClick = { LikeOrSaveAction(scope, selected, prefs, PROMPT_KEY, sending, error, visible).invoke() }, enabled = !sending.value) {
                Text("Отправить")
            }
        },
        dismissButton = { TextButton(onClick = { PrefFlagSetter(prefs, PROMPT_KEY, visible, 0).invoke() }) { Text("Больше не показывать") } },
    )
}
