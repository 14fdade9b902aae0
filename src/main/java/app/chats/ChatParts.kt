/*
 * Provides the chat pieces shared by the list and the open thread: a round avatar, a thread row
 * and the letter sender. postLetter checks a free member's usage against the daily limit before
 * posting. On success it counts the letter, clears the reply and matching input, and reloads the
 * thread through refreshChat. On failure it writes an error message and, for a paywall, marks the
 * day used up. The states the caller passes in carry every result back to the screen.
 */
package app.chats

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.ui.refreshChat
import app.theme.Accent
import app.theme.AppColors
import coil.compose.AsyncImage
import store.myappsonline.chat35.net.LetterRequest
import store.myappsonline.chat35.net.NetLinks
import store.myappsonline.chat35.net.ServiceClient
import store.myappsonline.chat35.net.ThreadDto
import store.myappsonline.chat35.net.errorBodyMessage

/** Letters a day on the free plan (the server counts the same). */
const val FREE_DAILY_LETTERS = 20

/**
 * Set when a free member's usage has reached the limit, before any request is sent.
 */
internal const val LETTERS_LIMIT = "На сегодня бесплатные сообщения закончились"

@Composable
internal fun Avatar(url: String?, name: String?, size: Float) {
    // The tinted circle is the backdrop for the initial.
    Box(Modifier.size(size.dp).clip(CircleShape).background(Accent.copy(alpha = 0.18f)), contentAlignment = Alignment.Center) {
        // A null or blank URL shows the name's first letter uppercased, or "?" for a null name; an
        // empty name gives an empty initial.
        if (url.isNullOrBlank()) {
            // The letter scales with the circle: a size of 48 gives about 20 sp (48 × 0.42 =
            // 20.16).
            Text(name?.take(1)?.uppercase() ?: "?", color = Accent, fontSize = (size * 0.42f).sp, fontWeight = FontWeight.Bold)
        } else {
            // The stored path goes through NetLinks.media before Coil loads it, cropped to fill
            // the circle.
            AsyncImage(NetLinks.media(url), name, Modifier.size(size.dp), contentScale = ContentScale.Crop)
        }
    }
}

@Composable
internal fun ThreadRow(thread: ThreadDto, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Avatar(thread.avatar, thread.name, 48f)
        Column(Modifier.weight(1f)) {
            Text(thread.name, color = AppColors.TextPrimary, fontSize = 16.sp, fontWeight = FontWeight.SemiBold, maxLines = 1)
            // Last messages starting with "[IMG," show as «Фото»; a null last message shows an
            // empty line.
            Text(
                thread.lastMessage?.let { if (it.startsWith("[IMG,")) "Фото" else it } ?: "",
                color = AppColors.TextSecondary, fontSize = 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis,
            )
        }
        // The count badge appears only for a positive unread count.
        if (thread.unread > 0) {
            Box(Modifier.clip(CircleShape).background(Accent).padding(horizontal = 8.dp, vertical = 2.dp)) {
                Text(thread.unread.toString(), color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Bold)
            }
        }
    }
}

/** ProfileComponents.sendMessage: the limit check, post.php, then the states. */
@Suppress("UNCHECKED_CAST")
internal suspend fun postLetter(
    chatId: Int, premium: Boolean, messages: MutableState<Any?>, input: MutableState<Any?>, loading: MutableState<Any?>,
    errorMessage: MutableState<Any?>, dailyLimit: Int, usage: MutableState<Any?>, replyTo: MutableState<Any?>, text: String,
) {
    // A usage value that is not an Int counts as 0.
    val used = usage.value as? Int ?: 0
    // Premium members skip the check. For a free member with 20 used and a limit of 20, the
    // function stops here without touching loading.
    if (!premium && used >= dailyLimit) {
        errorMessage.value = LETTERS_LIMIT
        return
    }
    loading.value = true
    errorMessage.value = null
    // Exceptions become a null response, which ends on the no-connection message.
    val response = runCatching { ServiceClient.api.postMessage(LetterRequest(text, chatId)) }.getOrNull()
    val body = response?.body()
    if (response?.isSuccessful == true && body?.ok == true) {
        // Counted only on a confirmed ok, so failed sends keep the allowance.
        usage.value = used + 1
        replyTo.value = null
        // Cleared only if the field still holds the sent text, so anything typed during the
        // request stays.
        if (input.value == text) input.value = ""
        refreshChat(chatId, messages, errorMessage as MutableState<String?>)
    } else {
        // A paywall from the server means the day's letters are used up.
        if (body?.paywall != null) usage.value = maxOf(used, dailyLimit)
        // Message precedence: the body's error, then the paywall's message, then the error body's
        // message, then the fixed text.
        errorMessage.value = body?.error ?: body?.paywall?.message ?: response?.errorBodyMessage()
            ?: "Сообщение не отправлено: нет соединения с сервером"
    }
    // Reached on both outcomes; only the limit return leaves loading as it was.
    loading.value = false
}
