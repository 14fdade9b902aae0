package app.auth.ui

import S0.toPx
import g0.internalPath
import g0.setShadowElevation
import i0.drawPath
import app.chat.ui.SignedScaler
import app.onboarding.SurveyScreensKt
import V2.amber

/**
 * Single-argument lambdas selected by [caseIndex]: a wave backdrop drawn behind content,
 * key selectors, offset calculators and AnimatedContent transitions.
 */
class ChatLambdas(val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * Any index from 29 up falls to the else branch, which casts its argument to Int. A non-Int
     * argument there throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            // Three translucent wave layers filled up to the bottom edge.
            val w = p1 as i0.e_2
            val width = w.size.width
            val height = w.size.height
            // Each later layer starts lower: 0.80, 0.88 and 0.95 of height. With height 1000 the
            // baselines are 800, 880 and 950, so the darker layers sit nearer the bottom edge.
            val mid = height * 0.80f
            val ridgePath = androidx.compose.ui.graphics.Path()
            ridgePath.moveTo(0f, height)
            ridgePath.lineTo(0f, mid + w.toPx(26f))
            ridgePath.cubicTo(width * 0.22f, mid - w.toPx(14f), width * 0.48f, mid + w.toPx(34f), width * 0.74f, mid + w.toPx(6f))
            ridgePath.cubicTo(width * 0.88f, mid - w.toPx(6f), width * 0.96f, mid + w.toPx(4f), width, mid + w.toPx(2f))
            ridgePath.lineTo(width, height)
            ridgePath.internalPath.close()
            // Layers are passed in this order, ridge first and the darkest dune last.
            i0.e_2.drawPath(w, ridgePath, g0.s_2.copy(g0.ColorKt.Color(0xFFE9C79E), 0.42f), null, 60)

            val duneOne = androidx.compose.ui.graphics.Path()
            val duneTop = height * 0.88f
            duneOne.moveTo(0f, height)
            duneOne.lineTo(0f, duneTop + w.toPx(12f))
            duneOne.cubicTo(width * 0.18f, duneTop - w.toPx(18f), width * 0.40f, duneTop + w.toPx(22f), width * 0.66f, duneTop - w.toPx(2f))
            duneOne.cubicTo(width * 0.82f, duneTop - w.toPx(12f), width * 0.93f, duneTop - w.toPx(2f), width, duneTop + w.toPx(2f))
            duneOne.lineTo(width, height)
            duneOne.internalPath.close()
            i0.e_2.drawPath(w, duneOne, g0.s_2.copy(g0.ColorKt.Color(0xFFC0563B), 0.30f), null, 60)

            val duneTwo = androidx.compose.ui.graphics.Path()
            val shadowTop = height * 0.95f
            duneTwo.moveTo(0f, height)
            duneTwo.lineTo(0f, shadowTop + w.toPx(8f))
            duneTwo.cubicTo(width * 0.25f, shadowTop - w.toPx(16f), width * 0.52f, shadowTop + w.toPx(18f), width * 0.78f, shadowTop)
            duneTwo.cubicTo(width * 0.90f, shadowTop - w.toPx(8f), width * 0.96f, shadowTop, width, shadowTop + w.toPx(2f))
            duneTwo.lineTo(width, height)
            duneTwo.internalPath.close()
            i0.e_2.drawPath(w, duneTwo, g0.s_2.copy(g0.ColorKt.Color(0xFF96432E), 0.34f), null, 60)
            Unit
        }
        1 -> {
            // Replaces a numeric character reference by its character, else keeps the match.
            val w = p1 as V2.e_2
            // Index 1 is the first capture group, not the whole match at index 0.
            val groupValues = w.amber() as List<*>
            // When harvest58 gives null, the original matched text is returned unchanged.
            V2.q.harvest58(groupValues[1] as String)?.toChar()?.toString() ?: w.amber.group()
        }
        2 -> {
            val w = p1 as store.myappsonline.chat35.net.FanDto
            w.id
        }
        3 -> {
            val w = p1 as store.myappsonline.chat35.net.LetterDto
            w.id
        }
        4 -> {
            val w = p1 as store.myappsonline.chat35.net.PaymentDto
            w.id
        }
        5 -> {
            val w = p1 as androidx.compose.ui.graphics.GraphicsLayerScope
            w.setShadowElevation(7f)
            Unit
        }
        6 -> {
            // Slide direction follows the order of the tabs.
            val w = p1 as androidx.compose.animation.AnimatedContentTransitionScope<Any?>
            // Using >= means switching to the same tab counts as forward.
            val forward = (w.targetState as app.chat.ui.ChatTab).ordinal >=
                (w.initialState as app.chat.ui.ChatTab).ordinal
            val slide = m.AnimationSpecKt.tween(330, 0, androidx.compose.animation.core.FastOutSlowInEasing, 2)
            androidx.compose.animation.EnterTransition.None
            // The same forward flag goes to the enter slide (0) and the exit slide (1), so both
            // move the same way.
            val enter = l.I(l.TransitionData(null, l.Slide(X.c_2(3, SignedScaler(forward, 0)), slide), null, null, false, null, 61))
                .plus(l.EnterExitTransitionKt.fadeIn(m.AnimationSpecKt.tween(260, 0, null, 6), 2))
            val exitSlide = m.AnimationSpecKt.tween(280, 0, null, 6)
            val exit = l.J_2(l.TransitionData(null, l.Slide(X.c_2(5, SignedScaler(forward, 1)), exitSlide), null, null, false, null, 61))
                .plus(l.EnterExitTransitionKt.fadeOut(m.AnimationSpecKt.tween(220, 0, null, 6), 2))
            androidx.compose.animation.ContentTransform(enter, exit)
        }
        7 -> {
            // Case 7 maps n=100 to -150 and case 8 maps it to -160.
            val n = p1 as Int
            -n - 50
        }
        8 -> {
            val n = p1 as Int
            -n - 60
        }
        9 -> {
            val n = p1 as Int
            // Cases 9–12 and else all truncate: n=100 gives 33 and n=2 gives 0.
            n / 3
        }
        10 -> {
            val n = p1 as Int
            n / 3
        }
        11 -> {
            val n = p1 as Int
            n / 3
        }
        12 -> {
            val n = p1 as Int
            n / 3
        }
        13 -> {
            val w = p1 as store.myappsonline.chat35.net.ThreadDto
            w.partnerId
        }
        14 -> {
            val w = p1 as store.myappsonline.chat35.net.PersonDto
            w.id
        }
        15 -> {
            // Case 15 ignores its argument and always returns 30.
            app.chat.ui.ProfileComponents.items
            30
        }
        16 -> {
            Unit
        }
        17 -> {
            androidx.compose.animation.ContentTransform(
                l.EnterExitTransitionKt.fadeIn(m.AnimationSpecKt.tween(420, 0, null, 6), 2)
                    .plus(l.EnterExitTransitionKt.scaleIn(m.AnimationSpecKt.tween(420, 0, null, 6), 0.965f)),
                l.EnterExitTransitionKt.fadeOut(m.AnimationSpecKt.tween(330, 0, null, 6), 2)
                    .plus(l.EnterExitTransitionKt.scaleOut(m.AnimationSpecKt.tween(330, 0, null, 6), 0.94f)),
            )
        }
        18 -> {
            // Cases 18, 19 and 20 ignore their argument and return 14, 20 and -12.
            SurveyScreensKt.items
            14
        }
        19 -> {
            SurveyScreensKt.items
            20
        }
        20 -> {
            SurveyScreensKt.items
            -12
        }
        21 -> {
            val slide = m.AnimationSpecKt.tween(180, 0, null, 6)
            androidx.compose.animation.ContentTransform(
                l.EnterExitTransitionKt.slideInVertically(ChatLambdas(22), slide).plus(l.EnterExitTransitionKt.fadeIn(m.AnimationSpecKt.tween(180, 0, null, 6), 2)),
                l.EnterExitTransitionKt.fadeOut(m.AnimationSpecKt.tween(120, 0, null, 6), 2),
            )
        }
        22 -> {
            // Unary minus applies first, then division truncates toward zero: n=7 gives -3.
            val n = p1 as Int
            -n / 2
        }
        23 -> {
            val fade = l.EnterExitTransitionKt.fadeIn(m.AnimationSpecKt.tween(260, 0, null, 6), 2)
            val slide = m.AnimationSpecKt.tween(300, 0, null, 6)
            androidx.compose.animation.ContentTransform(
                fade.plus(l.EnterExitTransitionKt.slideInVertically(ChatLambdas(18), slide)),
                l.EnterExitTransitionKt.fadeOut(m.AnimationSpecKt.tween(180, 0, null, 6), 2),
            )
        }
        24 -> {
            val slide = m.AnimationSpecKt.tween(400, 0, null, 6)
            val enter = l.EnterExitTransitionKt.slideInVertically(ChatLambdas(19), slide).plus(l.EnterExitTransitionKt.fadeIn(m.AnimationSpecKt.tween(400, 0, null, 6), 2))
            val exitSlide = m.AnimationSpecKt.tween(220, 0, null, 6)
            // The exit slide uses case 20's constant -12.
            val exit = l.J_2(l.TransitionData(null, l.Slide(X.c_2(6, ChatLambdas(20)), exitSlide), null, null, false, null, 61))
                .plus(l.EnterExitTransitionKt.fadeOut(m.AnimationSpecKt.tween(220, 0, null, 6), 2))
            androidx.compose.animation.ContentTransform(enter, exit)
        }
        25 -> {
            val w = p1 as store.myappsonline.chat35.net.ThreadDto
            w.partnerId
        }
        26 -> {
            val w = p1 as app.chat.prompts.BudgetState
            w.label
        }
        27 -> {
            val w = p1 as app.chat.prompts.DateMood
            w.label
        }
        28 -> {
            val slide = m.AnimationSpecKt.tween(90, 0, null, 6)
            // ChatLambdas(29) falls to else, so the offset is n/3.
            androidx.compose.animation.ContentTransform(
                l.EnterExitTransitionKt.slideInVertically(ChatLambdas(29), slide).plus(l.EnterExitTransitionKt.fadeIn(m.AnimationSpecKt.tween(80, 0, null, 6), 2)),
                l.EnterExitTransitionKt.fadeOut(m.AnimationSpecKt.tween(60, 0, null, 6), 2),
            )
        }
        else -> {
            val n = p1 as Int
            n / 3
        }
    }
}
