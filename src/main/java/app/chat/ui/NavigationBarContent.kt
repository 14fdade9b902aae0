package app.chat.ui

import androidx.compose.ui.Modifier as FillElement
import S0.toPx
import S0.toDp
import s.density
import app.chat.anim.StateScaleLayer
import app.theme.AppBrushes
import app.theme.AppColors
import app.theme.AppFonts

class NavigationBarContent(
    val tabs: List<ChatTab>,
    val density: androidx.compose.ui.unit.Density,
    val textMeasurer: G0.I,
    val selected: ChatTab,
    val onAction: (String) -> Unit,
    val messageCount: Int
) : (androidx.compose.foundation.layout.BoxWithConstraintsScope, N.m_2, Int) -> Unit {

    // Bottom navigation row laid out inside BoxWithConstraints.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(boxScope: androidx.compose.foundation.layout.BoxWithConstraintsScope, composerArg: N.m_2, changed: Int) {
        val composer = composerArg as N.q
        // When bits 1–2 of changed are clear, boxScope is checked and 4 or 2 is set.
        val dirty = if ((changed and 6) == 0) {
            changed or (if (composer.amber53(boxScope)) 4 else 2)
        } else {
            changed
        }
        // 0x13 is 19, and 18 means bit 0 is clear while bits 1 and 4 are set. Only then may the
        // whole bar be skipped.
        if ((dirty and 0x13) == 18 && composer.cream73()) {
            composer.dunex()
            return
        }

        val constraintsScope = boxScope as androidx.compose.foundation.layout.BoxWithConstraintsScope
        val constraints = constraintsScope.constraints
        // Unbounded width yields infinity, which carries into itemWidth and the label sizing.
        val maxWidthDp = if (S0.a_2.hasBoundedWidth(constraints)) {
            val maxWidthPx = S0.a_2.maxWidth(constraints)
            constraintsScope.density.toDp(maxWidthPx)
        } else {
            Float.POSITIVE_INFINITY
        }
        // tabs must be non-empty. With zero tabs this divides by zero and the measuring loop below
        // throws.
        val itemWidth = maxWidthDp / tabs.size
        val fontScale = density.fontScale

        // Label font size: shrinks so the widest label fits the item width.
        composer.fawn22(-555613145)
        // The label size is cached under itemWidth and fontScale only, so labels are remeasured
        // just when either of these changes.
        val sizeKeysChanged = composer.amber30(itemWidth) or composer.amber30(fontScale)
        var labelSize = composer.dune56()
        val empty = N.l_2.amber
        if (sizeKeysChanged || labelSize === empty) {
            val font = AppFonts.main
            val weight = androidx.compose.ui.text.font.FontWeight.SemiBold
            val baseSize = O.p_2.sp(10)
            val style = G0.K_2(0L, baseSize, weight, font, 0L, 0, 0L, 16777177)
            // 12 is taken off the item width before the conversion, leaving margin around the
            // label.
            val availablePx = density.toPx(itemWidth - 12)
            val iterator = tabs.iterator()
            if (!iterator.hasNext()) {
                throw NoSuchElementException()
            }
            val first = iterator.next()
            // The upper 32 bits of the packed measured size are taken as the label's width.
            var widest = G0.I.measure(textMeasurer, G0.f_2(first.label, null, 6), style).size.width
            while (iterator.hasNext()) {
                val tab = iterator.next()
                val width = G0.I.measure(textMeasurer, G0.f_2(tab.label, null, 6), style).size.width
                if (widest < width) {
                    widest = width
                }
            }
            // Labels are measured at size 10, so 10 times available over widest gives the size
            // that fits. For example, 120 px available and a widest label of 150 px give 8.0. That
            // ratio is passed along with 10.0 and the larger of 7.5/fontScale and 5.5; at
            // fontScale 1.5, 7.5/fontScale is 5.0.
            val fontSize = O.p_2.pack(
                4294967296L,
                O.F.coerceIn(availablePx / widest * 10.0f, O.F.coerceAtLeast(7.5f / fontScale, 5.5f), 10.0f)
            )
            labelSize = S0.TextUnit(fontSize)
            composer.flax97(labelSize)
        }
        val labelFontSize = (labelSize as S0.TextUnit).packedValue
        composer.clay65(false)

        val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.FillWholeMaxSize
        val rowPolicy = s.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Top, composer, 0)
        val rowKeyHash = composer.dunex
        val rowLocals = composer.clay17()
        val rowModifier = Z.ComposedModifierKt.materialize(composer, fillWidth)
        val rowFactory = x0.ComposeUiNode.Constructor
        composer.flax()
        if (composer.dunev) {
            composer.clay(rowFactory)
        } else {
            composer.glow45()
        }
        N.d_2.fawn20(composer, x0.ComposeUiNode.SetMeasurePolicy, rowPolicy)
        N.d_2.fawn20(composer, x0.ComposeUiNode.SetResolvedCompositionLocals, rowLocals)
        val rowSetKeyHash = x0.ComposeUiNode.SetCompositeKeyHash
        if (composer.dunev || composer.dune56() != rowKeyHash) {
            C.p_2.clayx(rowKeyHash, composer, rowKeyHash, rowSetKeyHash)
        }
        N.d_2.fawn20(composer, x0.ComposeUiNode.SetModifier, rowModifier)
        composer.fawn22(2092193933)
        for (tab in tabs) {
            // This is an identity comparison, so selected must be the same instance held in tabs
            // for it to highlight.
            val isSelected = tab === selected
            // The selected tab animates toward 1.0 and the others toward 0.92. The label string is
            // built from "nav-scale-" and tab.name.
            val hover = m.AnimateAsStateKt.animateFloatAsState(
                if (isSelected) 1.0f else 0.92f,
                m.AnimationSpecKt.spring(0.58f, 460.0f, null, 4),
                p0.a_2.amber30("nav-scale-", tab.name),
                composer,
                48
            )
            val modifier = androidx.compose.ui.Modifier
            val weighted = androidx.compose.foundation.layout.c_2.fillMaxHeight(s.RowScopeInstance.weight(), 1.0f)

            composer.fawn22(-1488181306)
            // The click action captures onAction and tab, so both are keys for rebuilding it.
            val clickKeysChanged = composer.amber53(onAction) or composer.amber53(tab)
            var onClick = composer.dune56()
            if (clickKeysChanged || onClick === empty) {
                onClick = coil.decode.b_2(6, onAction, tab)
                composer.flax97(onClick)
            }
            val clickAction = onClick as () -> Unit
            composer.clay65(false)
            val clickable = androidx.compose.foundation.a_2.clickable(7, clickAction, weighted, null, false)

            // Column holding the icon box and the label.
            val columnPolicy = s.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Center, androidx.compose.ui.Alignment.CenterHorizontally, composer, 54)
            val columnKeyHash = composer.dunex
            val columnLocals = composer.clay17()
            val columnModifier = Z.ComposedModifierKt.materialize(composer, clickable)
            val nodeFactory = x0.ComposeUiNode.Constructor
            composer.flax()
            if (composer.dunev) {
                composer.clay(nodeFactory)
            } else {
                composer.glow45()
            }
            val setPolicy = x0.ComposeUiNode.SetMeasurePolicy
            N.d_2.fawn20(composer, setPolicy, columnPolicy)
            val setLocals = x0.ComposeUiNode.SetResolvedCompositionLocals
            N.d_2.fawn20(composer, setLocals, columnLocals)
            val setKeyHash = x0.ComposeUiNode.SetCompositeKeyHash
            if (composer.dunev || composer.dune56() != columnKeyHash) {
                C.p_2.clayx(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = x0.ComposeUiNode.SetModifier
            N.d_2.fawn20(composer, setModifier, columnModifier)

            val iconPadding = androidx.compose.foundation.layout.a_2.padding(modifier, 0.0f, 6, 0.0f, 0.0f, 13)
            composer.fawn22(1348434632)
            val hoverChanged = composer.amber53(hover)
            var layerBlock = composer.dune56()
            // Rebuilt whenever hover changes, since StateScaleLayer captures it.
            if (hoverChanged || layerBlock === empty) {
                layerBlock = StateScaleLayer(hover, 3)
                composer.flax97(layerBlock)
            }
            val scaleBlock = layerBlock as (androidx.compose.ui.graphics.GraphicsLayerScope) -> Unit
            composer.clay65(false)
            val sized = androidx.compose.foundation.layout.c_2.size(
                androidx.compose.ui.graphics.a_2.graphicsLayer(iconPadding, scaleBlock),
                44
            )
            // Only the selected tab gets the shadowed, clipped brush background. The others use
            // the bare modifier.
            val highlight = if (isSelected) {
                val shape = androidx.compose.foundation.shape.CircleShape
                androidx.compose.foundation.a_2.background(
                    O.p_2.clip(
                        O.ShadowKt.shadow(
                            modifier,
                            8,
                            shape,
                            g0.s_2.copy(g0.s_2.Black, 0.14f),
                            g0.s_2.copy(AppColors.accent, 0.42f),
                            4
                        ),
                        shape
                    ),
                    AppBrushes.selectedTab,
                    null,
                    6
                )
            } else {
                modifier
            }
            val boxModifier = sized.then(highlight)

            // Icon box with the optional message badge.
            val boxPolicy = s.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Center, false)
            val boxKeyHash = composer.dunex
            val boxLocals = composer.clay17()
            val boxNodeModifier = Z.ComposedModifierKt.materialize(composer, boxModifier)
            composer.flax()
            if (composer.dunev) {
                composer.clay(nodeFactory)
            } else {
                composer.glow45()
            }
            N.d_2.fawn20(composer, setPolicy, boxPolicy)
            N.d_2.fawn20(composer, setLocals, boxLocals)
            if (composer.dunev || composer.dune56() != boxKeyHash) {
                C.p_2.clayx(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            N.d_2.fawn20(composer, setModifier, boxNodeModifier)
            val boxScopeInstance = androidx.compose.foundation.layout.b_2.INSTANCE
            val icon = ChatScreen.tabIcon(tab, isSelected)
            // Selected icons use g0.s_2.White as tint and size 23. Others use
            // AppColors.iconInactive and size 22.
            val tint = if (isSelected) g0.s_2.White else AppColors.iconInactive
            K.IconKt.Icon(
                icon,
                null,
                androidx.compose.foundation.layout.c_2.size(modifier, if (isSelected) 23 else 22),
                tint,
                composer,
                48,
                0
            )
            composer.fawn22(-956021148)
            // The badge appears only on the MESSAGES tab, and only when messageCount is above
            // zero.
            if (tab == ChatTab.MESSAGES) {
                var count = messageCount
                if (count > 0) {
                    // Counts above 99 are passed on as 99, together with "+", to C.p_2.amber82.
                    if (count > 99) {
                        count = 99
                    }
                    val badge = if (messageCount > 99) C.p_2.amber82(count, "+") else count.toString()
                    val white = g0.s_2.White
                    val badgeSize = O.p_2.sp(9)
                    val bold = androidx.compose.ui.text.font.FontWeight.Medium
                    val badgeOffset = androidx.compose.foundation.layout.a_2.offset(
                        boxScopeInstance.align(modifier, androidx.compose.ui.Alignment.TopEnd),
                        13,
                        -8
                    )
                    val pill = androidx.compose.foundation.shape.CircleShape
                    val bordered = O.F.border(O.p_2.clip(badgeOffset, pill), 1, white, pill)
                    val gradient = listOf(
                        g0.s_2(g0.ColorKt.Color(4292236655L)),
                        g0.s_2(g0.ColorKt.Color(4289870435L))
                    )
                    K.TextKt.Text(
                        badge,
                        androidx.compose.foundation.layout.a_2.padding(
                            androidx.compose.foundation.a_2.background(
                                bordered,
                                g0.C_2(gradient, null, 0L, 9187343241974906880L, 0),
                                null,
                                6
                            ),
                            5,
                            2
                        ),
                        white, badgeSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 200064, 0, 131024
                    )
                }
            }
            composer.clay65(false)
            composer.clay65(true)

            // Unselected labels use the secondary text color at 0.6 alpha and a different weight.
            // Every label shares labelFontSize.
            val labelColor = if (isSelected) AppColors.accent else g0.s_2.copy(AppColors.textSecondary, 0.6f)
            val font = AppFonts.main
            val labelWeight = if (isSelected) androidx.compose.ui.text.font.FontWeight.SemiBold else androidx.compose.ui.text.font.FontWeight.Normal
            val labelPadding = androidx.compose.foundation.layout.a_2.padding(modifier, 0.0f, 4, 0.0f, 7, 5)
            K.TextKt.Text(
                tab.label, labelPadding, labelColor, labelFontSize, null, labelWeight, font, 0L, null, null, 0L, 0,
                false, 1, 0, null, null, composer, 48, 3072, 122768
            )
            composer.clay65(true)
        }
        composer.clay65(false)
        composer.clay65(true)
    }
}
