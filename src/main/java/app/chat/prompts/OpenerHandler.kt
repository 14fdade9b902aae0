package app.chat.prompts

import app.auth.ui.StateSetter as TextUpdate
import app.chat.state.StatePairAction
import app.chat.state.StateReset
import app.ui.buttons.Buttons
import app.ui.share.ResultShare
import app.theme.AppColors as Colors
import app.theme.AppFonts as Fonts

/**
 * One composable body with two layouts, picked by `kind`. The second constructor sets kind 0,
 * which shows the style result with trait rows, a share card and a retake button. The first
 * constructor sets kind 1, which shows the opener card, the signature field and the send, share
 * and "other" buttons. `first`, `second` and `third` hold different types in each case, so each
 * branch casts them the way its own constructor stored them.
 */
class OpenerHandler : (androidx.compose.foundation.layout.ColumnScope, N.m_2, Int) -> Unit {
    @JvmField
    val kind: Int

    @JvmField
    val chatContext: ScreenColors

    @JvmField
    val counts: N.f0_2<Any?>

    @JvmField
    val draft: N.f0_2<Any?>

    @JvmField
    val first: Any

    @JvmField
    val second: Any

    @JvmField
    val third: N.f0_2<Any?>

    constructor(
        chatContext: ScreenColors,
        counts: N.f0_2<Any?>,
        draft: N.f0_2<Any?>,
        card: OpenerCard,
        shareText: String,
        third: N.f0_2<Any?>,
    ) {
        // With kind 1, `first` is always an OpenerCard, `second` is always the share text and
        // `third` is a plain `f0_2`. The kind 1 branch relies on these casts.
        kind = 1
        this.chatContext = chatContext
        this.counts = counts
        this.draft = draft
        this.first = card
        this.second = shareText
        this.third = third
    }

    constructor(
        chatContext: ScreenColors,
        onSelect: (String) -> Unit,
        onClick: () -> Unit,
        counts: N.f0_2<Any?>,
        intState: N.d0_2,
        draft: N.f0_2<Any?>,
    ) {
        // With kind 0, `first` is always the `(String) -> Unit` callback, `second` is always the
        // `() -> Unit` callback and `third` is always a `d0_2`. The kind 0 branch relies on these
        // casts.
        kind = 0
        this.chatContext = chatContext
        this.first = onSelect
        this.second = onClick
        this.counts = counts
        @Suppress("UNCHECKED_CAST")
        this.third = intState as N.f0_2<Any?>
        this.draft = draft
    }

