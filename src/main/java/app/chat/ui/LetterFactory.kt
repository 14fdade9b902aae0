package app.chat.ui

import app.chats.ChatsState
import app.controls.Buttons
import app.editor.AnswerInput
import app.handlers.StateUpdate
import app.quiz.QuestionCardContent
import app.quiz.QuestionSet
import app.quiz.QuestionTransition
import app.quiz.QuizColors
import app.quiz.QuizWidgets
import app.quiz.StateAction
import app.steps.RestartAction
import app.theme.AppBrushes
import app.theme.AppColors
import app.theme.AppFonts
import app.chat.ui.ImagePickLauncher as LaunchPhotoPicker
import store.myappsonline.chat35.net.SelfRecord
import store.myappsonline.chat35.net.ThreadDto

// Compose content lambdas selected by [kind]: 0 new-message card, 1 profile header,
// 2 answer editor, 3 question card, 4 result card.
class LetterFactory : N2.f_2 {

    /**
     * What each field holds depends on kind. Kind 0: first is ChatsState, second the visible
     * state, third the selected partner, fourth the open request, fifth the partner id state. Kind
     * 1: first the launcher, second the SelfRecord, third the uploading flag, fourth the status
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

    constructor(first: c.ManagedActivityResultLauncher?, second: SelfRecord?, third: N.f0_2<Any?>?, fourth: N.f0_2<Any?>?, fifth: N.f0_2<Any?>?) {
        kind = 1
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Parameter order differs from field order: second comes after fifth, and kind is passed in.
     * The other constructors fix kind to 1, 3 or 4, so this is the only way to build kinds 0 and
     * 2. Every slot except second is Any?, so check argument positions at call sites carefully.
     */
    constructor(first: Any?, third: Any?, fourth: Any?, fifth: Any?, second: N.f0_2<Any?>?, kind: Int) {
        this.kind = kind
        this.first = first
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.second = second
    }

    constructor(first: QuizColors?, third: N.f0_2<Any?>?, fifth: N.d0_2?, second: String?, fourth: N.f0_2<Any?>?) {
        kind = 4
        this.first = first
        this.third = third
        this.fifth = fifth
        this.second = second
        this.fourth = fourth
    }

