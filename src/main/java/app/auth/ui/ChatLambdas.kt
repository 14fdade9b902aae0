package app.auth.ui

import S0.cream16
import g0.amber
import g0.amber30
import g0.amber51
import g0.amber53
import g0.clayq
import i0.amber30
import i0.fawn20
import l.amber
import l.amber30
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
            val width = f0.f_2.amber31(w.amber30())
            val height = f0.f_2.amber20(w.amber30())
            // Each later layer starts lower: 0.80, 0.88 and 0.95 of height. With height 1000 the
            // baselines are 800, 880 and 950, so the darker layers sit nearer the bottom edge.
            val mid = height * 0.80f
            val ridgePath = g0.o_2.amberq()
            ridgePath.amber53(0f, height)
            ridgePath.amber51(0f, mid + w.cream16(26f))
            ridgePath.amber30(width * 0.22f, mid - w.cream16(14f), width * 0.48f, mid + w.cream16(34f), width * 0.74f, mid + w.cream16(6f))
            ridgePath.amber30(width * 0.88f, mid - w.cream16(6f), width * 0.96f, mid + w.cream16(4f), width, mid + w.cream16(2f))
            ridgePath.amber51(width, height)
            ridgePath.amber.close()
            // Layers are passed in this order, ridge first and the darkest dune last.
            i0.e_2.fawn20(w, ridgePath, g0.s_2.amber30(g0.o_2.amber31(0xFFE9C79E), 0.42f), null, 60)

            val duneOne = g0.o_2.amberq()
            val duneTop = height * 0.88f
            duneOne.amber53(0f, height)
            duneOne.amber51(0f, duneTop + w.cream16(12f))
            duneOne.amber30(width * 0.18f, duneTop - w.cream16(18f), width * 0.40f, duneTop + w.cream16(22f), width * 0.66f, duneTop - w.cream16(2f))
            duneOne.amber30(width * 0.82f, duneTop - w.cream16(12f), width * 0.93f, duneTop - w.cream16(2f), width, duneTop + w.cream16(2f))
            duneOne.amber51(width, height)
            duneOne.amber.close()
            i0.e_2.fawn20(w, duneOne, g0.s_2.amber30(g0.o_2.amber31(0xFFC0563B), 0.30f), null, 60)

            val duneTwo = g0.o_2.amberq()
            val shadowTop = height * 0.95f
            duneTwo.amber53(0f, height)
            duneTwo.amber51(0f, shadowTop + w.cream16(8f))
            duneTwo.amber30(width * 0.25f, shadowTop - w.cream16(16f), width * 0.52f, shadowTop + w.cream16(18f), width * 0.78f, shadowTop)
            duneTwo.amber30(width * 0.90f, shadowTop - w.cream16(8f), width * 0.96f, shadowTop, width, shadowTop + w.cream16(2f))
            duneTwo.amber51(width, height)
            duneTwo.amber.close()
            i0.e_2.fawn20(w, duneTwo, g0.s_2.amber30(g0.o_2.amber31(0xFF96432E), 0.34f), null, 60)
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
            val fan = p1 as store.myappsonline.chat35.net.FanDto
            fan.id
        }
        3 -> {
            val letter = p1 as store.myappsonline.chat35.net.LetterDto
            letter.id
        }
        4 -> {
            val payment = p1 as store.myappsonline.chat35.net.PaymentDto
            payment.id
        }
        5 -> {
            val w = p1 as g0.N_2
            w.clayq(7f)
            Unit
        }
        6 -> {
            // Slide direction follows the order of the tabs.
            val w = p1 as l.o_2
            // Using >= means switching to the same tab counts as forward.
            val forward = (w.amber30() as app.chat.ui.ChatTab).ordinal >=
                (w.amber() as app.chat.ui.ChatTab).ordinal
            val slide = m.e_2.clay42(330, 0, m.B_2.amber, 2)
            l.D_2.amber
            // The same forward flag goes to the enter slide (0) and the exit slide (1), so both
            // move the same way.
            val enter = l.I(l.U_2(null, l.S_2(X.c_2(3, SignedScaler(forward, 0)), slide), null, null, false, null, 61))
                .amber(l.D_2.amber20(m.e_2.clay42(260, 0, null, 6), 2))
            val exitSlide = m.e_2.clay42(280, 0, null, 6)
            val exit = l.J_2(l.U_2(null, l.S_2(X.c_2(5, SignedScaler(forward, 1)), exitSlide), null, null, false, null, 61))
                .amber(l.D_2.amber30(m.e_2.clay42(220, 0, null, 6), 2))
            l.x_2(enter, exit)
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
            val thread = p1 as store.myappsonline.chat35.net.ThreadDto
            thread.partnerId
        }
        14 -> {
            val person = p1 as store.myappsonline.chat35.net.PersonDto
            person.id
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
            l.x_2(
                l.D_2.amber20(m.e_2.clay42(420, 0, null, 6), 2)
                    .amber(l.D_2.amber31(m.e_2.clay42(420, 0, null, 6), 0.965f)),
                l.D_2.amber30(m.e_2.clay42(330, 0, null, 6), 2)
                    .amber(l.D_2.amber51(m.e_2.clay42(330, 0, null, 6), 0.94f)),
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
            val slide = m.e_2.clay42(180, 0, null, 6)
            l.x_2(
                l.D_2.amber82(ChatLambdas(22), slide).amber(l.D_2.amber20(m.e_2.clay42(180, 0, null, 6), 2)),
                l.D_2.amber30(m.e_2.clay42(120, 0, null, 6), 2),
            )
        }
        22 -> {
            // Unary minus applies first, then division truncates toward zero: n=7 gives -3.
            val n = p1 as Int
            -n / 2
        }
        23 -> {
            val fade = l.D_2.amber20(m.e_2.clay42(260, 0, null, 6), 2)
            val slide = m.e_2.clay42(300, 0, null, 6)
            l.x_2(
                fade.amber(l.D_2.amber82(ChatLambdas(18), slide)),
                l.D_2.amber30(m.e_2.clay42(180, 0, null, 6), 2),
            )
        }
        24 -> {
            val slide = m.e_2.clay42(400, 0, null, 6)
            val enter = l.D_2.amber82(ChatLambdas(19), slide).amber(l.D_2.amber20(m.e_2.clay42(400, 0, null, 6), 2))
            val exitSlide = m.e_2.clay42(220, 0, null, 6)
            // The exit slide uses case 20's constant -12.
            val exit = l.J_2(l.U_2(null, l.S_2(X.c_2(6, ChatLambdas(20)), exitSlide), null, null, false, null, 61))
                .amber(l.D_2.amber30(m.e_2.clay42(220, 0, null, 6), 2))
            l.x_2(enter, exit)
        }
        25 -> {
            val thread = p1 as store.myappsonline.chat35.net.ThreadDto
            thread.partnerId
        }
        26 -> {
            val budget = p1 as app.chat.prompts.BudgetState
            budget.label
        }
        27 -> {
            val mood = p1 as app.chat.prompts.DateMood
            mood.label
        }
        28 -> {
            val slide = m.e_2.clay42(90, 0, null, 6)
            // ChatLambdas(29) falls to else, so the offset is n/3.
            l.x_2(
                l.D_2.amber82(ChatLambdas(29), slide).amber(l.D_2.amber20(m.e_2.clay42(80, 0, null, 6), 2)),
                l.D_2.amber30(m.e_2.clay42(60, 0, null, 6), 2),
            )
        }
        else -> {
            val n = p1 as Int
            n / 3
        }
    }
}