    override fun invoke(
        scope: androidx.compose.foundation.layout.ColumnScope,
        composer: N.m_2,
        flags: Int,
    ) {
        val third = this.third
        val empty = N.l_2.amber
        val draft = this.draft
        val first = this.first
        // Any kind other than 0 runs the opener layout. Only the two constructors set `kind`, so
        // that layout means kind 1 in practice.
        when (kind) {
            0 -> {
                // When the low flag bits equal 16 and `cream73()` returns true, `dunex()` runs and
                // nothing below is emitted. Otherwise the whole card is built again.
                if ((flags and 0x11) == 16 && (composer as N.q).cream73()) {
                    composer.dunex()
                } else {
                    val modifier = androidx.compose.ui.Modifier
                    val fullWidth = androidx.compose.foundation.layout.c_2.fillMaxWidth(modifier, 1f)
                    val cornerRadius = 18f
                    val clipped = O.p_2.clip(fullWidth, y.RoundedCornerShapeKt.RoundedCornerShape(cornerRadius))
                    val palette = this.chatContext
                    val rectangle = androidx.compose.ui.graphics.RectangleShape
                    val filled = androidx.compose.foundation.a_2.background(clipped, palette.background, rectangle)
                    val cardShape = y.RoundedCornerShapeKt.RoundedCornerShape(cornerRadius)
                    val cardModifier = androidx.compose.foundation.layout.a_2.padding(
                        O.F.border(filled, 1f, palette.border, cardShape),
                        cornerRadius,
                    )
                    val columnPolicy = s.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
                    val impl = composer as N.q
                    val columnKey = impl.dunex
                    val columnLocals = impl.clay17()
                    val columnModifier = Z.ComposedModifierKt.materialize(composer, cardModifier)
                    val nodeFactory = x0.ComposeUiNode.Constructor
                    // Every `flax()` node start in this method is closed by exactly one
                    // `clay65(true)`, and every `fawn22(key)` is closed by one `clay65(false)`.
                    // Adding or moving a child must keep both counts balanced and properly nested.
                    impl.flax()
                    if (impl.dunev) {
                        impl.clay(nodeFactory)
                    } else {
                        impl.glow45()
                    }
                    N.d_2.fawn20(composer, x0.ComposeUiNode.SetMeasurePolicy, columnPolicy)
                    N.d_2.fawn20(composer, x0.ComposeUiNode.SetResolvedCompositionLocals, columnLocals)
                    val setKeyHash = x0.ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only for a new node or when the stored value differs
                    // from `columnKey`, so an unchanged node skips the write.
                    if (impl.dunev || impl.dune56() != columnKey) {
                        C.p_2.clayx(columnKey, impl, columnKey, setKeyHash)
                    }
                    N.d_2.fawn20(composer, x0.ComposeUiNode.SetModifier, columnModifier)
                    impl.fawn22(-339029395)
                    // `counts` holds axis names mapped to signed scores. An axis missing from the
                    // map counts as 0.
                    val countsState = this.counts
                    @Suppress("UNCHECKED_CAST")
                    val counts = countsState.value as Map<String, Int>
                    val questions = QuizData.questions
                    // The four strongest axes, each described by the side it leans to.
                    val traits = StyleAxis.entries
                        .map { axis -> AxisScore(axis, counts[axis.name] ?: 0) }
                        .sortedWith(ScoreOrder(1))
                        .take(4)
                        .map { entry ->
                            val score = entry.diff
                            val axis = entry.axis
                            // Negative scores take the low-side line for the axis and positive
                            // scores take the high-side line. Only ordinals 0 to 4 have text, so
                            // an axis at ordinal 5 or later with a nonzero score throws
                            // NoWhenBranchMatchedException.
                            if (score < 0) {
                                when (axis.ordinal) {
                                    0 -> TraitLine(
                                        "\ud83d\udd4a",
                                        "\u0422\u044b \u0437\u0430 \u0441\u043f\u043e\u043a\u043e\u0439\u043d\u044b\u0439 \u0440\u0438\u0442\u043c: \u0443\u044e\u0442, \u043f\u0430\u0443\u0437\u044b \u0438 \u0432\u0440\u0435\u043c\u044f \u043f\u043e\u0447\u0443\u0432\u0441\u0442\u0432\u043e\u0432\u0430\u0442\u044c",
                                    )
                                    1 -> TraitLine(
                                        "\ud83c\udfe1",
                                        "\u0422\u0435\u0431\u0435 \u0431\u043b\u0438\u0436\u0435 \u0434\u043e\u043c\u0430\u0448\u043d\u0438\u0439 \u0443\u044e\u0442: \u043a\u0443\u0445\u043d\u044f, \u043f\u043b\u0435\u0434, \u0441\u0432\u043e\u0438 \u0440\u0430\u0437\u0433\u043e\u0432\u043e\u0440\u044b",
                                    )
                                    2 -> TraitLine(
                                        "\ud83d\udccb",
                                        "\u0422\u044b \u043f\u0440\u0435\u0434\u043f\u043e\u0447\u0438\u0442\u0430\u0435\u0448\u044c \u043f\u043b\u0430\u043d\u0438\u0440\u043e\u0432\u0430\u0442\u044c: \u0434\u0430\u0442\u044b, \u0431\u0438\u043b\u0435\u0442\u044b, \u0441\u043f\u043e\u043a\u043e\u0439\u043d\u044b\u0435 \u0441\u0431\u043e\u0440\u044b",
                                    )
                                    3 -> TraitLine(
                                        "\ud83d\udc8c",
                                        "\u0422\u0435\u0431\u0435 \u0445\u043e\u0440\u043e\u0448\u043e \u0432\u0434\u0432\u043e\u0451\u043c: \u043c\u0438\u043d\u0438\u043c\u0443\u043c \u043b\u0438\u0448\u043d\u0438\u0445 \u0433\u043b\u0430\u0437",
                                    )
                                    4 -> TraitLine(
                                        "\ud83c\udf88",
                                        "\u0422\u044b \u0446\u0435\u043d\u0438\u0448\u044c \u043b\u0451\u0433\u043a\u043e\u0441\u0442\u044c: \u0441\u043c\u0435\u0445 \u0438 \u043f\u0440\u043e\u0441\u0442\u044b\u0435 \u0440\u0430\u0434\u043e\u0441\u0442\u0438",
                                    )
                                    else -> throw NoWhenBranchMatchedException()
                                }
                            } else if (score > 0) {
                                when (axis.ordinal) {
                                    0 -> TraitLine(
                                        "\u26a1",
                                        "\u0422\u044b \u0437\u0430 \u0436\u0438\u0432\u043e\u0439 \u0440\u0438\u0442\u043c: \u0432\u043f\u0435\u0447\u0430\u0442\u043b\u0435\u043d\u0438\u044f, \u0434\u0432\u0438\u0436\u0435\u043d\u0438\u0435, \u043d\u043e\u0432\u044b\u0435 \u043c\u0435\u0441\u0442\u0430",
                                    )
                                    1 -> TraitLine(
                                        "\ud83c\udf06",
                                        "\u0422\u044b \u0433\u043e\u0440\u043e\u0434\u0441\u043a\u043e\u0439 \u0447\u0435\u043b\u043e\u0432\u0435\u043a: \u043a\u043e\u0444\u0435\u0439\u043d\u0438, \u0432\u044b\u0441\u0442\u0430\u0432\u043a\u0438, \u0443\u043b\u0438\u0446\u044b",
                                    )
                                    2 -> TraitLine(
                                        "\ud83c\udfb2",
                                        "\u0422\u044b \u0437\u0430 \u0441\u043f\u043e\u043d\u0442\u0430\u043d\u043d\u043e\u0441\u0442\u044c: \u0440\u0435\u0448\u0435\u043d\u0438\u0435 \u0437\u0430 \u0447\u0430\u0441 \u0434\u043e \u0432\u0441\u0442\u0440\u0435\u0447\u0438",
                                    )
                                    3 -> TraitLine(
                                        "\ud83e\udd42",
                                        "\u0422\u044b \u043b\u044e\u0431\u0438\u0448\u044c \u043a\u043e\u043c\u043f\u0430\u043d\u0438\u044e: \u0434\u0440\u0443\u0437\u044c\u044f, \u043e\u0431\u0449\u0438\u0439 \u0441\u0442\u043e\u043b, \u0441\u043c\u0435\u0445",
                                    )
                                    4 -> TraitLine(
                                        "\ud83c\udf0a",
                                        "\u0422\u044b \u043b\u044e\u0431\u0438\u0448\u044c \u0433\u043b\u0443\u0431\u0438\u043d\u0443: \u0440\u0430\u0437\u0433\u043e\u0432\u043e\u0440\u044b \u0434\u043e \u0443\u0442\u0440\u0430",
                                    )
                                    else -> throw NoWhenBranchMatchedException()
                                }
                            } else {
                                // A score of exactly 0 gets the same balanced line whatever the
                                // axis. Zero axes are not filtered out here, so a neutral axis can
                                // still fill one of the four rows.
                                TraitLine(
                                    "\u2696\ufe0f",
                                    "\u0417\u0434\u0435\u0441\u044c \u0443 \u0442\u0435\u0431\u044f \u0437\u043e\u043b\u043e\u0442\u0430\u044f \u0441\u0435\u0440\u0435\u0434\u0438\u043d\u0430",
                                )
                            }
                        }
                    // One row per trait, holding the emoji, a 12-wide gap and then the text. There
                    // are at most four rows, and fewer only if StyleAxis has fewer than four
                    // entries.
                    for (trait in traits) {
                        val rowModifier = androidx.compose.foundation.layout.a_2.padding(
                            androidx.compose.foundation.layout.c_2.fillMaxWidth(modifier, 1f),
                            0f,
                            7f,
                            1,
                        )
                        val rowPolicy = s.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.CenterVertically, composer, 48)
                        val rowKey = impl.dunex
                        val rowLocals = impl.clay17()
                        val rowNodeModifier = Z.ComposedModifierKt.materialize(composer, rowModifier)
                        impl.flax()
                        if (impl.dunev) {
                            impl.clay(nodeFactory)
                        } else {
                            impl.glow45()
                        }
                        N.d_2.fawn20(composer, x0.ComposeUiNode.SetMeasurePolicy, rowPolicy)
                        N.d_2.fawn20(composer, x0.ComposeUiNode.SetResolvedCompositionLocals, rowLocals)
                        if (impl.dunev || impl.dune56() != rowKey) {
                            C.p_2.clayx(rowKey, impl, rowKey, setKeyHash)
                        }
                        N.d_2.fawn20(composer, x0.ComposeUiNode.SetModifier, rowNodeModifier)
                        K.TextKt.Text(
                            trait.emoji, null, 0L, O.p_2.sp(22), null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 3072, 0, 131062,
                        )
                        s.c_2.Spacer(composer, androidx.compose.foundation.layout.c_2.width(modifier, 12f))
                        val bodyFont = Fonts.body
                        val textSize = O.p_2.sp(14)
                        val lineHeight = O.p_2.sp(19)
                        K.TextKt.Text(
                            trait.line, null, palette.textColor, textSize, null, null, bodyFont, 0L, null,
                            null, lineHeight, 0, false, 0, 0, null, null, composer, 3072, 6, 129970,
                        )
                        // Closes this trait's row node before the next iteration opens a new one.
                        impl.clay65(true)
                    }
                    // Closes the group opened by `fawn22(-339029395)`, then the card column node
                    // opened before it.
                    impl.clay65(false)
                    impl.clay65(true)
                    s.c_2.Spacer(composer, androidx.compose.foundation.layout.c_2.height(modifier, 16f))
                    @Suppress("UNCHECKED_CAST")
                    val summaryCounts = countsState.value as Map<String, Int>
                    // Up to three non-neutral axes make up the shareable summary.
                    val labels = StyleAxis.entries
                        .map { axis -> Pair(axis, summaryCounts[axis.name] ?: 0) }
                        .filter { it.second != 0 }
                        .sortedWith(ScoreOrder(0))
                        .take(3)
                        .map { (axis, score) -> if (score < 0) axis.lowLabel else axis.highLabel }
                    // When every score is 0 or the map is empty, the fixed text without a list is
                    // used instead of an empty join.
                    val summary = if (labels.isEmpty()) {
                        "\u2696\ufe0f \u041c\u043e\u0439 \u0441\u0442\u0438\u043b\u044c \u0441\u0432\u0438\u0434\u0430\u043d\u0438\u0439: \u0440\u0430\u0437\u043d\u043e\u0441\u0442\u043e\u0440\u043e\u043d\u043d\u0438\u0439"
                    } else {
                        "\u2696\ufe0f \u041c\u043e\u0439 \u0441\u0442\u0438\u043b\u044c \u0441\u0432\u0438\u0434\u0430\u043d\u0438\u0439: " +
                            labels.joinToString(", ")
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = this.second as () -> Unit
                    @Suppress("UNCHECKED_CAST")
                    ResultShare.ShareCard(palette, summary, first as (String) -> Unit, onClick, composer, 0)
                    val bodyFont = Fonts.body
                    val semiBold = androidx.compose.ui.text.font.FontWeight.SemiBold
                    val buttonTextSize = O.p_2.sp(13)
                    val buttonPadded = androidx.compose.foundation.layout.a_2.padding(
                        androidx.compose.foundation.layout.c_2.fillMaxWidth(modifier, 1f),
                        0f,
                        10f,
                        0f,
                        0f,
                        13,
                    )
                    val buttonRadius = 12f
                    val buttonBackground = androidx.compose.foundation.a_2.background(
                        O.p_2.clip(buttonPadded, y.RoundedCornerShapeKt.RoundedCornerShape(buttonRadius)),
                        palette.buttonColor,
                        rectangle,
                    )
                    // The retake callback is reused from `dune56()` unless `countsState` or
                    // `intState` changed or nothing was stored yet (the stored value is `empty`).
                    // In those cases a new StateReset is built and stored with `flax97`.
                    impl.fawn22(1752957667)
                    val intState = third as N.d0_2
                    val changed = impl.amber53(countsState) or impl.amber53(intState)
                    var retake = impl.dune56()
                    if (changed || retake === empty) {
                        retake = StateReset(draft, countsState, intState, 6)
                        impl.flax97(retake)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onRetake = retake as () -> Unit
                    impl.clay65(false)
                    // The click handler is attached before `padding` applies the 12-unit value, so
                    // that value does not change the clickable background set just above.
                    val buttonModifier = androidx.compose.foundation.layout.a_2.padding(
                        androidx.compose.foundation.a_2.clickable(7, onRetake, buttonBackground, null, false),
                        0f,
                        buttonRadius,
                        1,
                    )
                    val centered = R0.g_2(3)
                    K.TextKt.Text(
                        "\u041f\u0440\u043e\u0439\u0442\u0438 \u0435\u0449\u0451 \u0440\u0430\u0437",
                        buttonModifier, palette.buttonTextColor, buttonTextSize, null, semiBold, bodyFont, 0L, null,
                        centered, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 130448,
                    )
                }
            }
            else -> {
                // Same skip rule as the kind 0 branch: with flag bits equal to 16 and `cream73()`
                // true, nothing is emitted.
                if ((flags and 0x11) == 16 && (composer as N.q).cream73()) {
                    composer.dunex()
                } else {
                    val modifier = androidx.compose.ui.Modifier
                    val fullWidth = androidx.compose.foundation.layout.c_2.fillMaxWidth(modifier, 1f)
                    val topPadding = 8f
                    val outerModifier = androidx.compose.foundation.layout.a_2.padding(fullWidth, 0f, topPadding, 0f, 0f, 13)
                    val topStart = androidx.compose.ui.Alignment.TopStart
                    val outerPolicy = s.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false)
                    val impl = composer as N.q
                    val outerKey = impl.dunex
                    val outerLocals = impl.clay17()
                    val outerNodeModifier = Z.ComposedModifierKt.materialize(composer, outerModifier)
                    val nodeFactory = x0.ComposeUiNode.Constructor
                    impl.flax()
                    if (impl.dunev) {
                        impl.clay(nodeFactory)
                    } else {
                        impl.glow45()
                    }
                    val setMeasurePolicy = x0.ComposeUiNode.SetMeasurePolicy
                    N.d_2.fawn20(composer, setMeasurePolicy, outerPolicy)
                    val setLocals = x0.ComposeUiNode.SetResolvedCompositionLocals
                    N.d_2.fawn20(composer, setLocals, outerLocals)
                    val setKeyHash = x0.ComposeUiNode.SetCompositeKeyHash
                    if (impl.dunev || impl.dune56() != outerKey) {
                        C.p_2.clayx(outerKey, impl, outerKey, setKeyHash)
                    }
                    val setModifier = x0.ComposeUiNode.SetModifier
                    N.d_2.fawn20(composer, setModifier, outerNodeModifier)
                    // `boxScope` places the badge inside the outer container, which lets the badge
                    // sit over the card instead of following it in order.
                    val boxScope = androidx.compose.foundation.layout.b_2.INSTANCE
                    val cardWidth = androidx.compose.foundation.layout.c_2.fillMaxWidth(modifier, 1f)
                    val cardRadius = 18f
                    val clippedCard = O.p_2.clip(cardWidth, y.RoundedCornerShapeKt.RoundedCornerShape(cardRadius))
                    val gradientColors = CardGradient.ROSE_GOLD.colors
                    val gradientCard = androidx.compose.foundation.a_2.background(
                        clippedCard,
                        g0.C_2(gradientColors, null, 0L, 9187343241974906880L, 0),
                        null,
                        6,
                    )
                    val borderWidth = 1f
                    val contentColor = g0.s_2.White
                    val cardModifier = androidx.compose.foundation.layout.a_2.padding(
                        O.F.border(gradientCard, borderWidth, g0.s_2.copy(contentColor, 0.3f), y.RoundedCornerShapeKt.RoundedCornerShape(cardRadius)),
                        cardRadius,
                    )
                    val centerHorizontally = androidx.compose.ui.Alignment.CenterHorizontally
                    val columnPolicy = s.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, centerHorizontally, composer, 48)
                    val columnKey = impl.dunex
                    val columnLocals = impl.clay17()
                    val columnNodeModifier = Z.ComposedModifierKt.materialize(composer, cardModifier)
                    impl.flax()
                    if (impl.dunev) {
                        impl.clay(nodeFactory)
                    } else {
                        impl.glow45()
                    }
                    N.d_2.fawn20(composer, setMeasurePolicy, columnPolicy)
                    N.d_2.fawn20(composer, setLocals, columnLocals)
                    if (impl.dunev || impl.dune56() != columnKey) {
                        C.p_2.clayx(columnKey, impl, columnKey, setKeyHash)
                    }
                    N.d_2.fawn20(composer, setModifier, columnNodeModifier)
                    // The card title and emoji always come from the card. Only the body text can
                    // be replaced by the signature.
                    val card = first as OpenerCard
                    K.TextKt.Text(
                        card.emoji, null, 0L, O.p_2.sp(44), null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 3072, 0, 131062,
                    )
                    val displayFont = Fonts.display
                    val bold = androidx.compose.ui.text.font.FontWeight.Medium
                    val titleSize = O.p_2.sp(20)
                    val titleModifier = androidx.compose.foundation.layout.a_2.padding(modifier, 0f, topPadding, 0f, 0f, 13)
                    K.TextKt.Text(
                        card.title, titleModifier, contentColor, titleSize, null, bold, displayFont, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 200112, 0, 130960,
                    )
                    // The preview uses the trimmed signature, and a signature of only spaces falls
                    // back to `card.text`. For example, "  hi " previews as "hi" and "   "
                    // previews as the card text.
                    val trimmed = (draft.value as String).trim()
                    val length = trimmed.length
                    val defaultText = card.text
                    val message = if (length == 0) defaultText else trimmed
                    val messageColor = g0.s_2.copy(contentColor, 0.9f)
                    val bodyFont = Fonts.body
                    val messageSize = O.p_2.sp(13)
                    val messageLineHeight = O.p_2.sp(18)
                    val smallGap = 6f
                    val contentPadding = 14f
                    K.TextKt.Text(
                        message, androidx.compose.foundation.layout.a_2.padding(modifier, 0f, smallGap, 0f, contentPadding, 5),
                        messageColor, messageSize, null, null, bodyFont, 0L, null, R0.g_2(3), messageLineHeight, 0, false, 0,
                        0, null, null, composer, 3504, 6, 129456,
                    )
                    // Closes the card column. The badge below is then a sibling of the card inside
                    // the outer box, not a child of the column.
                    impl.clay65(true)
                    val badgeAligned = boxScope.align(modifier, androidx.compose.ui.Alignment.TopEnd)
                    val spacing = 10f
                    val badgeSized = androidx.compose.foundation.layout.c_2.size(
                        androidx.compose.foundation.layout.a_2.padding(badgeAligned, spacing),
                        30f,
                    )
                    val circle = androidx.compose.foundation.shape.CircleShape
                    val badgeClipped = O.p_2.clip(badgeSized, circle)
                    val badgeFill = g0.s_2.copy(contentColor, 0.22f)
                    val rectangle = androidx.compose.ui.graphics.RectangleShape
                    val badgeModifier = O.F.border(
                        androidx.compose.foundation.a_2.background(badgeClipped, badgeFill, rectangle),
                        borderWidth,
                        g0.s_2.copy(contentColor, 0.55f),
                        circle,
                    )
                    val badgePolicy = s.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Center, false)
                    val badgeKey = impl.dunex
                    val badgeLocals = impl.clay17()
                    val badgeNodeModifier = Z.ComposedModifierKt.materialize(composer, badgeModifier)
                    impl.flax()
                    if (impl.dunev) {
                        impl.clay(nodeFactory)
                    } else {
                        impl.glow45()
                    }
                    N.d_2.fawn20(composer, setMeasurePolicy, badgePolicy)
                    N.d_2.fawn20(composer, setLocals, badgeLocals)
                    if (impl.dunev || impl.dune56() != badgeKey) {
                        C.p_2.clayx(badgeKey, impl, badgeKey, setKeyHash)
                    }
                    N.d_2.fawn20(composer, setModifier, badgeNodeModifier)
                    K.TextKt.Text(
                        "\ud83d\udc8c", null, 0L, O.p_2.sp(14), null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062,
                    )
                    // The first call closes the badge node and the second closes the outer box
                    // that holds both the card and the badge.
                    impl.clay65(true)
                    impl.clay65(true)
                    val palette = this.chatContext
                    val semiBold = androidx.compose.ui.text.font.FontWeight.SemiBold
                    val labelSize = O.p_2.sp(12)
                    val sectionGap = 16f
                    K.TextKt.Text(
                        "\u0412\u0430\u0448\u0430 \u043f\u043e\u0434\u043f\u0438\u0441\u044c",
                        androidx.compose.foundation.layout.a_2.padding(modifier, 0f, sectionGap, 0f, smallGap, 5),
                        palette.mutedTextColor, labelSize, null, semiBold, bodyFont, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 199734, 0, 130960,
                    )
                    val fieldWidth = androidx.compose.foundation.layout.c_2.fillMaxWidth(modifier, 1f)
                    val smallRadius = 12f
                    val fieldBackground = androidx.compose.foundation.a_2.background(
                        O.p_2.clip(fieldWidth, y.RoundedCornerShapeKt.RoundedCornerShape(smallRadius)),
                        palette.background,
                        rectangle,
                    )
                    val fieldShape = y.RoundedCornerShapeKt.RoundedCornerShape(smallRadius)
                    val fieldModifier = androidx.compose.foundation.layout.a_2.padding(
                        O.F.border(fieldBackground, borderWidth, palette.border, fieldShape),
                        contentPadding,
                        13,
                    )
                    val fieldPolicy = s.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false)
                    val fieldKey = impl.dunex
                    val fieldLocals = impl.clay17()
                    val fieldNodeModifier = Z.ComposedModifierKt.materialize(composer, fieldModifier)
                    impl.flax()
                    if (impl.dunev) {
                        impl.clay(nodeFactory)
                    } else {
                        impl.glow45()
                    }
                    N.d_2.fawn20(composer, setMeasurePolicy, fieldPolicy)
                    N.d_2.fawn20(composer, setLocals, fieldLocals)
                    if (impl.dunev || impl.dune56() != fieldKey) {
                        C.p_2.clayx(fieldKey, impl, fieldKey, setKeyHash)
                    }
                    N.d_2.fawn20(composer, setModifier, fieldNodeModifier)
                    impl.fawn22(1542970021)
                    // Placeholder shown while the signature is still empty.
                    if ((draft.value as String).length == 0) {
                        K.TextKt.Text(
                            defaultText, null, g0.s_2.copy(palette.mutedTextColor, 0.6f), O.p_2.sp(14),
                            null, null, bodyFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                            130994,
                        )
                    }
                    impl.clay65(false)
                    val signature = draft.value as String
                    val baseStyle = androidx.compose.ui.text.TextStyle.Default
                    val fieldTextSize = O.p_2.sp(14)
                    val fieldTextColor = palette.textColor
                    val fieldStyle = G0.K_2(fieldTextColor, fieldTextSize, null, bodyFont, 0L, 0, 0L, 16777180)
                    val cursorColor = Colors.accent
                    val cursorBrush = g0.T_2(cursorColor)
                    val fieldSize = androidx.compose.foundation.layout.c_2.heightIn(
                        androidx.compose.foundation.layout.c_2.fillMaxWidth(modifier, 1f),
                        22f,
                        0f,
                        2,
                    )
                    // The change handler is rebuilt only when `draft` changed or nothing was
                    // stored yet. Otherwise the stored TextUpdate is reused, so the field keeps
                    // the same callback across passes.
                    impl.fawn22(1542977834)
                    val draftChanged = impl.amber53(draft)
                    var textChange = impl.dune56()
                    if (draftChanged || textChange === empty) {
                        textChange = TextUpdate(16, draft)
                        impl.flax97(textChange)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onSignatureChange = textChange as (String) -> Unit
                    impl.clay65(false)
                    // The field shows `draft` exactly as stored, untrimmed. Edits go back into
                    // `draft` through `onSignatureChange`.
                    z.BasicTextFieldKt.BasicTextField(
                        signature, onSignatureChange, fieldSize, false, false, fieldStyle, null, null, false, 0, 0, null,
                        null, null, cursorBrush, null, composer, 384, 0, 49112,
                    )
                    // Closes the field box that holds the placeholder and the text field.
                    impl.clay65(true)
                    val hintSize = O.p_2.sp(11.5)
                    val hintLineHeight = O.p_2.sp(15)
                    K.TextKt.Text(
                        "\u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u0434\u0438\u0430\u043b\u043e\u0433 \u2014 \u043e\u0442\u043a\u0440\u044b\u0442\u043a\u0430 \u043e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u0441\u044f \u0441\u0440\u0430\u0437\u0443",
                        androidx.compose.foundation.layout.a_2.padding(modifier, 0f, topPadding, 0f, 0f, 13),
                        palette.mutedTextColor, hintSize, null, null, bodyFont, 0L, null, null, hintLineHeight, 0, false,
                        0, 0, null, null, composer, 3126, 6, 129968,
                    )
                    val actionsModifier = androidx.compose.foundation.layout.a_2.padding(
                        androidx.compose.foundation.layout.c_2.fillMaxWidth(modifier, 1f),
                        0f,
                        contentPadding,
                        0f,
                        0f,
                        13,
                    )
                    // The actions row spaces its children 10 apart. It holds the send box and the
                    // share button.
                    val actionsPolicy = s.RowKt.rowMeasurePolicy(s.g_2(spacing), androidx.compose.ui.Alignment.CenterVertically, composer, 54)
                    val actionsKey = impl.dunex
                    val actionsLocals = impl.clay17()
                    val actionsNodeModifier = Z.ComposedModifierKt.materialize(composer, actionsModifier)
                    impl.flax()
                    if (impl.dunev) {
                        impl.clay(nodeFactory)
                    } else {
                        impl.glow45()
                    }
                    N.d_2.fawn20(composer, setMeasurePolicy, actionsPolicy)
                    N.d_2.fawn20(composer, setLocals, actionsLocals)
                    if (impl.dunev || impl.dune56() != actionsKey) {
                        C.p_2.clayx(actionsKey, impl, actionsKey, setKeyHash)
                    }
                    N.d_2.fawn20(composer, setModifier, actionsNodeModifier)
                    val sendModifier = s.RowScopeInstance.weight()
                    val sendPolicy = s.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false)
                    val sendKey = impl.dunex
                    val sendLocals = impl.clay17()
                    val sendNodeModifier = Z.ComposedModifierKt.materialize(composer, sendModifier)
                    impl.flax()
                    if (impl.dunev) {
                        impl.clay(nodeFactory)
                    } else {
                        impl.glow45()
                    }
                    N.d_2.fawn20(composer, setMeasurePolicy, sendPolicy)
                    N.d_2.fawn20(composer, setLocals, sendLocals)
                    if (impl.dunev || impl.dune56() != sendKey) {
                        C.p_2.clayx(sendKey, impl, sendKey, setKeyHash)
                    }
                    N.d_2.fawn20(composer, setModifier, sendNodeModifier)
                    impl.fawn22(453549785)
                    // The send callback depends only on `third`, so the send action is rebuilt
                    // only when that state changes or nothing was stored yet.
                    val sendChanged = impl.amber53(third)
                    var send = impl.dune56()
                    if (sendChanged || send === empty) {
                        send = SendAction(2, third)
                        impl.flax97(send)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onSend = send as () -> Unit
                    impl.clay65(false)
                    Buttons.PrimaryButton(
                        "\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c \u0432 \u0447\u0430\u0442",
                        false,
                        onSend,
                        composer,
                        6,
                        2,
                    )
                    // Closes the send box. The share button after it is the row's second child.
                    impl.clay65(true)
                    // With kind 1, `second` is always the share text given to the first
                    // constructor.
                    CardShare.ShareButton(this.second as String, null, composer, 0)
                    // Closes the actions row. The "other" button below sits outside it, directly
                    // in the outer column.
                    impl.clay65(true)
                    val buttonTextSize = O.p_2.sp(13)
                    val otherBackground = androidx.compose.foundation.a_2.background(
                        O.p_2.clip(
                            androidx.compose.foundation.layout.a_2.padding(
                                androidx.compose.foundation.layout.c_2.fillMaxWidth(modifier, 1f),
                                0f,
                                sectionGap,
                                0f,
                                0f,
                                13,
                            ),
                            y.RoundedCornerShapeKt.RoundedCornerShape(smallRadius),
                        ),
                        palette.buttonColor,
                        rectangle,
                    )
                    impl.fawn22(20349157)
                    // With kind 1, `counts` is passed together with `draft` to StatePairAction.
                    // The action is rebuilt when either state changes.
                    val selection = this.counts
                    val otherChanged = impl.amber53(selection) or impl.amber53(draft)
                    var other = impl.dune56()
                    if (otherChanged || other === empty) {
                        other = StatePairAction(3, selection, draft)
                        impl.flax97(other)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onOther = other as () -> Unit
                    impl.clay65(false)
                    val otherModifier = androidx.compose.foundation.layout.a_2.padding(
                        androidx.compose.foundation.a_2.clickable(7, onOther, otherBackground, null, false),
                        0f,
                        smallRadius,
                        1,
                    )
                    val centered = R0.g_2(3)
                    K.TextKt.Text(
                        "\u0412\u044b\u0431\u0440\u0430\u0442\u044c \u0434\u0440\u0443\u0433\u0443\u044e \u043e\u0442\u043a\u0440\u044b\u0442\u043a\u0443",
                        otherModifier, palette.buttonTextColor, buttonTextSize, null, semiBold, bodyFont, 0L, null,
                        centered, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 130448,
                    )
                }
            }
        }
    }
}
