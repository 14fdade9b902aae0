package app.chat.ui

import androidx.compose.ui.Modifier as FillElement
import app.chat.common.StateAction
import app.chat.common.StateCallback
import app.theme.AppColors
import app.theme.AppFonts

/** Composable bodies that read or update one text [state]; [kind] selects which body runs. */
class ProfileSectionContent(
    val kind: Int,
    val state: N.f0_2<Any?>,
) : N2.f_2 {
    /**
     * kind 0 to 3 each pick their own body, and any other value draws the "О себе" field. Kinds 1,
     * 3 and the fallback read state.value as a String, so the state must hold a String or the cast
     * throws.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Callbacks below are rebuilt only when amber53(state) reports a change or the slot still
        // holds this empty marker. Otherwise the stored object is reused across passes.
        val empty = N.l_2.amber
        val unit = A2.s_2.amber
        val state = this.state
        when (kind) {
            0 -> {
                receiver as androidx.compose.foundation.layout.ColumnScope
                val composer = composerArg as N.m_2
                (changedArg as Number).toInt()
                val shape = androidx.compose.foundation.lazy.grid.GridCells.Fixed(8)
                val sized = androidx.compose.foundation.layout.c_2.height(
                    androidx.compose.foundation.layout.c_2.fillMaxWidth(androidx.compose.ui.Modifier, 1.0f), 178
                )
                val background = g0.ColorKt.Color(4211081215L)
                val rectangle = androidx.compose.ui.graphics.RectangleShape
                val panelModifier = androidx.compose.foundation.layout.a_2.padding(
                    O.F.border(
                        androidx.compose.foundation.a_2.background(sized, background, rectangle),
                        1, AppColors.border, rectangle
                    ), 10
                )
                val topArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal = androidx.compose.foundation.layout.Arrangement.Start
                val narrowSpacing = s.g_2(4)
                val wideSpacing = s.g_2(7)
                val impl = composer as N.q
                // Each fawn22 in this file is closed by clay65(false) right after the cached value
                // is settled, so the two calls must stay paired.
                impl.fawn22(-712218143)
                val changed = impl.amber53(state)
                var cached = impl.dune56()
                if (changed || cached === empty) {
                    cached = StateCallback(6, state)
                    impl.flax97(cached)
                }
                val onPick = cached as N2.c_2
                impl.clay65(false)
                O.F.LazyVerticalGrid(shape, panelModifier, null, null, false, wideSpacing, narrowSpacing, null, false, onPick, impl, 1769472, 412)
            }

            1 -> {
                val inner = receiver as N2.e_2
                val composer = composerArg as N.m_2
                var changed = (changedArg as Number).toInt()
                // When bits 0x6 are clear, they are filled in from amberq(inner): 2 if it returns
                // false, 4 if it returns true.
                if ((changed and 6) == 0) {
                    changed = changed or if (!(composer as N.q).amberq(inner)) 2 else 4
                }
                // 0x13 masks bits 0x10, 0x2 and 0x1, and 18 means 0x10 and 0x2 set with 0x1 clear.
                // For example 0x12 qualifies and 0x13 does not. Only then, and only if cream73()
                // is true, is the body skipped.
                if ((changed and 0x13) == 18) {
                    val skipping = composer as N.q
                    if (skipping.cream73()) {
                        skipping.dunex()
                        return unit
                    }
                }
                val fill: FillElement = androidx.compose.foundation.layout.c_2.FillWholeMaxSize
                val measurePolicy: androidx.compose.ui.layout.MeasurePolicy = s.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.CenterStart, false)
                val impl = composer as N.q
                val compoundKey = impl.dunex
                val locals: N.q0_2 = impl.clay17()
                val nodeModifier: androidx.compose.ui.Modifier = Z.ComposedModifierKt.materialize(composer, fill)
                val factory: Function0<*> = x0.ComposeUiNode.Constructor
                impl.flax()
                // dunev chooses between building a node from the factory and calling glow45().
                // Both paths then receive the measure policy, locals and modifier in the same
                // order.
                if (impl.dunev) {
                    impl.clay(factory)
                } else {
                    impl.glow45()
                }
                N.d_2.fawn20(composer, x0.ComposeUiNode.SetMeasurePolicy, measurePolicy)
                N.d_2.fawn20(composer, x0.ComposeUiNode.SetResolvedCompositionLocals, locals)
                val setKey: Function2<*, *, *> = x0.ComposeUiNode.SetCompositeKeyHash
                // The compound key is written on the dunev path or whenever the stored value
                // differs from it.
                if (impl.dunev || impl.dune56() != compoundKey) {
                    C.p_2.clayx(compoundKey, impl, compoundKey, setKey)
                }
                N.d_2.fawn20(composer, x0.ComposeUiNode.SetModifier, nodeModifier)
                impl.fawn22(768453625)
                // Placeholder shown while the input is empty
                if ((state.value as String).length == 0) {
                    val hint = AppColors.hint
                    val font: androidx.compose.ui.text.font.FontFamily = AppFonts.main
                    K.TextKt.Text(
                        "Что напишете?", null,
                        hint, O.p_2.sp(12), null, null, font, 0L, null, null, 0L, 2, false, 1, 0, null,
                        null, composer, 3078, 3120, 120754
                    )
                }
                impl.clay65(false)
                // Only bits 0xe of changed are passed to inner, so 0x17 becomes 0x6.
                inner.invoke(composer, changed and 0xe)
                // This closes the node opened by flax() above, after the hint and inner content
                // are emitted into it.
                impl.clay65(true)
            }

            2 -> {
                receiver as androidx.compose.foundation.lazy.LazyItemScope
                val composer = composerArg as N.m_2
                val changed = (changedArg as Number).toInt()
                // 0x11 == 16 means bit 0x10 is set and bit 0x1 is clear, as in 0x10 or 0x12. The
                // same test guards kind 3 and the fallback.
                if ((changed and 0x11) == 16) {
                    val skipping = composer as N.q
                    if (skipping.cream73()) {
                        skipping.dunex()
                        return unit
                    }
                }
                val base = androidx.compose.ui.Modifier
                val fullWidth: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.c_2.fillMaxWidth(base, 1.0f)
                val impl = composer as N.q
                impl.fawn22(700444802)
                val changedState = impl.amber53(state)
                var cached = impl.dune56()
                if (changedState || cached === empty) {
                    cached = StateAction(17, state)
                    impl.flax97(cached)
                }
                val onDelete = cached as N2.a_2
                impl.clay65(false)
                val columnModifier = androidx.compose.foundation.layout.a_2.padding(
                    androidx.compose.foundation.a_2.clickable(7, onDelete, fullWidth, null, false), 0.0f, 32, 0.0f, 12, 5
                )
                val alignment: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.CenterHorizontally
                val measurePolicy: androidx.compose.ui.layout.MeasurePolicy = s.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, alignment, impl, 48)
                val compoundKey = impl.dunex
                val locals: N.q0_2 = impl.clay17()
                val nodeModifier: androidx.compose.ui.Modifier = Z.ComposedModifierKt.materialize(impl, columnModifier)
                val factory: Function0<*> = x0.ComposeUiNode.Constructor
                impl.flax()
                if (impl.dunev) {
                    impl.clay(factory)
                } else {
                    impl.glow45()
                }
                N.d_2.fawn20(impl, x0.ComposeUiNode.SetMeasurePolicy, measurePolicy)
                N.d_2.fawn20(impl, x0.ComposeUiNode.SetResolvedCompositionLocals, locals)
                val setKey: Function2<*, *, *> = x0.ComposeUiNode.SetCompositeKeyHash
                if (impl.dunev || impl.dune56() != compoundKey) {
                    C.p_2.clayx(compoundKey, impl, compoundKey, setKey)
                }
                N.d_2.fawn20(impl, x0.ComposeUiNode.SetModifier, nodeModifier)
                val dangerColor = g0.s_2.copy(AppColors.danger, 0.85f)
                val font: androidx.compose.ui.text.font.FontFamily = AppFonts.main
                K.TextKt.Text(
                    "Удалить анкету",
                    null, dangerColor, O.p_2.sp(13), null, null, font, 0L, androidx.compose.ui.text.style.TextDecoration.Underline, null, 0L, 0,
                    false, 0, 0, null, null, impl, 100666374, 0, 130738
                )
                val hint = AppColors.hint
                val smallSize = O.p_2.sp(11)
                K.TextKt.Text(
                    "Это действие необратимо",
                    androidx.compose.foundation.layout.a_2.padding(base, 0.0f, 4, 0.0f, 0.0f, 13), hint,
                    smallSize, null, null, font, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 3126, 0,
                    130992
                )
                impl.clay65(true)
            }

            3 -> {
                receiver as androidx.compose.foundation.lazy.LazyItemScope
                val composer = composerArg as N.m_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skipping = composer as N.q
                    if (skipping.cream73()) {
                        skipping.dunex()
                        return unit
                    }
                }
                val current = state.value as String
                val impl = composer as N.q
                impl.fawn22(1489513179)
                val changedState = impl.amber53(state)
                var cached = impl.dune56()
                if (changedState || cached === empty) {
                    // Kind 3 and the fallback differ only in label, fawn22 integer and callback
                    // number (10 against 11).
                    cached = StateCallback(10, state)
                    impl.flax97(cached)
                }
                val onChange = cached as N2.c_2
                impl.clay65(false)
                ProfileComponents.nameField("Имя", current, onChange, impl, 6)
            }

            else -> {
                receiver as androidx.compose.foundation.lazy.LazyItemScope
                val composer = composerArg as N.m_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skipping = composer as N.q
                    if (skipping.cream73()) {
                        skipping.dunex()
                        return unit
                    }
                }
                val current = state.value as String
                val impl = composer as N.q
                impl.fawn22(1489515419)
                val changedState = impl.amber53(state)
                var cached = impl.dune56()
                if (changedState || cached === empty) {
                    cached = StateCallback(11, state)
                    impl.flax97(cached)
                }
                val onChange = cached as N2.c_2
                impl.clay65(false)
                ProfileComponents.nameField("О себе", current, onChange, impl, 6)
            }
        }
        return unit
    }
}
