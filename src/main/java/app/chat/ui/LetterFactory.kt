package app.chat.ui

import app.chats.ChatsState
import app.handlers.StateUpdate
import app.theme.AppBrushes
import app.theme.AppColors
import app.theme.AppFonts
import store.myappsonline.chat35.net.ThreadDto

// Compose content lambdas selected by [kind]: 0 new-message card, 1 profile header,
// 2 answer editor, 3 question card, 4 result card.
class LetterFactory : N2.f_2 {

    /**
     * What each field holds depends on kind. Kind 0: first is ChatsState, second the visible
     * state, third the selected partner, fourth the open request, fifth the partner id state. Kind
     * text, fifth the success flag. Kind 2: first the answer text, second the step, third
     * QuizColors, fourth the value-change callback, fifth the submit callback. Kind 3: first
     * QuestionSet, second the question text, third the index, fourth the send state, fifth
     * QuizColors. Kind 4: first QuizColors, second the result text, third the answers, fourth the
     * send state, fifth the step. Each read is an unchecked cast, so a wrong type throws
     * ClassCastException only when that branch draws.
     */
    @JvmField val kind: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val fifth: Any?

    constructor(first: Any?, third: Any?, fourth: Any?, fifth: Any?, second: N.f0_2<Any?>?, kind: Int) {
        this.kind = kind
        this.first = first
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.second = second
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Each handler below is built and stored with flax97 when dune56 returns this exact empty
        // object (compared with ===), or when one of its inputs changed.
        val unit = A2.s_2.amber
        val empty = N.l_2.amber
        return when (kind) {
            // Unlike kinds 1, 2 and 4, this branch reads no change bits from p3 and always draws.
            0 -> {
                val composer = p2 as N.m_2
                // A null value gives 0, and a non-Int value throws ClassCastException. Example: a
                // null value gives partnerId 0, so hasPartner is false, but a thread whose
                // partnerId is 0 would still be found below.
                val partnerId = ((fifth as N.f0_2<Any?>).value as Int?) ?: 0
                // When several threads share a partnerId, the first match wins. With no match, dto
                // is null, which swaps the avatar for the unread icon and the name for the
                // fallback caption.
                val dto = ((first as ChatsState).threads as Iterable<*>)
                    .firstOrNull { (it as ThreadDto).partnerId == partnerId } as ThreadDto?
                val root = Z.l_2.amber
                val cardSize = androidx.compose.foundation.layout.c_2.clay42(root, 285f, 355f)
                val radius = 18f
                val cardShape = y.e_2.amber(radius)
                val accent = AppColors.accent
                val shadowed = O.p_2.clay82(
                    O.s_2.fawn32(
                        cardSize, radius, cardShape,
                        g0.s_2.amber30(accent, 0.65f), g0.s_2.amber30(accent, 0.85f), 4
                    ),
                    y.e_2.amber(radius)
                )
                val gradientColors = B2.o_2.clayx(
                    *arrayOf(g0.s_2(g0.o_2.amber31(4211081215L)), g0.s_2(g0.o_2.amber31(4210421991L)))
                )
                val cardModifier = O.F.clayq(
                    androidx.compose.foundation.a_2.amber(
                        shadowed, g0.C_2(gradientColors, null, 0L, 9187343241974906880L, 0), null, 6
                    ),
                    1f, accent, y.e_2.amber(radius)
                )
                // hasPartner is passed along with the card's click handler. It is false for zero
                // and negative ids even when a thread with that id exists.
                val hasPartner = partnerId > 0
                val impl = composer as N.q
                // Every fawn22 here is closed by a clay65(false), and every flax() by a later
                // clay65(true). Code moved across these calls must keep the pairs matched and
                // nested.
                impl.fawn22(-722708811)
                val selectedPartner = third as N.f0_2<Any?>
                // onOpen is rebuilt when the selected partner state, partnerId or openRequest
                // changes. visible is not compared, so passing a new visible state object alone
                // keeps the earlier handler.
                val partnerChanged = impl.amber53(selectedPartner) or impl.amber31(partnerId)
                val openRequest = fourth as N.f0_2<Any?>
                val invalid = partnerChanged or impl.amber53(openRequest)
                var onOpen = impl.dune56()
                val visible = second as N.f0_2<Any?>
                if (invalid || onOpen === empty) {
                    onOpen = OpenNotificationThread(partnerId, selectedPartner, openRequest, visible)
                    impl.flax97(onOpen)
                }
                impl.clay65(false)
                val rowModifier = androidx.compose.foundation.layout.a_2.amberq(
                    androidx.compose.foundation.a_2.amber53(6, onOpen as N2.a_2, cardModifier, null, hasPartner),
                    13f
                )
                val centerVertically = Z.b_2.clay42
                val rowPolicy = s.m0_2.amber20(s.j_2.amber, centerVertically, impl, 48)

                // Row: avatar, texts, close icon
                val rowKey = impl.dunex
                val rowLocals = impl.clay17()
                val rowResolved = Z.a_2.amber31(impl, rowModifier)
                val nodeFactory = x0.j_2.amber20
                impl.flax()
                if (impl.dunev) {
                    impl.clay(nodeFactory)
                } else {
                    impl.glow45()
                }
                val setPolicy = x0.j_2.amber53
                N.d_2.fawn20(impl, setPolicy, rowPolicy)
                val setLocals = x0.j_2.amber51
                N.d_2.fawn20(impl, setLocals, rowLocals)
                val setKeyHash = x0.j_2.amber82
                if (impl.dunev || impl.dune56() != rowKey) {
                    C.p_2.clayx(rowKey, impl, rowKey, setKeyHash)
                }
                val setModifier = x0.j_2.amber31
                N.d_2.fawn20(impl, setModifier, rowResolved)

                val circle = androidx.compose.foundation.a_2.amber20(
                    O.p_2.clay82(androidx.compose.foundation.layout.c_2.amberx(root, 45f), y.e_2.amber),
                    g0.s_2.amber30(accent, 0.18f), g0.o_2.amber
                )
                val circlePolicy = s.o_2.amber51(Z.b_2.amberq, false)
                val circleKey = impl.dunex
                val circleLocals = impl.clay17()
                val circleResolved = Z.a_2.amber31(impl, circle)
                impl.flax()
                if (impl.dunev) {
                    impl.clay(nodeFactory)
                } else {
                    impl.glow45()
                }
                N.d_2.fawn20(impl, setPolicy, circlePolicy)
                N.d_2.fawn20(impl, setLocals, circleLocals)
                if (impl.dunev || impl.dune56() != circleKey) {
                    C.p_2.clayx(circleKey, impl, circleKey, setKeyHash)
                }
                N.d_2.fawn20(impl, setModifier, circleResolved)
                if (dto != null) {
                    impl.fawn22(-1675225841)
                    ProfileComponents.avatar(dto.avatar, dto.name, 41f, impl, 384)
                    impl.clay65(false)
                } else {
                    impl.fawn22(-392348846)
                    // Cached "Outlined.MarkChatUnread" icon, built on first use
                    var icon = B2.o_2.clay
                    if (icon == null) {
                        val builder = l0.e_2("Outlined.MarkChatUnread", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = g0.T_2(g0.s_2.amber20)
                        val path = N.X0_2(1)
                        path.amberq(22.0f, 6.98f)
                        path.amberz(16.0f)
                        path.amber30(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f)
                        path.amber31(6.0f)
                        path.amber82(-4.0f, 4.0f)
                        path.amberz(4.0f)
                        path.amber30(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f)
                        path.amber51(10.1f)
                        path.amber20(14.04f, 2.32f, 14.0f, 2.66f, 14.0f, 3.0f)
                        path.amberx(0.04f, 0.68f, 0.1f, 1.0f)
                        path.amber31(4.0f)
                        path.clay(12.0f)
                        path.amber51(16.0f)
                        path.amberz(7.9f)
                        path.amber20(20.74f, 7.75f, 21.42f, 7.42f, 22.0f, 6.98f)
                        path.amber()
                        path.amberq(16.0f, 3.0f)
                        path.amber30(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f)
                        path.amberx(3.0f, -1.34f, 3.0f, -3.0f)
                        path.amberx(-1.34f, -3.0f, -3.0f, -3.0f)
                        path.amberv(16.0f, 1.34f, 16.0f, 3.0f)
                        path.amber()
                        l0.e_2.amber(builder, path.amber31, fill)
                        val built = builder.amber20()
                        B2.o_2.clay = built
                        icon = built
                    }
                    K.D_2.amber(
                        icon, null, androidx.compose.foundation.layout.c_2.amberx(root, 25f), accent, impl,
                        432, 0
                    )
                    impl.clay65(false)
                }
                // Closes the box opened for the avatar circle; the next box starts the text
                // column.
                impl.clay65(true)

                val textsModifier = androidx.compose.foundation.layout.a_2.amberx(s.T_2.amber(), 11f, 0.0f, 2)
                val textsPolicy = s.v_2.amber(s.j_2.amber30, Z.b_2.clay65, impl, 0)
                val textsKey = impl.dunex
                val textsLocals = impl.clay17()
                val textsResolved = Z.a_2.amber31(impl, textsModifier)
                impl.flax()
                if (impl.dunev) {
                    impl.clay(nodeFactory)
                } else {
                    impl.glow45()
                }
                N.d_2.fawn20(impl, setPolicy, textsPolicy)
                N.d_2.fawn20(impl, setLocals, textsLocals)
                if (impl.dunev || impl.dune56() != textsKey) {
                    C.p_2.clayx(textsKey, impl, textsKey, setKeyHash)
                }
                N.d_2.fawn20(impl, setModifier, textsResolved)
                val textPrimary = AppColors.textPrimary
                val headingFont = AppFonts.heading
                val titleWeight = L0.y_2.amberz
                K.b0_2.amber20(
                    "\u041d\u043e\u0432\u043e\u0435 \u0441\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u0435!",
                    null, textPrimary, O.p_2.cream73(15), null, titleWeight, headingFont, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, impl, 199686, 0, 130962
                )
                // Falls back to the fixed caption when dto is null or its name is null.
                val caption = dto?.name
                    ?: "\u041d\u0430\u0436\u043c\u0438\u0442\u0435, \u0447\u0442\u043e\u0431\u044b \u043e\u0442\u043a\u0440\u044b\u0442\u044c \u0434\u0438\u0430\u043b\u043e\u0433"
                val textSecondary = AppColors.textSecondary
                val bodyFont = AppFonts.body
                K.b0_2.amber20(
                    caption, null, textSecondary, O.p_2.cream53(12.5), null, null, bodyFont, 0L, null, null, 0L, 0,
                    false, 1, 0, null, null, impl, 3072, 3072, 122802
                )
                impl.clay65(true)

                val closeIcon = a.a_2.amberx()
                val closeSize = androidx.compose.foundation.layout.c_2.amberx(root, 25f)
                impl.fawn22(1380390630)
                var onClose = impl.dune56()
                // onClose is built once and nothing is compared against it, so it keeps the
                // visible state seen on the first pass.
                if (onClose === empty) {
                    onClose = StateUpdate(20, visible)
                    impl.flax97(onClose)
                }
                impl.clay65(false)
                K.D_2.amber(
                    closeIcon, "\u0417\u0430\u043a\u0440\u044b\u0442\u044c",
                    androidx.compose.foundation.layout.a_2.amberq(
                        androidx.compose.foundation.a_2.amber53(7, onClose as N2.a_2, closeSize, null, false), 2f
                    ),
                    textSecondary, impl, 48, 0
                )
                impl.clay65(true)
                unit
            }
            else -> unit
        }
    }
}
