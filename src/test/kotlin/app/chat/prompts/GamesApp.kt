package app.chat.prompts

import backend.Member
import java.time.LocalDate
import store.myappsonline.chat35.AppDriver

/**
 * The app started from MainActivity with a signed-in member «Алексей» who has a chat with «Анна»,
 * on the games list that the dashboard's «Игры и вопросы ›» opens.
 */
class GamesApp {
    val app = AppDriver()
    val store = app.server.store
    val me: Member = member("Алексей", "a@b.ru", "male").apply { bio = "Люблю кофе" }
    val anna: Member = member("Анна", "anna@b.ru", "female")

    private fun member(name: String, email: String, gender: String) = store.addMember(name, email, "pw").apply {
        this.gender = gender
        birthDate = LocalDate.of(1992, 1, 1)
        region = "Казань"
        onboarded = true
    }

    fun start(): AppDriver {
        store.addLetter(anna, me, "Привет!")
        app.start().waitFor("Войти")
        app.type("Электронная почта", me.email).type("Пароль", "pw").click("Войти").waitFor("Игры и вопросы ›").click("Игры и вопросы ›")
        return app.waitFor("Игры и вопросы")
    }

    /** Whether the games closed onto the thread with [who] (the MESSAGES tab's open thread, with its input). */
    fun inChatWith(who: Member) = app.waitFor("Что напишете?").texts().contains(who.name)

    /** The letters [from] sent, oldest first. */
    fun sent(from: Member = me) = store.letters.filter { it.senderId == from.id }.map { it.receiverId to it.content }

    fun stop() = app.stop()
}
