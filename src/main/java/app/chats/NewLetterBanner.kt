package app.chats

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.chat.ui.LetterFactory
import app.dashboard.SessionState
import store.myappsonline.chat35.net.ThreadDto
import androidx.compose.runtime.mutableStateOf

/**
 * The «Новое сообщение!» card (LetterFactory kind 0): it shows when the thread list brings a letter
 * from another member (a thread's unread count rises) and the thread with that member is not the open
 * one. A tap puts the member into [partner] and calls [onOpen] (which shows MESSAGES); ✕ hides it.
 */
@Composable
fun NewLetterBanner(feed: SessionState.Feed, partner: MutableState<Int?>, onOpen: () -> Unit) {
    val chats = remember(feed.member.id) { ChatsState() }
    val threads = feed.chats.filterIsInstance<ThreadDto>()
    chats.threads = threads
    val visible = remember { mutableStateOf<Any?>(false) }
    val letterFrom = remember { mutableStateOf<Any?>(null) }
    val selected = remember { mutableStateOf<Any?>(null) }
    val openRequest = remember { mutableStateOf<Any?>(false) }
    val unread = remember(feed.member.id) { arrayOfNulls<Map<Int, Int>>(1) }

    LaunchedEffect(threads) {
        val before = unread[0]
        unread[0] = threads.associate { it.partnerId to it.unread }
        val arrived = threads.firstOrNull { it.unread > (before?.get(it.partnerId) ?: 0) && it.partnerId != partner.value }
        if (before != null && arrived != null) {
            letterFrom.value = arrived.partnerId
            visible.value = true
        }
    }
    LaunchedEffect(openRequest.value) {
        if (openRequest.value == true) {
            openRequest.value = false
            partner.value = selected.value as Int?
            onOpen()
        }
    }
    val card = V.b_2.rememberComposableLambda(-1081592441, remember { LetterFactory(chats, selected, openRequest, letterFrom, visible, 0) }, N.q(currentComposer))
    AnimatedVisibility(visible.value == true) { card.invoke(this, currentComposer, 0) }
}
