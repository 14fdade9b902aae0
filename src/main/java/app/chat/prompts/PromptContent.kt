package app.chat.prompts

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer

/** The data that the envelope, letter and postcard screens step through. */
internal object PromptContent {
    /** Envelopes of the day: one is picked by epoch day modulo the count. */
    val envelopes: List<EnvelopeNote> = listOf(
        EnvelopeNote("✉️", "Он нашёл в старой книге записку: «Если ты это читаешь — позвони маме».", "Какую записку вы хотели бы найти сами?"),
        EnvelopeNote("🌧", "Она опоздала на поезд и провела вечер в незнакомом городе — лучший вечер года.", "Какая случайность изменила ваш день к лучшему?"),
        EnvelopeNote("🎒", "В детстве он собирал рюкзак «на случай приключения» и держал его у двери.", "Что лежало бы в вашем рюкзаке приключений?"),
        EnvelopeNote("☕", "Бариста каждое утро рисовал на пене новое животное, пока не кончились идеи.", "Какая мелочь делает ваше утро?"),
        EnvelopeNote("🗺", "Они бросили монетку, чтобы выбрать, куда ехать, — и монетка укатилась под поезд.", "Куда бы вы поехали, если бы решала монетка?"),
        EnvelopeNote("🎵", "Песня из открытого окна напомнила ей лето, которое она почти забыла.", "Какая песня возвращает вас в прошлое?"),
        EnvelopeNote("🕯", "Во время отключения света соседи впервые собрались во дворе и проговорили до утра.", "О чём вы бы говорили до утра?"),
    )

    /** The four steps of the letter to a stranger: what caught the eye, tone, question, sign-off. */
    val letterSteps: List<LetterStep> = listOf(
        LetterStep("Что зацепило в анкете?", listOf("Улыбка на фото", "Хобби", "Строка о себе", "Место, где живёт")),
        LetterStep("Каким тоном писать?", listOf("С лёгким юмором", "Сдержанно", "Просто, без затей")),
        LetterStep("Какой вопрос задать?", listOf("Чем вы увлекаетесь в свободное время?", "Какое место в городе вы любите больше всего?", "Что вас вдохновляет в последнее время?")),
        LetterStep("Как подписаться?", listOf("До письма.", "Хорошего дня!", "Буду рад(а) ответу.")),
    )

    /** Postcards: emoji, title and the default signature. */
    val cards: List<OpenerCard> = listOf(
        OpenerCard("☀️", "Доброе утро", "Пусть день будет тёплым и лёгким!"),
        OpenerCard("🌙", "Спокойной ночи", "Сладких снов и хорошего завтра."),
        OpenerCard("☕", "Кофе вдвоём", "Как насчёт чашки кофе на этой неделе?"),
        OpenerCard("🌷", "Просто так", "Захотелось сказать, что вы прекрасны."),
        OpenerCard("🎉", "С праздником", "Поздравляю и желаю только хорошего!"),
        OpenerCard("🤗", "Обнимаю", "Отправляю немного тепла."),
    )
}

/** A step of the letter builder: the question and its answers. */
class LetterStep(val question: String, val options: List<String>)

internal val EnvelopeNote.title: String get() = emoji
internal val EnvelopeNote.subtitle: String get() = story
internal val EnvelopeNote.body: String get() = question
internal val OpenerCard.defaultNote: String get() = text

/** A chat picked for a prompt's text: closes the picker and sends [text] there (kinds 1 letter, 2 envelope, 3 postcard). */
class SendHandler(
    private val onSend: (Chat, String) -> Unit,
    private val text: String,
    private val choosing: MutableState<Boolean>,
    private val kind: Int,
) : (Chat) -> Unit {
    override fun invoke(chat: Chat) {
        choosing.value = false
        onSend(chat, text)
    }
}

/** The handler's content (a ColumnScope body taking the composer) as a composable. */
internal val OpenerHandler.content: @Composable () -> Unit
    get() = { Column { this@content(this, N.q(currentComposer), 0) } }
