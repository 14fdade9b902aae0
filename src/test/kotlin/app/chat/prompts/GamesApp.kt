package app.chat.prompts

import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import app.dashboard.DashboardViewModel
import app.dashboard.SessionState
import app.session.SessionViewModelFactory
import backend.Member
import java.time.LocalDate
import store.myappsonline.chat35.AppDriver

/**
 * The app started from MainActivity with a signed-in member «Алексей» who has a chat with «Анна»;
 * after sign-in the window shows PromptsScreen over the session's feed (the feed's entry to it is
 * the feed screen's).
 */
class GamesApp {
    val app = AppDriver()
    val store = app.server.store
    val me: Member = member("Алексей", "a@b.ru", "male").apply { bio = "Люблю кофе" }
    val anna: Member = member("Анна", "anna@b.ru", "female")
    val partner = mutableStateOf<Int?>(null)
    var closed = false

    private fun member(name: String, email: String, gender: String) = store.addMember(name, email, "pw").apply {
        this.gender = gender
        birthDate = LocalDate.of(1992, 1, 1)
        region = "Казань"
        onboarded = true
    }

    fun start(): AppDriver {
        store.addLetter(anna, me, "Привет!")
        app.start().waitFor("Войти")
        app.type("Электронная почта", me.email).type("Пароль", "pw").click("Войти")
        val vm = ViewModelProvider(app.activity, SessionViewModelFactory)[DashboardViewModel::class.java]
        val end = System.currentTimeMillis() + 8000
        while (vm.state.value !is SessionState.Feed && System.currentTimeMillis() < end) app.idle(100)
        app.activity.setContent {
            MaterialTheme {
                val state by vm.state.collectAsState()
                val feed = state as? SessionState.Feed
                when {
                    partner.value != null -> Text("Чат ${partner.value}")
                    feed != null -> PromptsScreen(vm, feed, partner) { closed = true }
                }
            }
        }
        return app.waitFor("Игры и вопросы")
    }

    /** The letters [from] sent, oldest first. */
    fun sent(from: Member = me) = store.letters.filter { it.senderId == from.id }.map { it.receiverId to it.content }

    fun stop() = app.stop()
}
