package app.onboarding

import K.TextKt
import N.m_2
import androidx.compose.animation.AnimatedContentScope
import app.theme.AppColors.accent as AccentColor
import app.theme.DisplayFont

/** Анимированное содержимое шага анкеты: вопрос с подсказкой (режим 0) или крупное число (режим 1). */
class QuestionContent(val mode: Int) : (AnimatedContentScope, Int, m_2, Int) -> Unit {
    /**
     * Shared instances for the two modes: zeroMode renders the question and hint, and oneMode
     * renders the number.
     */
    companion object {
        @JvmField
        val zeroMode = QuestionContent(0)

        @JvmField
        val oneMode = QuestionContent(1)
    }

    /**
     * In mode 0, targetState is the step index. In mode 1, it is the value shown as text.
     */
    override fun invoke(scope: AnimatedContentScope, targetState: Int, composer: m_2, changed: Int) {
        when (mode) {
            0 -> {
    // Only steps 0–4 have their own question. Any other index, including negatives, gets the photo
    // prompt, as in ProfileStepContent's else branch.
    val question = when (targetState) {
        0 -> "Вы мужчина или женщина?"
        1 -> "Когда ваш день рождения?"
        2 -> "Где вы живёте?"
        3 -> "Люди какого возраста вам интересны?"
        4 -> "Расскажите о себе"
        else -> "Добавьте фотографию"
    }
    // The hint keeps the same index mapping as the question above, so the two always refer to the
    // same step.
    val desc = when (targetState) {
        0 -> "Спокойное знакомство начинается с простой анкеты"
        1 -> "Возраст увидят другие, а дату — нет"
        2 -> "Покажем людей рядом с вами"
        3 -> "Диапазон можно изменить в любой момент"
        4 -> "Пара честных строк работает лучше всего"
        else -> "Анкеты с фото получают заметно больше откликов"
    }
    StepHeader(question, desc, composer, 0)
            }
            else -> {
                // Mode 1 prints targetState in decimal with no formatting, so 27 becomes "27".
                TextKt.Text(
                    targetState.toString(),
                    androidx.compose.foundation.layout.a_2.padding(
                        androidx.compose.foundation.layout.c_2.widthIn(androidx.compose.ui.Modifier, 64f, 0.0f, 2),
                        0.0f, 4f, 1,
                    ),
                    AccentColor,
                    O.p_2.sp(44),
                    null,
                    androidx.compose.ui.text.font.FontWeight.Medium,
                    DisplayFont,
                    0L,
                    null,
                    R0.g_2(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    199728,
                    0,
                    130448,
                )
            }
        }
    }
}
