package app.chat.prompts

import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.MutableState

/** A postcard: emoji, title and its default text. */
data class OpenerCard(val emoji: String, val title: String, val text: String)

/** Gradients of the postcard cards. */
enum class CardGradient(val colors: List<Color>) {
    ROSE_GOLD(listOf(Color(0xFFB4472E), Color(0xFFD9A05B))),
}

/** «Отправить в чат» of a prompt card (kind 2): opens the chat picker. */
class SendAction(private val kind: Int, private val choosing: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        choosing.value = true
    }
}
