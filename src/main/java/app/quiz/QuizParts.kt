package app.quiz

import N.color
import N.m_2
import android.content.Intent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.Accent

/** The colours of a question deck or a quiz result (raw Color values, as the composer-level screens read them). */
class QuizColors(
    @JvmField val cardBackground: Long,
    @JvmField val cardBorder: Long,
    @JvmField val stackBackground: Long,
    @JvmField val buttonBackground: Long,
    @JvmField val buttonText: Long,
)

/** The questions of a talk deck. */
class QuestionSet(@JvmField val questions: List<String>)

/** A question card's change: the new one slides in from the side as the old one leaves. */
class QuestionTransition(private val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(transition: Any?): Any? = with(transition as AnimatedContentTransitionScope<Any?>) {
        (fadeIn() + slideInHorizontally { it / 3 }) togetherWith (fadeOut() + slideOutHorizontally { -it / 3 })
    }
}

/** The front card's content: the question, centred. */
class QuestionCardContent(private val colors: QuizColors) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, question: Any?, composer: Any?, changed: Any?): Any? {
        (composer as m_2).show {
            Box(Modifier.fillMaxSize().padding(20.dp), contentAlignment = Alignment.Center) {
                Text(question as String, color = color(colors.buttonBackground), fontSize = 20.sp, textAlign = TextAlign.Center)
            }
        }
        return Unit
    }
}

object QuizWidgets {
    /** How far through the questions the member is (0..1). */
    @JvmStatic
    fun progressBar(fraction: Float, composer: m_2, changed: Int) = composer.show {
        LinearProgressIndicator(progress = { fraction }, modifier = Modifier.fillMaxWidth(), color = Accent)
    }

    /** «Поделиться»: the system share sheet with [text]. */
    @JvmStatic
    fun shareButton(text: String, modifier: Modifier?, composer: m_2, changed: Int) = composer.show {
        val context = LocalContext.current
        TextButton(onClick = {
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
            context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }, modifier = modifier ?: Modifier) { Text("Поделиться", color = Accent) }
    }
}

/** The quiz screens' state actions are the profile's: kind 1 asks for the chat picker. */
typealias StateAction = app.chat.common.StateAction
