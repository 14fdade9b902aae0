/*
 * Draws the reply card with a text field, a status note and a send button, and sends the reply
 * through ReplyApi. Its state lives in MutableState holders passed in from outside: the draft, the
 * note, the sending flag and the answers list. The caller owns them and sees every change. A click
 * checks the draft, then clears the note and the answers, empties the field and sets sending
 * before calling sendReply. The result callback clears sending, may put the draft back, and writes
 * either an error note or the server's message and answers.
 */
package app.chat.prompts

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.ReplyApi
import app.theme.FontFamilies
import app.theme.TextColorPalette
import app.ui.buttons.PrimaryButton
import store.myappsonline.chat35.net.ParlorAnswerDto

/** Карточка "Ваш ответ": поле ввода, сообщение под ним и кнопка "Ответить". */
class ReplyPanel(
    val colors: PromptColors,
    val replyText: MutableState<String>,
    val note: MutableState<String?>,
    val sending: MutableState<Boolean>,
    val api: ReplyApi,
    val chatId: String,
    val answers: MutableState<List<ParlorAnswerDto>?>,
) {
    /**
     * Reads replyText, note and sending while composing, so any change to them recomposes the
     * card.
     */
    @Composable
    operator fun invoke(flowScope: LazyItemScope) {
        Column(
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(colors.background)
                .border(1.dp, colors.borderColor, RoundedCornerShape(16.dp))
                .padding(14.dp)
        ) {
            Text(
                "Ваш ответ",
                color = colors.textColor,
                fontSize = 13.5.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamilies.default,
            )
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp)
                    .heightIn(min = 84.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(colors.fieldBackground)
                    .border(1.dp, colors.borderColor, RoundedCornerShape(12.dp))
                    .padding(12.dp)
            ) {
                // The placeholder sits in the same Box under the field and is drawn only while the
                // draft is empty. The field is drawn over it.
                if (replyText.value.isEmpty()) {
                    Text(
                        "Поделитесь историей — так вас заметят…",
                        color = colors.subtleColor.copy(alpha = 0.7f),
                        fontSize = 14.sp,
                        fontFamily = FontFamilies.default,
                    )
                }
                // Each keystroke is written straight into replyText, which also drives the
                // placeholder and the button's alpha.
                BasicTextField(
                    value = replyText.value,
                    onValueChange = { replyText.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = TextStyle(
                        color = colors.textColor,
                        fontSize = 14.sp,
                        fontFamily = FontFamilies.default,
                        lineHeight = 20.sp,
                    ),
                    cursorBrush = SolidColor(colors.linkColor),
                )
            }
            // A null note hides this line. The click handler and the send result are what set it
            // or clear it.
            note.value?.let { msg ->
                Text(
                    msg,
                    modifier = Modifier.padding(top = 8.dp),
                    color = TextColorPalette.secondary,
                    fontSize = 12.5.sp,
                    fontFamily = FontFamilies.default,
                )
            }
            // The button is dimmed while sending or until at least two characters are typed.
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp)
                    .alpha(if (!sending.value && replyText.value.trim().length >= 2) 1f else 0.45f)
            ) {
                // The label switches to the sending text while sending is true. The click handler
                // rejects only blank text; the two-character rule above changes just the alpha.
                PrimaryButton(
                    if (sending.value) "Отправляем…" else "Ответить",
                    onClick = {
                        val typed = replyText.value.trim()
                        if (typed.isBlank()) {
                            // The check runs on the trimmed text, so a draft of only spaces shows
                            // this note and changes no other state.
                            note.value = "Напишите историю, затем нажмите «Ответить»."
                            return@PrimaryButton
                        }
                        note.value = null
                        answers.value = emptyList()
                        replyText.value = ""
                        sending.value = true
                        api.sendReply(
                            id = chatId,
                            message = typed,
                            onResult = parlor@ { code, body, errText ->
                                sending.value = false
                                // A failed send gives the draft back, unless a new one was begun.
                                if ((errText != null || body?.success != true) && replyText.value.isEmpty()) {
                                    // The draft that comes back is the trimmed text, so spaces at
                                    // either end of the original are gone.
                                    replyText.value = typed
                                }
                                if (errText != null) {
                                    // Any error text that contains 503 anywhere gets the fixed
                                    // server note. Other errors show their own text, or a default
                                    // when that text is blank.
                                    if (errText.contains("503")) {
                                        note.value = "Сервер отключил режим «Другое» или ошибка 503."
                                    } else {
                                        note.value = errText.ifBlank { "Не удалось отправить." }
                                    }
                                    // Errors return before the code and body are read, so the
                                    // answers list stays empty as the click left it.
                                    return@parlor
                                }
                                when {
                                    // This is checked before success, so a 2xx code with no body
                                    // counts as a failure. Example: code 204 with a null body
                                    // gives this note. Code 500 with a null body falls to the else
                                    // branch and gets the same default text.
                                    code in 200..299 && body == null -> {
                                        note.value = "Не удалось отправить."
                                    }
                                    body?.success == true -> {
                                        note.value = body.message
                                        // A null or empty answers list keeps the empty list set on
                                        // click, so the previous answers do not come back.
                                        if (!body.answers.isNullOrEmpty()) {
                                            answers.value = body.answers
                                        }
                                    }
                                    else -> {
                                        // Covers a body whose success is false or null, and a
                                        // non-2xx code with no body. The server's message is shown
                                        // when there is one.
                                        note.value = body?.message ?: "Не удалось отправить."
                                    }
                                }
                            },
                        )
                    },
                )
            }
        }
    }
}
