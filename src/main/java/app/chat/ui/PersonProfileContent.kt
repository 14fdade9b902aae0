/*
 * Builds the composable content of the prompt screens: the envelope card with «Обсудить», one step
 * of the letter builder, and the assembled letter with send, copy and restart buttons. They share
 * state through the caller's MutableIntState (index or step) and MutableState values (picks,
 * choosing). A builder step writes its answer into picks and moves index on, while «Написать
 * заново» sets both back to the start. Setting choosing to true hands the flow to the chat picker.
 * PromptButton draws every button here.
 */
package app.chat.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.prompts.PromptColors
import app.chat.prompts.EnvelopeCard
import app.chat.prompts.EnvelopeNote
import app.chat.prompts.LetterStep
import app.theme.BodyFont
import app.theme.DisplayFont

/** The envelope of the day (kind 3): the card of envelope [index] and «Обсудить», which opens the chat picker. */
internal fun PersonProfileContent(context: PromptColors, index: MutableIntState, item: EnvelopeNote, choosing: MutableState<Boolean>, kind: Int): @Composable () -> Unit = {
    AnimatedContent(index.intValue, label = "envelope") { i ->
        val scope = this
        // Inside EnvelopeCard as receiver, the AnimatedContent scope is called with the shown
        // number i, so the card animates whenever index changes.
        with(EnvelopeCard) { scope(i) }
    }
    PromptButton(context, "Обсудить", true) { choosing.value = true }
}

/** A step of the letter builder (kind 4): its question and answers; an answer is kept as the step's pick and the next step opens. */
fun PersonProfileContent(step: LetterStep, context: PromptColors, picks: MutableState<List<String>>, index: MutableIntState, kind: Int): @Composable () -> Unit = {
    Text(step.question, Modifier.padding(top = 8.dp), color = context.textColor, fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = DisplayFont)
    step.options.forEach { option ->
        PromptButton(context, option, false) {
            // take(index) drops any picks at or after this step before the answer is added, so
            // going back and answering again replaces later answers: picks [a, b, c], index 1,
            // option x gives [a, x].
            picks.value = picks.value.take(index.intValue) + option
            // The index moves on only after picks is written, so picks always ends one longer than
            // the step just answered.
            index.intValue += 1
        }
    }
}

/** The assembled letter: its text, «Отправить в диалог» (chat picker), «Скопировать» and «Написать заново». */
internal fun letterContent(context: PromptColors, picks: MutableState<List<String>>, step: MutableIntState, opening: String, choosing: MutableState<Boolean>): @Composable () -> Unit = {
    val clipboard = LocalClipboardManager.current
    Text(
        opening,
        Modifier.fillMaxWidth().padding(top = 12.dp).clip(RoundedCornerShape(18.dp)).background(context.fieldBackground).padding(16.dp),
        color = context.textColor, fontSize = 15.sp, fontFamily = BodyFont, lineHeight = 21.sp,
    )
    PromptButton(context, "Отправить в диалог", true) { choosing.value = true }
    PromptButton(context, "Скопировать", false) { clipboard.setText(AnnotatedString(opening)) }
    PromptButton(context, "Написать заново", false) {
        // Clearing picks and resetting step together keeps the picks list aligned with the step
        // position when the builder restarts.
        picks.value = emptyList()
        step.intValue = 0
    }
}

/**
 * A full-width pill button: filled in linkColor with white text when primary, otherwise white with
 * a borderColor outline and the normal text colour.
 */
@Composable
internal fun PromptButton(context: PromptColors, text: String, primary: Boolean, onClick: () -> Unit) {
    // One shape serves the clip and the border, so the outline follows the clipped background
    // exactly.
    val shape = RoundedCornerShape(25.dp)
    // The top padding sits outside the clip and the click area, while the inner padding comes
    // after clickable, so the whole pill is tappable but the gap above it is not.
    Text(
        text,
        Modifier.fillMaxWidth().padding(top = 12.dp).clip(shape)
            .background(if (primary) context.linkColor else Color.White)
            .border(1.dp, if (primary) context.linkColor else context.borderColor, shape)
            .clickable(onClick = onClick).padding(horizontal = 18.dp, vertical = 13.dp),
        color = if (primary) Color.White else context.textColor, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = BodyFont,
    )
}