    constructor(first: QuestionSet?, fifth: QuizColors?, third: N.f0_2<Any?>?, second: String?, fourth: N.f0_2<Any?>?) {
        kind = 3
        this.first = first
        this.fifth = fifth
        this.third = third
        this.second = second
        this.fourth = fourth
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
                val root = androidx.compose.ui.Modifier
                val cardSize = androidx.compose.foundation.layout.c_2.size(root, 285f, 355f)
                val radius = 18f
                val cardShape = y.RoundedCornerShapeKt.RoundedCornerShape(radius)
                val accent = AppColors.accent
                val shadowed = O.p_2.clip(
                    O.ShadowKt.shadow(
                        cardSize, radius, cardShape,
                        g0.s_2.copy(accent, 0.65f), g0.s_2.copy(accent, 0.85f), 4
                    ),
                    y.RoundedCornerShapeKt.RoundedCornerShape(radius)
                )
                val gradientColors = B2.o_2.clayx(
                    *arrayOf(g0.s_2(g0.ColorKt.Color(4211081215L)), g0.s_2(g0.ColorKt.Color(4210421991L)))
                )
                val cardModifier = O.F.border(
                    androidx.compose.foundation.a_2.background(
                        shadowed, g0.C_2(gradientColors, null, 0L, 9187343241974906880L, 0), null, 6
                    ),
                    1f, accent, y.RoundedCornerShapeKt.RoundedCornerShape(radius)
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
                val rowModifier = androidx.compose.foundation.layout.a_2.padding(
                    androidx.compose.foundation.a_2.clickable(6, onOpen as N2.a_2, cardModifier, null, hasPartner),
                    13f
                )
                val centerVertically = androidx.compose.ui.Alignment.CenterVertically
                val rowPolicy = s.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, centerVertically, impl, 48)

                // Row: avatar, texts, close icon
                val rowKey = impl.dunex
                val rowLocals = impl.clay17()
                val rowResolved = Z.ComposedModifierKt.materialize(impl, rowModifier)
                val nodeFactory = x0.ComposeUiNode.Constructor
                impl.flax()
                if (impl.dunev) {
                    impl.clay(nodeFactory)
                } else {
                    impl.glow45()
                }
                val setPolicy = x0.ComposeUiNode.SetMeasurePolicy
                N.d_2.fawn20(impl, setPolicy, rowPolicy)
                val setLocals = x0.ComposeUiNode.SetResolvedCompositionLocals
                N.d_2.fawn20(impl, setLocals, rowLocals)
                val setKeyHash = x0.ComposeUiNode.SetCompositeKeyHash
                if (impl.dunev || impl.dune56() != rowKey) {
                    C.p_2.clayx(rowKey, impl, rowKey, setKeyHash)
                }
                val setModifier = x0.ComposeUiNode.SetModifier
                N.d_2.fawn20(impl, setModifier, rowResolved)

                val circle = androidx.compose.foundation.a_2.background(
                    O.p_2.clip(androidx.compose.foundation.layout.c_2.size(root, 45f), androidx.compose.foundation.shape.CircleShape),
                    g0.s_2.copy(accent, 0.18f), androidx.compose.ui.graphics.RectangleShape
                )
                val circlePolicy = s.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Center, false)
                val circleKey = impl.dunex
                val circleLocals = impl.clay17()
                val circleResolved = Z.ComposedModifierKt.materialize(impl, circle)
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
                        val fill = g0.T_2(g0.s_2.Black)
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
                        l0.e_2.addPath(builder, path.amber31, fill)
                        val built = builder.build()
                        B2.o_2.clay = built
                        icon = built
                    }
                    K.IconKt.Icon(
                        icon, null, androidx.compose.foundation.layout.c_2.size(root, 25f), accent, impl,
                        432, 0
                    )
                    impl.clay65(false)
                }
                // Closes the box opened for the avatar circle; the next box starts the text
                // column.
                impl.clay65(true)

                val textsModifier = androidx.compose.foundation.layout.a_2.padding(s.RowScopeInstance.weight(), 11f, 0.0f, 2)
                val textsPolicy = s.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, impl, 0)
                val textsKey = impl.dunex
                val textsLocals = impl.clay17()
                val textsResolved = Z.ComposedModifierKt.materialize(impl, textsModifier)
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
                val titleWeight = androidx.compose.ui.text.font.FontWeight.Medium
                K.TextKt.Text(
                    "\u041d\u043e\u0432\u043e\u0435 \u0441\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u0435!",
                    null, textPrimary, O.p_2.sp(15), null, titleWeight, headingFont, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, impl, 199686, 0, 130962
                )
                // Falls back to the fixed caption when dto is null or its name is null.
                val caption = dto?.name
                    ?: "\u041d\u0430\u0436\u043c\u0438\u0442\u0435, \u0447\u0442\u043e\u0431\u044b \u043e\u0442\u043a\u0440\u044b\u0442\u044c \u0434\u0438\u0430\u043b\u043e\u0433"
                val textSecondary = AppColors.textSecondary
                val bodyFont = AppFonts.body
                K.TextKt.Text(
                    caption, null, textSecondary, O.p_2.sp(12.5), null, null, bodyFont, 0L, null, null, 0L, 0,
                    false, 1, 0, null, null, impl, 3072, 3072, 122802
                )
                impl.clay65(true)

                val closeIcon = a.a_2.getClose()
                val closeSize = androidx.compose.foundation.layout.c_2.size(root, 25f)
                impl.fawn22(1380390630)
                var onClose = impl.dune56()
                // onClose is built once and nothing is compared against it, so it keeps the
                // visible state seen on the first pass.
                if (onClose === empty) {
                    onClose = StateUpdate(20, visible)
                    impl.flax97(onClose)
                }
                impl.clay65(false)
                K.IconKt.Icon(
                    closeIcon, "\u0417\u0430\u043a\u0440\u044b\u0442\u044c",
                    androidx.compose.foundation.layout.a_2.padding(
                        androidx.compose.foundation.a_2.clickable(7, onClose as N2.a_2, closeSize, null, false), 2f
                    ),
                    textSecondary, impl, 48, 0
                )
                impl.clay65(true)
                unit
            }
            1 -> {
                val composer = p2 as N.m_2
                val changed = (p3 as Number).toInt()
                // p3 is masked with 0x11, so 16 means bit 4 is set and bit 0 is clear. Only then
                // is cream73 asked, and if it returns true, dunex runs and nothing is drawn.
                // Example: p3 = 16 may return early, while p3 = 17 or 0 always draws.
                if ((changed and 0x11) == 16) {
                    val impl = composer as N.q
                    if (impl.cream73()) {
                        impl.dunex()
                        return unit
                    }
                }
                val root = androidx.compose.ui.Modifier
                val fullWidth = androidx.compose.foundation.layout.c_2.fillMaxWidth(root, 1.0f)
                val horizontal = 16f
                val small = 4f
                val clipped = O.p_2.clip(
                    androidx.compose.foundation.layout.a_2.padding(fullWidth, horizontal, small), y.RoundedCornerShapeKt.RoundedCornerShape(18f)
                )
                val white = g0.ColorKt.Color(4294967295L)
                val rectangle = androidx.compose.ui.graphics.RectangleShape
                val cardModifier = androidx.compose.foundation.layout.a_2.padding(
                    androidx.compose.foundation.a_2.background(clipped, white, rectangle), horizontal, 15f
                )
                val centerHorizontally = androidx.compose.ui.Alignment.CenterHorizontally
                val columnPolicy = s.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, centerHorizontally, composer, 48)
                val impl = composer as N.q

                // Column: avatar, photo button, status, e-mail
                val columnKey = impl.dunex
                val columnLocals = impl.clay17()
                val columnResolved = Z.ComposedModifierKt.materialize(composer, cardModifier)
                val nodeFactory = x0.ComposeUiNode.Constructor
                impl.flax()
                if (impl.dunev) {
                    impl.clay(nodeFactory)
                } else {
                    impl.glow45()
                }
                val setPolicy = x0.ComposeUiNode.SetMeasurePolicy
                N.d_2.fawn20(composer, setPolicy, columnPolicy)
                val setLocals = x0.ComposeUiNode.SetResolvedCompositionLocals
                N.d_2.fawn20(composer, setLocals, columnLocals)
                val setKeyHash = x0.ComposeUiNode.SetCompositeKeyHash
                if (impl.dunev || impl.dune56() != columnKey) {
                    C.p_2.clayx(columnKey, impl, columnKey, setKeyHash)
                }
                val setModifier = x0.ComposeUiNode.SetModifier
                N.d_2.fawn20(composer, setModifier, columnResolved)

                val boxAlignment = androidx.compose.ui.Alignment.Center
                val avatarPolicy = s.BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false)
                val avatarKey = impl.dunex
                val avatarLocals = impl.clay17()
                val avatarResolved = Z.ComposedModifierKt.materialize(composer, root)
                impl.flax()
                if (impl.dunev) {
                    impl.clay(nodeFactory)
                } else {
                    impl.glow45()
                }
                N.d_2.fawn20(composer, setPolicy, avatarPolicy)
                N.d_2.fawn20(composer, setLocals, avatarLocals)
                if (impl.dunev || impl.dune56() != avatarKey) {
                    C.p_2.clayx(avatarKey, impl, avatarKey, setKeyHash)
                }
                N.d_2.fawn20(composer, setModifier, avatarResolved)
                // When record is null, the avatar gets a null url and the name "?". The e-mail is
                // shown as empty text rather than removed.
                val record = second as SelfRecord?
                val avatarUrl = record?.avatar
                val displayName = record?.name ?: "?"
                val avatarSize = 80f
                ProfileComponents.avatar(avatarUrl, displayName, avatarSize, composer, 384)
                // This group wraps only the optional overlay, so it is opened and closed whether
                // or not uploading is true.
                impl.fawn22(1835725819)
                val uploading = third as N.f0_2<Any?>
                // uploading.value must be a Boolean; a null value throws here.
                if (uploading.value as Boolean) {
                    // Dimmed overlay with a progress indicator while the photo uploads
                    val overlay = androidx.compose.foundation.a_2.background(
                        O.p_2.clip(androidx.compose.foundation.layout.c_2.size(root, avatarSize), androidx.compose.foundation.shape.CircleShape),
                        g0.s_2.copy(g0.s_2.Black, 0.55f), rectangle
                    )
                    val overlayPolicy = s.BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false)
                    val overlayKey = impl.dunex
                    val overlayLocals = impl.clay17()
                    val overlayResolved = Z.ComposedModifierKt.materialize(composer, overlay)
                    impl.flax()
                    if (impl.dunev) {
                        impl.clay(nodeFactory)
                    } else {
                        impl.glow45()
                    }
                    N.d_2.fawn20(composer, setPolicy, overlayPolicy)
                    N.d_2.fawn20(composer, setLocals, overlayLocals)
                    if (impl.dunev || impl.dune56() != overlayKey) {
                        C.p_2.clayx(overlayKey, impl, overlayKey, setKeyHash)
                    }
                    N.d_2.fawn20(composer, setModifier, overlayResolved)
                    val spinnerColor = AppColors.highlight
                    K.ProgressIndicatorKt.CircularProgressIndicator(
                        androidx.compose.foundation.layout.c_2.size(root, 24f), spinnerColor, 2f, 0L, 0,
                        composer, 390, 24
                    )
                    // Closes the overlay box. The two closes after it end the overlay group and
                    // then the avatar box, in that order.
                    impl.clay65(true)
                }
                impl.clay65(false)
                impl.clay65(true)

                val highlight = AppColors.highlight
                val bodyFont = AppFonts.body
                val labelWeight = androidx.compose.ui.text.font.FontWeight.Medium
                val labelSize = O.p_2.sp(12)
                // The photo button is disabled while uploading. It reads the same state as the
                // overlay in the same pass, so the two always agree.
                val enabled = !(uploading.value as Boolean)
                impl.fawn22(1536685988)
                val launcher = first as c.ManagedActivityResultLauncher
                val launcherChanged = impl.amberq(launcher)
                var onPick = impl.dune56()
                // onPick is rebuilt only when the launcher changes; the 0 given to
                // LaunchPhotoPicker never varies.
                if (launcherChanged || onPick === empty) {
                    onPick = LaunchPhotoPicker(launcher, 0)
                    impl.flax97(onPick)
                }
                impl.clay65(false)
                K.TextKt.Text(
                    "\u0418\u0417\u041c\u0415\u041d\u0418\u0422\u042c \u0424\u041e\u0422\u041e",
                    androidx.compose.foundation.layout.a_2.padding(
                        androidx.compose.foundation.a_2.clickable(6, onPick as N2.a_2, root, null, enabled),
                        0.0f, 9f, 0.0f, small, 5
                    ),
                    highlight, labelSize, null, labelWeight, bodyFont, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 199686, 0, 130960
                )
                val status = (fourth as N.f0_2<Any?>).value as String?
                impl.fawn22(1536689749)
                // A null status removes the whole box, but an empty string still draws it.
                if (status != null) {
                    val statusWidth = androidx.compose.foundation.layout.a_2.padding(
                        androidx.compose.foundation.layout.c_2.fillMaxWidth(root, 1.0f), 0.0f, 6f, 0.0f, 0.0f, 13
                    )
                    val statusRadius = 8f
                    val statusClip = O.p_2.clip(statusWidth, y.RoundedCornerShapeKt.RoundedCornerShape(statusRadius))
                    val success = fifth as N.f0_2<Any?>
                    val statusBox = androidx.compose.foundation.layout.a_2.padding(
                        O.F.border(
                            androidx.compose.foundation.a_2.background(
                                statusClip,
                                g0.ColorKt.Color(if (success.value as Boolean) 439319899 else 447948318),
                                rectangle
                            ),
                            1f,
                            if (success.value as Boolean) g0.ColorKt.Color(4281302363L)
                            else g0.ColorKt.Color(4289930782L),
                            y.RoundedCornerShapeKt.RoundedCornerShape(statusRadius)
                        ),
                        10f
                    )
                    val statusPolicy = s.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
                    val statusKey = impl.dunex
                    val statusLocals = impl.clay17()
                    val statusResolved = Z.ComposedModifierKt.materialize(composer, statusBox)
                    impl.flax()
                    if (impl.dunev) {
                        impl.clay(nodeFactory)
                    } else {
                        impl.glow45()
                    }
                    N.d_2.fawn20(composer, setPolicy, statusPolicy)
                    N.d_2.fawn20(composer, setLocals, statusLocals)
                    if (impl.dunev || impl.dune56() != statusKey) {
                        C.p_2.clayx(statusKey, impl, statusKey, setKeyHash)
                    }
                    N.d_2.fawn20(composer, setModifier, statusResolved)
                    val statusColor = if (success.value as Boolean) g0.ColorKt.Color(4281302363L)
                    else g0.ColorKt.Color(4289930782L)
                    val statusSize = O.p_2.sp(12)
                    K.TextKt.Text(
                        status, androidx.compose.foundation.layout.c_2.fillMaxWidth(root, 1.0f), statusColor,
                        statusSize, null, null, bodyFont, 0L, null, R0.g_2(3), 0L, 0, false, 0, 0, null, null,
                        composer, 3120, 0, 130480
                    )
                    impl.clay65(true)
                }
                impl.clay65(false)
                val email = record?.email
                // A null e-mail is shown as empty text, so the column keeps the same children.
                val emailText = email ?: ""
                val textSecondary = AppColors.textSecondary
                val emailSize = O.p_2.sp(13)
                K.TextKt.Text(
                    emailText, androidx.compose.foundation.layout.a_2.padding(root, 0.0f, small, 0.0f, 0.0f, 13),
                    textSecondary, emailSize, null, null, bodyFont, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3120, 0, 130992
                )
                impl.clay65(true)
                unit
            }
            2 -> {
                val composer = p2 as N.m_2
                val changed = (p3 as Number).toInt()
                // This is the same early-return rule as kind 1.
                if ((changed and 0x11) == 16) {
                    val impl = composer as N.q
                    if (impl.cream73()) {
                        impl.dunex()
                        return unit
                    }
                }
                val root = androidx.compose.ui.Modifier
                val field = O.p_2.clip(
                    androidx.compose.foundation.layout.c_2.heightIn(
                        androidx.compose.foundation.layout.c_2.fillMaxWidth(root, 1.0f), 120f, 0.0f, 2
                    ),
                    y.RoundedCornerShapeKt.RoundedCornerShape(16f)
                )
                val white = g0.s_2.White
                val rectangle = androidx.compose.ui.graphics.RectangleShape
                val fieldBackground = androidx.compose.foundation.a_2.background(field, white, rectangle)
                val rowPolicy = s.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Top, composer, 0)
                val impl = composer as N.q

                // Row: accent bar and the answer text
                val rowKey = impl.dunex
                val rowLocals = impl.clay17()
                val rowResolved = Z.ComposedModifierKt.materialize(composer, fieldBackground)
                val nodeFactory = x0.ComposeUiNode.Constructor
                impl.flax()
                if (impl.dunev) {
                    impl.clay(nodeFactory)
                } else {
                    impl.glow45()
                }
                N.d_2.fawn20(composer, x0.ComposeUiNode.SetMeasurePolicy, rowPolicy)
                N.d_2.fawn20(composer, x0.ComposeUiNode.SetResolvedCompositionLocals, rowLocals)
                val setKeyHash = x0.ComposeUiNode.SetCompositeKeyHash
                if (impl.dunev || impl.dune56() != rowKey) {
                    C.p_2.clayx(rowKey, impl, rowKey, setKeyHash)
                }
                N.d_2.fawn20(composer, x0.ComposeUiNode.SetModifier, rowResolved)
                s.BoxKt.Box(
                    androidx.compose.foundation.a_2.background(
                        androidx.compose.foundation.layout.c_2.fillMaxHeight(
                            androidx.compose.foundation.layout.c_2.width(root, 4f), 1.0f
                        ),
                        AppBrushes.accentGradient, null, 6
                    ),
                    composer, 0
                )
                val textPrimary = AppColors.textPrimary
                val bodyFont = AppFonts.body
                val fontSize = O.p_2.sp(14)
                val lineHeight = O.p_2.sp(21)
                val gap = 14f
                val textPadding = androidx.compose.foundation.layout.a_2.padding(root, gap)
                K.TextKt.Text(
                    first as String, textPadding, textPrimary, fontSize, null, null, bodyFont, 0L, null, null,
                    lineHeight, 0, false, 0, 0, null, null, composer, 3120, 6, 129968
                )
                impl.clay65(true)
                val text = first as String
                // The counter is display only; nothing here stops text longer than 300. Example: a
                // 42-character answer shows "42 / 300", and a 350-character one shows "350 / 300".
                val counter = "${text.length} / 300"
                val textSecondary = AppColors.textSecondary
                val counterSize = O.p_2.sp(11)
                K.TextKt.Text(
                    counter,
                    androidx.compose.foundation.layout.a_2.padding(
                        androidx.compose.foundation.layout.c_2.fillMaxWidth(root, 1.0f), 0.0f, 6f, 0.0f, 0.0f, 13
                    ),
                    textSecondary, counterSize, null, null, bodyFont, 0L, null, R0.g_2(6), 0L, 0, false, 0, 0, null,
                    null, composer, 3120, 0, 130480
                )
                s.c_2.Spacer(composer, androidx.compose.foundation.layout.c_2.height(root, gap))
                val colors = third as QuizColors
                val onSubmit = fifth as N2.a_2
                // first is both the text shown above and the field's value, so in one pass the two
                // show the same string.
                AnswerInput.field(colors, first as String, fourth as N2.c_2, onSubmit, composer, 0)
                val spacing = 10f
                s.c_2.Spacer(composer, androidx.compose.foundation.layout.c_2.height(root, spacing))
                // Share sends the same text as the one displayed, not a copy taken earlier.
                QuizWidgets.shareButton(text, null, composer, 0)
                val buttonWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
                val buttonTextSize = O.p_2.sp(13)
                val buttonTop = androidx.compose.foundation.layout.a_2.padding(
                    androidx.compose.foundation.layout.c_2.fillMaxWidth(root, 1.0f), 0.0f, spacing, 0.0f, 0.0f, 13
                )
                val buttonRadius = 12f
                val buttonBackground = androidx.compose.foundation.a_2.background(
                    O.p_2.clip(buttonTop, y.RoundedCornerShapeKt.RoundedCornerShape(buttonRadius)), colors.buttonBackground, rectangle
                )
                impl.fawn22(1992031476)
                val step = second as N.d0_2
                val stepChanged = impl.amber53(step)
                var onEdit = impl.dune56()
                // onEdit is rebuilt only when step changes; IntStateAction always receives 1.
                if (stepChanged || onEdit === empty) {
                    onEdit = IntStateAction(step, 1)
                    impl.flax97(onEdit)
                }
                impl.clay65(false)
                val button = androidx.compose.foundation.layout.a_2.padding(
                    androidx.compose.foundation.a_2.clickable(7, onEdit as N2.a_2, buttonBackground, null, false),
                    0.0f, buttonRadius, 1
                )
                K.TextKt.Text(
                    "\u0418\u0437\u043c\u0435\u043d\u0438\u0442\u044c \u043e\u0442\u0432\u0435\u0442\u044b",
                    button, colors.buttonText, buttonTextSize, null, buttonWeight, bodyFont, 0L, null, R0.g_2(3), 0L,
                    0, false, 0, 0, null, null, composer, 199686, 0, 130448
                )
                unit
            }
            3 -> render(p1, p2, p3)
            else -> {
                val composer = p2 as N.m_2
                val changed = (p3 as Number).toInt()
                // This is the same early-return rule as kind 1.
                if ((changed and 0x11) == 16) {
                    val impl = composer as N.q
                    if (impl.cream73()) {
                        impl.dunex()
                        return unit
                    }
                }
                val root = androidx.compose.ui.Modifier
                val top = androidx.compose.foundation.layout.a_2.padding(
                    androidx.compose.foundation.layout.c_2.fillMaxWidth(root, 1.0f), 0.0f, 8f, 0.0f, 0.0f, 13
                )
                val radius = 18f
                val clipped = O.p_2.clip(top, y.RoundedCornerShapeKt.RoundedCornerShape(radius))
                val cardColor = g0.ColorKt.Color(4294834418L)
                val rectangle = androidx.compose.ui.graphics.RectangleShape
                val filled = androidx.compose.foundation.a_2.background(clipped, cardColor, rectangle)
                val accent = AppColors.accent
                val cardModifier = androidx.compose.foundation.layout.a_2.padding(
                    O.F.border(filled, 1f, g0.s_2.copy(accent, 0.3f), y.RoundedCornerShapeKt.RoundedCornerShape(radius)), radius
                )
                val columnPolicy = s.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
                val impl = composer as N.q

                // Column: accent bar and the result text
                val columnKey = impl.dunex
                val columnLocals = impl.clay17()
                val columnResolved = Z.ComposedModifierKt.materialize(composer, cardModifier)
                val nodeFactory = x0.ComposeUiNode.Constructor
                impl.flax()
                if (impl.dunev) {
                    impl.clay(nodeFactory)
                } else {
                    impl.glow45()
                }
                val setPolicy = x0.ComposeUiNode.SetMeasurePolicy
                N.d_2.fawn20(composer, setPolicy, columnPolicy)
                val setLocals = x0.ComposeUiNode.SetResolvedCompositionLocals
                N.d_2.fawn20(composer, setLocals, columnLocals)
                val setKeyHash = x0.ComposeUiNode.SetCompositeKeyHash
                if (impl.dunev || impl.dune56() != columnKey) {
                    C.p_2.clayx(columnKey, impl, columnKey, setKeyHash)
                }
                val setModifier = x0.ComposeUiNode.SetModifier
                N.d_2.fawn20(composer, setModifier, columnResolved)
                s.BoxKt.Box(
                    androidx.compose.foundation.a_2.background(
                        androidx.compose.foundation.layout.c_2.height(
                            androidx.compose.foundation.layout.c_2.width(root, 46f), 3f
                        ),
                        g0.s_2.copy(accent, 0.5f), rectangle
                    ),
                    composer, 0
                )
                val textPrimary = AppColors.textPrimary
                val bodyFont = AppFonts.body
                val fontSize = O.p_2.sp(15)
                val lineHeight = O.p_2.sp(23)
                val textTop = androidx.compose.foundation.layout.a_2.padding(root, 0.0f, 14f, 0.0f, 0.0f, 13)
                K.TextKt.Text(
                    second as String, textTop, textPrimary, fontSize, null, null, bodyFont, 0L, null, null,
                    lineHeight, 0, false, 0, 0, null, null, composer, 3120, 6, 129968
                )
                impl.clay65(true)

                val rowWidth = androidx.compose.foundation.layout.c_2.fillMaxWidth(root, 1.0f)
                val gap = 16f
                val rowTop = androidx.compose.foundation.layout.a_2.padding(rowWidth, 0.0f, gap, 0.0f, 0.0f, 13)
                val rowPolicy = s.RowKt.rowMeasurePolicy(s.g_2(10f), androidx.compose.ui.Alignment.CenterVertically, composer, 54)

                // Row: send button and share button
                val rowKey = impl.dunex
                val rowLocals = impl.clay17()
                val rowResolved = Z.ComposedModifierKt.materialize(composer, rowTop)
                impl.flax()
                if (impl.dunev) {
                    impl.clay(nodeFactory)
                } else {
                    impl.glow45()
                }
                N.d_2.fawn20(composer, setPolicy, rowPolicy)
                N.d_2.fawn20(composer, setLocals, rowLocals)
                if (impl.dunev || impl.dune56() != rowKey) {
                    C.p_2.clayx(rowKey, impl, rowKey, setKeyHash)
                }
                N.d_2.fawn20(composer, setModifier, rowResolved)
                val weighted = s.RowScopeInstance.weight()
                val sendBoxPolicy = s.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
                val sendBoxKey = impl.dunex
                val sendBoxLocals = impl.clay17()
                val sendBoxResolved = Z.ComposedModifierKt.materialize(composer, weighted)
                impl.flax()
                if (impl.dunev) {
                    impl.clay(nodeFactory)
                } else {
                    impl.glow45()
                }
                N.d_2.fawn20(composer, setPolicy, sendBoxPolicy)
                N.d_2.fawn20(composer, setLocals, sendBoxLocals)
                if (impl.dunev || impl.dune56() != sendBoxKey) {
                    C.p_2.clayx(sendBoxKey, impl, sendBoxKey, setKeyHash)
                }
                N.d_2.fawn20(composer, setModifier, sendBoxResolved)
                impl.fawn22(-662724785)
                val sendState = fourth as N.f0_2<Any?>
                val sendChanged = impl.amber53(sendState)
                var onSend = impl.dune56()
                // onSend is rebuilt only when sendState changes; StateAction always receives 1.
                if (sendChanged || onSend === empty) {
                    onSend = StateAction(1, sendState)
                    impl.flax97(onSend)
                }
                impl.clay65(false)
                Buttons.primary(
                    "\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c \u0432 \u0447\u0430\u0442",
                    false, onSend as N2.a_2, composer, 6, 2
                )
                impl.clay65(true)
                // Share uses the same result text shown in the card above.
                QuizWidgets.shareButton(second as String, null, composer, 0)
                impl.clay65(true)

                val colors = first as QuizColors
                val buttonWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
                val buttonTextSize = O.p_2.sp(13)
                val buttonTop = androidx.compose.foundation.layout.a_2.padding(
                    androidx.compose.foundation.layout.c_2.fillMaxWidth(root, 1.0f), 0.0f, gap, 0.0f, 0.0f, 13
                )
                val buttonRadius = 12f
                val buttonBackground = androidx.compose.foundation.a_2.background(
                    O.p_2.clip(buttonTop, y.RoundedCornerShapeKt.RoundedCornerShape(buttonRadius)), colors.buttonBackground, rectangle
                )
                impl.fawn22(1840939555)
                val answers = third as N.f0_2<Any?>
                val answersChanged = impl.amber53(answers)
                val step = fifth as N.d0_2
                val invalid = answersChanged or impl.amber53(step)
                var onRestart = impl.dune56()
                // onRestart is rebuilt when answers or step changes; RestartAction receives both,
                // plus a fixed 2.
                if (invalid || onRestart === empty) {
                    onRestart = RestartAction(answers, step, 2)
                    impl.flax97(onRestart)
                }
                impl.clay65(false)
                val button = androidx.compose.foundation.layout.a_2.padding(
                    androidx.compose.foundation.a_2.clickable(7, onRestart as N2.a_2, buttonBackground, null, false),
                    0.0f, buttonRadius, 1
                )
                K.TextKt.Text(
                    "\u0421\u043e\u0431\u0440\u0430\u0442\u044c \u0437\u0430\u043d\u043e\u0432\u043e",
                    button, colors.buttonText, buttonTextSize, null, buttonWeight, bodyFont, 0L, null, R0.g_2(3), 0L,
                    0, false, 0, 0, null, null, composer, 199686, 0, 130448
                )
                unit
            }
        }
    }

    // Question screen: progress, stacked question cards, send/share row and the next-question button
    private fun render(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Here second is the question text. It goes to O.p_2.AnimatedContent together with the transition,
        // and it is also the shared text.
        val text = second
        val composer = p2 as N.m_2
        val changed = (p3 as Number).toInt()
        // This is the same bit test as the other kinds. dunex is called only when the bits match
        // and cream73 returns true.
        if ((changed and 0x11) == 16 && (composer as N.q).cream73()) {
            (composer as N.q).dunex()
        } else {
            val index = third as N.f0_2<Any?>
            // One is added to the index, so the last index (size - 1) gives 1.0. Example: index 2
            // of 5 questions gives 3.0 / 5 = 0.6. With an empty question set, the Float division
            // gives Infinity rather than throwing.
            val position = (index.value as Number).toInt() + 1.0f
            val questionSet = first as QuestionSet
            QuizWidgets.progressBar(position / questionSet.questions.size, composer, 0)
            val root = androidx.compose.ui.Modifier
            val fullWidth = androidx.compose.foundation.layout.c_2.fillMaxWidth(root, 1.0f)
            val gap = 18f
            // The corner radius and the top gap are both 18. The send row below also uses radius
            // as its top padding.
            val radius = gap
            val top = androidx.compose.foundation.layout.a_2.padding(fullWidth, 0.0f, gap, 0.0f, 0.0f, 13)
            val stackAlignment = androidx.compose.ui.Alignment.TopStart
            val stackPolicy = s.BoxKt.maybeCachedBoxMeasurePolicy(stackAlignment, false)
            val impl = composer as N.q

            // Box: two faded cards behind the front question card
            val stackKey = impl.dunex
            val stackLocals = impl.clay17()
            val stackResolved = Z.ComposedModifierKt.materialize(composer, top)
            val nodeFactory = x0.ComposeUiNode.Constructor
            impl.flax()
            if (impl.dunev) {
                impl.clay(nodeFactory)
            } else {
                impl.glow45()
            }
            val setPolicy = x0.ComposeUiNode.SetMeasurePolicy
            N.d_2.fawn20(composer, setPolicy, stackPolicy)
            val setLocals = x0.ComposeUiNode.SetResolvedCompositionLocals
            N.d_2.fawn20(composer, setLocals, stackLocals)
            val setKeyHash = x0.ComposeUiNode.SetCompositeKeyHash
            if (impl.dunev || impl.dune56() != stackKey) {
                C.p_2.clayx(stackKey, impl, stackKey, setKeyHash)
            }
            val setModifier = x0.ComposeUiNode.SetModifier
            N.d_2.fawn20(composer, setModifier, stackResolved)
            val deckWidth = androidx.compose.foundation.layout.c_2.fillMaxWidth(root, 1.0f)
            val deckHeight = 230f
            // All three cards use deckHeight 230. The back and middle cards take insets of 8 and 4
            // and the values 0.5f and 0.7f; the front card has neither.
            val backCard = androidx.compose.foundation.layout.c_2.height(deckWidth, deckHeight)
            val backInset = 8f
            val backClip = O.p_2.clip(
                androidx.compose.foundation.layout.a_2.offset(backCard, backInset, backInset), y.RoundedCornerShapeKt.RoundedCornerShape(radius)
            )
            val colors = fifth as QuizColors
            val rectangle = androidx.compose.ui.graphics.RectangleShape
            val stackColor = colors.stackBackground
            // The back card is emitted first and the front card last. Reordering these changes
            // which card is drawn over the others.
            s.BoxKt.Box(
                M2.a_2.clay65(androidx.compose.foundation.a_2.background(backClip, stackColor, rectangle), 0.5f),
                composer, 0
            )
            val middleCard = androidx.compose.foundation.layout.c_2.height(
                androidx.compose.foundation.layout.c_2.fillMaxWidth(root, 1.0f), deckHeight
            )
            val middleInset = 4f
            s.BoxKt.Box(
                M2.a_2.clay65(
                    androidx.compose.foundation.a_2.background(
                        O.p_2.clip(
                            androidx.compose.foundation.layout.a_2.offset(middleCard, middleInset, middleInset),
                            y.RoundedCornerShapeKt.RoundedCornerShape(radius)
                        ),
                        stackColor, rectangle
                    ),
                    0.7f
                ),
                composer, 0
            )
            val frontFill = androidx.compose.foundation.a_2.background(
                O.p_2.clip(
                    androidx.compose.foundation.layout.c_2.height(
                        androidx.compose.foundation.layout.c_2.fillMaxWidth(root, 1.0f), deckHeight
                    ),
                    y.RoundedCornerShapeKt.RoundedCornerShape(radius)
                ),
                colors.cardBackground, rectangle
            )
            val frontShape = y.RoundedCornerShapeKt.RoundedCornerShape(radius)
            val front = O.F.border(frontFill, 1f, colors.cardBorder, frontShape)
            val frontPolicy = s.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Center, false)
            val frontKey = impl.dunex
            val frontLocals = impl.clay17()
            val frontResolved = Z.ComposedModifierKt.materialize(composer, front)
            impl.flax()
            if (impl.dunev) {
                impl.clay(nodeFactory)
            } else {
                impl.glow45()
            }
            N.d_2.fawn20(composer, setPolicy, frontPolicy)
            N.d_2.fawn20(composer, setLocals, frontLocals)
            if (impl.dunev || impl.dune56() != frontKey) {
                C.p_2.clayx(frontKey, impl, frontKey, setKeyHash)
            }
            N.d_2.fawn20(composer, setModifier, frontResolved)
            impl.fawn22(1614727521)
            // The transition is built once with no inputs and is reused for every question.
            var transition = impl.dune56()
            val empty = N.l_2.amber
            if (transition === empty) {
                transition = QuestionTransition(0)
                impl.flax97(transition)
            }
            impl.clay65(false)
            val content = V.b_2.amber20(-1935995956, QuestionCardContent(colors), composer)
            O.p_2.AnimatedContent(
                text as String, null, transition as N2.c_2, null, "talk-question", null, content, composer,
                1597824
            )
            impl.clay65(true)
            impl.clay65(true)

            val rowTop = androidx.compose.foundation.layout.a_2.padding(
                androidx.compose.foundation.layout.c_2.fillMaxWidth(root, 1.0f), 0.0f, radius, 0.0f, 0.0f, 13
            )
            val rowPolicy = s.RowKt.rowMeasurePolicy(s.g_2(10f), androidx.compose.ui.Alignment.CenterVertically, composer, 54)

            // Row: send button and share button
            val rowKey = impl.dunex
            val rowLocals = impl.clay17()
            val rowResolved = Z.ComposedModifierKt.materialize(composer, rowTop)
            impl.flax()
            if (impl.dunev) {
                impl.clay(nodeFactory)
            } else {
                impl.glow45()
            }
            N.d_2.fawn20(composer, setPolicy, rowPolicy)
            N.d_2.fawn20(composer, setLocals, rowLocals)
            if (impl.dunev || impl.dune56() != rowKey) {
                C.p_2.clayx(rowKey, impl, rowKey, setKeyHash)
            }
            N.d_2.fawn20(composer, setModifier, rowResolved)
            val weighted = s.RowScopeInstance.weight()
            val sendBoxPolicy = s.BoxKt.maybeCachedBoxMeasurePolicy(stackAlignment, false)
            val sendBoxKey = impl.dunex
            val sendBoxLocals = impl.clay17()
            val sendBoxResolved = Z.ComposedModifierKt.materialize(composer, weighted)
            impl.flax()
            if (impl.dunev) {
                impl.clay(nodeFactory)
            } else {
                impl.glow45()
            }
            N.d_2.fawn20(composer, setPolicy, sendBoxPolicy)
            N.d_2.fawn20(composer, setLocals, sendBoxLocals)
            if (impl.dunev || impl.dune56() != sendBoxKey) {
                C.p_2.clayx(sendBoxKey, impl, sendBoxKey, setKeyHash)
            }
            N.d_2.fawn20(composer, setModifier, sendBoxResolved)
            impl.fawn22(1614751860)
            val sendState = fourth as N.f0_2<Any?>
            val sendChanged = impl.amber53(sendState)
            var onSend = impl.dune56()
            // onSend is rebuilt only when sendState changes. This button uses StateUpdate with 26,
            // while kind 4 uses StateAction with 1 for the same label.
            if (sendChanged || onSend === empty) {
                onSend = StateUpdate(26, sendState)
                impl.flax97(onSend)
            }
            impl.clay65(false)
            Buttons.primary(
                "\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c \u0432 \u0447\u0430\u0442", false,
                onSend as N2.a_2, composer, 6, 2
            )
            impl.clay65(true)
            QuizWidgets.shareButton(text, null, composer, 0)
            impl.clay65(true)

            val bodyFont = AppFonts.body
            val buttonWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
            val buttonTextSize = O.p_2.sp(13)
            val buttonTop = androidx.compose.foundation.layout.a_2.padding(
                androidx.compose.foundation.layout.c_2.fillMaxWidth(root, 1.0f), 0.0f, 16f, 0.0f, 0.0f, 13
            )
            val buttonRadius = 12f
            val buttonBackground = androidx.compose.foundation.a_2.background(
                O.p_2.clip(buttonTop, y.RoundedCornerShapeKt.RoundedCornerShape(buttonRadius)), colors.buttonBackground, rectangle
            )
            impl.fawn22(1678173969)
            // onNext is rebuilt when index or questionSet changes, so it always holds the current
            // pair; the 10 passed to b_2 never varies.
            val invalid = impl.amber53(index) or impl.amberq(questionSet)
            var onNext = impl.dune56()
            if (invalid || onNext === empty) {
                onNext = coil.decode.b_2(10, questionSet, index)
                impl.flax97(onNext)
            }
            impl.clay65(false)
            val button = androidx.compose.foundation.layout.a_2.padding(
                androidx.compose.foundation.a_2.clickable(7, onNext as N2.a_2, buttonBackground, null, false),
                0.0f, buttonRadius, 1
            )
            K.TextKt.Text(
                "\u0421\u043b\u0435\u0434\u0443\u044e\u0449\u0438\u0439 \u0432\u043e\u043f\u0440\u043e\u0441",
                button, colors.buttonText, buttonTextSize, null, buttonWeight, bodyFont, 0L, null, R0.g_2(3), 0L, 0,
                false, 0, 0, null, null, composer, 199686, 0, 130448
            )
        }
        // This is the same value as unit in invoke; the early-return path also ends here.
        return A2.s_2.amber
    }
}
