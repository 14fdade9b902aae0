/*
 * Hosts the list of prompt games and switches to the game whose id is stored in `open`. One shared
 * send path and one bio-append path are built here and passed into the games. onSend launches a
 * coroutine that calls ProfileComponents.sendMessage with screen-local state holders. The send is
 * treated as successful when errorMessage is still null afterwards. On success the partner is
 * selected and the screen closes. Any error is shown at the bottom, over whichever game is open.
 */
package app.chat.prompts

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.ui.ProfileComponents
import app.quiz.QuizCatalogScreen
import app.dashboard.ActionLambda
import app.dashboard.DashboardViewModel
import app.dashboard.ProfileSaveRef
import app.dashboard.SessionState
import app.theme.BodyFont
import app.theme.DisplayFont
import app.theme.Ink
import app.theme.InkMuted
import app.theme.TextColorPalette
import kotlinx.coroutines.launch
import store.myappsonline.chat35.net.ThreadDto

/** The games of the prompts screen, as their screens title them. */
private val games = listOf(
    "daily" to "Вопрос дня",
    "envelope" to "Конверт дня",
    "letter" to "Письмо незнакомцу",
    "postcard" to "Открытка в чат",
    "talk" to "Разговоры",
    "formats" to "Форматы разговоров",
    "roulette" to "Свидание-рулетка",
    "dilemmas" to "Дилеммы",
    "style" to "Мой стиль свиданий",
    "manifest" to "Манифест",
    "quizzes" to "Квизы",
)

/**
 * The prompts and games: a list of the games, each opening its screen. A game's text goes to a chat
 * picked from [feed]'s chats (sent with the chats' send path; on success [partner] is set to that
 * chat and [onClose] runs) or into the bio (ActionLambda kind 3 → the view model's profile save).
 */
@Composable
fun PromptsScreen(viewModel: DashboardViewModel, feed: SessionState.Feed, partner: MutableState<Int?>, onClose: () -> Unit) {
    // Holds a game id from `games`, or null for the list. rememberSaveable keeps the open game
    // across configuration changes.
    var open by rememberSaveable { mutableStateOf<String?>(null) }
    val colors = remember { PromptColors() }
    // Only ThreadDto entries become pickable chats, each keyed by partnerId. The list is rebuilt
    // when feed.chats changes.
    val chats = remember(feed.chats) { feed.chats.filterIsInstance<ThreadDto>().map { Chat(it.partnerId, it.name) } }
    val scope = rememberCoroutineScope()
    // These Any?-typed holders are what sendMessage reads and writes. They exist only for this
    // screen's sends.
    val messages = remember { mutableStateOf<Any?>(emptyList<Any?>()) }
    val input = remember { mutableStateOf<Any?>("") }
    val loading = remember { mutableStateOf<Any?>(false) }
    val errorMessage = remember { mutableStateOf<Any?>(null) }
    val usage = remember { mutableStateOf<Any?>(0) }
    val replyTo = remember { mutableStateOf<Any?>(null) }
    // Any plan value other than "free" counts as premium.
    val premium = feed.member.plan != "free"
    val onSend: (Chat, String) -> Unit = { chat, text ->
        scope.launch {
            // The error is cleared before each send, so the check below reflects only this send's
            // outcome.
            errorMessage.value = null
            ProfileComponents.sendMessage(chat.id, premium, messages, input, loading, errorMessage, 20, usage, replyTo, text)
            // A send counts as a success only if sendMessage left errorMessage unset. On failure
            // the screen stays open and the error is shown.
            if (errorMessage.value == null) {
                partner.value = chat.id
                onClose()
            }
        }
    }
    // The bio action is rebuilt only when feed or viewModel changes. ActionLambda kind 3 routes
    // the text to the profile save.
    val appendToBio = remember(feed, viewModel) { ActionLambda(3, feed, ProfileSaveRef(viewModel)::invoke) }
    val onAppendToBio: (String) -> Unit = { appendToBio.invoke(it) }
    // Returning to the list only clears `open`. The whole screen closes only through onClose.
    val back = { open = null }

    // Back is intercepted only while a game is open. On the list, back is left to the outer
    // handlers.
    BackHandler(enabled = open != null) { open = null }
    // Drawn over the feed: it covers it and takes the taps that would reach it.
    Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).pointerInput(Unit) {}) {
        // Any id without a branch, including null, falls through to the games list.
        when (open) {
            "daily" -> DailyQuestion(feed.member.region.orEmpty(), { partner.value = it; onClose() }, back)
            "envelope" -> envelopeOfDay(colors, chats, onSend, back)
            "letter" -> letterScreen(colors, chats, onSend, back)
            "postcard" -> postcardScreen(colors, chats, onSend, back)
            "talk" -> TalkScreen(colors, chats, onSend, back)
            "formats" -> TalkFormatsScreen(chats, onSend, back)
            "roulette" -> DateRoulette(colors, chats, onSend, back)
            "dilemmas" -> DilemmasScreen(colors, onAppendToBio, back)
            "style" -> DateStyleQuiz(chats, onSend, back)
            "manifest" -> ManifestWizard(colors, onAppendToBio, back)
            "quizzes" -> QuizCatalogScreen(chats, onSend, back)
            else -> PromptDialog.Show("Игры и вопросы", "Поводы начать разговор", onClose) {
                // Each row's tap stores its id, and the `when` above then draws that game on the
                // next recomposition.
                games.forEach { (id, title) ->
                    Text(
                        text = title,
                        modifier = Modifier.fillMaxWidth()
                            .padding(top = 12.dp)
                            .clip(RoundedCornerShape(18.dp))
                            .background(Color(0x0F38251E))
                            .clickable { open = id }
                            .padding(16.dp),
                        color = Ink,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = DisplayFont,
                    )
                }
            }
        }
        (errorMessage.value as String?)?.let {
            // The value is expected to be a String or null. The error is drawn over the bottom of
            // the box on both the list and the games.
            Text(
                text = it,
                modifier = Modifier.align(Alignment.BottomCenter).padding(24.dp),
                color = TextColorPalette.Error,
                fontSize = 13.sp,
                fontFamily = BodyFont,
            )
        }
    }
}
