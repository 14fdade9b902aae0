package app.chat.prompts

import N.X0_2
import N.q0_2
import app.auth.ui.ChatLambdas
import actions.StateCallbackLambda
import app.auth.ui.StateUpdateLambda
import c3.ChatApi
import app.ui.buttons.Buttons.PrimaryButton as ChatButton
import app.theme.AppBrushes
import app.theme.AppFonts

class RouletteScreen(val budgetState: N.f0_2<Any?>, val dateMood: N.f0_2<Any?>, val chatContext: ChatContext, val dateIdeas: List<DateIdea>, val chatApi: ChatApi, val animatable: m.d_2<Float, *>, val ifMath: DateIdea?, val isSpinning: N.f0_2<Any?>, val op: DateIdea, val canSubmit: N.f0_2<Boolean>, val suggestion: N.f0_2<String>) : (androidx.compose.foundation.layout.ColumnScope, N.m_2, Int) -> Any {
    override fun invoke(scope: androidx.compose.foundation.layout.ColumnScope, composer: N.m_2, changed: Int): Any {
        val composerImpl = composer as N.q
        // The body is skipped only when changed masked with 17 (binary 10001) equals exactly 16
        // and cream73() returns true; in that case dunex() runs in place of every child below.
        if ((changed and 17) != 16 || !composerImpl.cream73()) {
            // Budget selector
            val budgetEntries = BudgetState.entries
            val selectedBudget = budgetState.value
            composerImpl.fawn22(1929266617)
            var budgetLabel: Any? = composerImpl.dune56()
            val empty = N.l_2.amber
            // Both label mappers are built once, while the stored slot still holds the empty
            // marker, and are never rebuilt afterwards because no dependency is compared.
            if (budgetLabel == empty) {
                budgetLabel = ChatLambdas(26)
                composerImpl.flax97(budgetLabel)
            }
            val budgetLabelFn = budgetLabel as (BudgetState) -> String
            composerImpl.clay65(false)
            composerImpl.fawn22(1929267088)
            val budgetChanged = composerImpl.amber53(budgetState)
            var onBudgetSelected: Any? = composerImpl.dune56()
            // Rebuilt when budgetState is reported changed, since the handler captures it together
            // with isSpinning; otherwise the stored handler is reused as is.
            if (budgetChanged || onBudgetSelected == empty) {
                onBudgetSelected = StateUpdateLambda(6, budgetState, isSpinning)
                composerImpl.flax97(onBudgetSelected)
            }
            val onBudgetSelectedFn = onBudgetSelected as (BudgetState) -> Unit
            composerImpl.clay65(false)
            BudgetSelector("Бюджет", budgetEntries, selectedBudget, budgetLabelFn, onBudgetSelectedFn, composerImpl, 3078)
            val modifier = androidx.compose.ui.Modifier
            val smallGap = 8f
            s.c_2.Spacer(composerImpl, androidx.compose.foundation.layout.c_2.height(modifier, smallGap))

            // Mood selector
            val moodEntries = DateMood.entries
            val selectedMood = dateMood.value
            composerImpl.fawn22(1929271225)
            var moodLabel: Any? = composerImpl.dune56()
            if (moodLabel == empty) {
                moodLabel = ChatLambdas(27)
                composerImpl.flax97(moodLabel)
            }
            val moodLabelFn = moodLabel as (DateMood) -> String
            composerImpl.clay65(false)
            composerImpl.fawn22(1929271694)
            val moodChanged = composerImpl.amber53(dateMood)
            var onMoodSelected: Any? = composerImpl.dune56()
            // Same rule as the budget handler, keyed on dateMood alone.
            if (moodChanged || onMoodSelected == empty) {
                onMoodSelected = StateUpdateLambda(7, dateMood, isSpinning)
                composerImpl.flax97(onMoodSelected)
            }
            val onMoodSelectedFn = onMoodSelected as (DateMood) -> Unit
            composerImpl.clay65(false)
            BudgetSelector("Настроение", moodEntries, selectedMood, moodLabelFn, onMoodSelectedFn, composerImpl, 3078)
            val largeGap = 18f
            s.c_2.Spacer(composerImpl, androidx.compose.foundation.layout.c_2.height(modifier, largeGap))

            // Reel card
            val reelClipped = O.p_2.clip(androidx.compose.foundation.layout.c_2.fillMaxWidth(modifier, 1.0f), y.RoundedCornerShapeKt.RoundedCornerShape(largeGap))
            val colors = chatContext
            val backgroundShape = androidx.compose.ui.graphics.RectangleShape
            val reelBackground = androidx.compose.foundation.a_2.background(reelClipped, colors.surface, backgroundShape)
            val reelShape = y.RoundedCornerShapeKt.RoundedCornerShape(largeGap)
            val reelModifier = O.F.border(reelBackground, 1f, colors.outline, reelShape)
            val columnArrangement = androidx.compose.foundation.layout.Arrangement.Top
            val columnAlignment = androidx.compose.ui.Alignment.Start
            val reelColumnPolicy = s.ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composerImpl, 0)
            val reelColumnKeyHash = composerImpl.dunex
            val reelColumnLocals: q0_2 = composerImpl.clay17()
            val reelColumnModifier = Z.ComposedModifierKt.materialize(composerImpl, reelModifier)
            val nodeFactory = x0.ComposeUiNode.Constructor
            // Every flax() opens a node that a later clay65(true) closes, and nodeFactory is used
            // only on the dunev path. The opens and closes must stay paired in this order or the
            // nesting of the column, boxes and rows shifts.
            composerImpl.flax()
            if (composerImpl.dunev) {
                composerImpl.clay(nodeFactory)
            } else {
                composerImpl.glow45()
            }
            val setMeasurePolicy = x0.ComposeUiNode.SetMeasurePolicy
            N.d_2.fawn20(composerImpl, setMeasurePolicy, reelColumnPolicy)
            val setLocals = x0.ComposeUiNode.SetResolvedCompositionLocals
            N.d_2.fawn20(composerImpl, setLocals, reelColumnLocals)
            val setKeyHash = x0.ComposeUiNode.SetCompositeKeyHash
            // The key hash is re-applied only on the dunev path or when the stored value differs
            // from the current one.
            if (composerImpl.dunev || composerImpl.dune56() != reelColumnKeyHash) {
                C.p_2.clayx(reelColumnKeyHash, composerImpl, reelColumnKeyHash, setKeyHash)
            }
            val setModifier = x0.ComposeUiNode.SetModifier
            N.d_2.fawn20(composerImpl, setModifier, reelColumnModifier)

            // Gradient header with the wheel emoji
            val headerSize = androidx.compose.foundation.layout.c_2.height(androidx.compose.foundation.layout.c_2.fillMaxWidth(modifier,
                    1.0f), 44f)
            val skyColors = GradientPalette.SUN_SKY.colors
            val headerModifier = androidx.compose.foundation.a_2.background(headerSize,
                    g0.C_2(skyColors, null, 0L, 9187343241974906880L, 0), null, 6)
            val boxAlignment = androidx.compose.ui.Alignment.Center
            val headerPolicy = s.BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false)
            val headerKeyHash = composerImpl.dunex
            val headerLocals: q0_2 = composerImpl.clay17()
            val headerNodeModifier = Z.ComposedModifierKt.materialize(composerImpl, headerModifier)
            composerImpl.flax()
            if (composerImpl.dunev) {
                composerImpl.clay(nodeFactory)
            } else {
                composerImpl.glow45()
            }
            N.d_2.fawn20(composerImpl, setMeasurePolicy, headerPolicy)
            N.d_2.fawn20(composerImpl, setLocals, headerLocals)
            if (composerImpl.dunev || composerImpl.dune56() != headerKeyHash) {
                C.p_2.clayx(headerKeyHash, composerImpl, headerKeyHash, setKeyHash)
            }
            N.d_2.fawn20(composerImpl, setModifier, headerNodeModifier)
            K.TextKt.Text("\uD83C\uDFA1", null, 0L, O.p_2.sp(22), null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composerImpl, 3078, 0, 131062)
            // Closes the header box; the reel column stays open so the reel text lands inside it.
            composerImpl.clay65(true)

            // Animated reel text
            val currentText = op.title
            composerImpl.fawn22(-80090483)
            var reelTransition: Any? = composerImpl.dune56()
            if (reelTransition == empty) {
                // Cached once on the empty marker with no dependency check, like the label
                // mappers.
                reelTransition = ChatLambdas(28)
                composerImpl.flax97(reelTransition)
            }
            val reelTransitionFn = reelTransition as Function1<*, *>
            composerImpl.clay65(false)
            val ideas = dateIdeas
            // currentText is the first argument, while ReelContent receives the whole dateIdeas
            // list together with the colors, not only the current option.
            O.p_2.AnimatedContent(currentText, null, reelTransitionFn, null, "roulette-reel", null,
                    V.b_2.amber20(585863693, ReelContent(colors, ideas), composerImpl), composerImpl, 1597824)
            // Closes the reel column opened before the header.
            composerImpl.clay65(true)
            s.c_2.Spacer(composerImpl, androidx.compose.foundation.layout.c_2.height(modifier, largeGap))

            // Spin button, dimmed while spinning
            val spinButtonSize = androidx.compose.foundation.layout.c_2.height(androidx.compose.foundation.layout.c_2.fillMaxWidth(modifier,
                    1.0f), 56f)
            // While canSubmit is true the button is drawn at 0.55 alpha, its click is disabled and
            // the label reads "Крутим…"; when it is false all three revert to full alpha, enabled
            // and "Крутить".
            val spinButtonModifier = androidx.compose.foundation.a_2.background(O.p_2.clip(M2.a_2.clay65(spinButtonSize,
                    if (canSubmit.value) 0.55f else 1.0f), y.RoundedCornerShapeKt.RoundedCornerShape(28f)), AppBrushes.spinButton,
                    null, 6)
            val spinEnabled = !canSubmit.value
            composerImpl.fawn22(1929320954)
            val ideasChanged = composerImpl.amberq(ideas)
            val api = chatApi
            // The handler is rebuilt only when dateIdeas, chatApi or animatable is reported
            // changed; canSubmit and isSpinning are captured but not compared.
            val spinChanged = ideasChanged or composerImpl.amberq(api) or composerImpl.amberq(animatable)
            var onSpin: Any? = composerImpl.dune56()
            if (spinChanged || onSpin == empty) {
                // The trailing 0 is the only argument that differs from the "Ещё раз" handler,
                // which passes 1.
                val spinHandler = SpinClickHandler(dateIdeas, api, canSubmit, isSpinning, animatable, 0)
                composerImpl.flax97(spinHandler)
                onSpin = spinHandler
            }
            val onSpinFn = onSpin as () -> Unit
            composerImpl.clay65(false)
            val spinClickable = androidx.compose.foundation.a_2.clickable(6, onSpinFn, spinButtonModifier, null, spinEnabled)
            val spinBoxPolicy = s.BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false)
            val spinBoxKeyHash = composerImpl.dunex
            val spinBoxLocals: q0_2 = composerImpl.clay17()
            val spinBoxModifier = Z.ComposedModifierKt.materialize(composerImpl, spinClickable)
            composerImpl.flax()
            if (composerImpl.dunev) {
                composerImpl.clay(nodeFactory)
            } else {
                composerImpl.glow45()
            }
            N.d_2.fawn20(composerImpl, setMeasurePolicy, spinBoxPolicy)
            N.d_2.fawn20(composerImpl, setLocals, spinBoxLocals)
            if (composerImpl.dunev || composerImpl.dune56() != spinBoxKeyHash) {
                C.p_2.clayx(spinBoxKeyHash, composerImpl, spinBoxKeyHash, setKeyHash)
            }
            N.d_2.fawn20(composerImpl, setModifier, spinBoxModifier)
            val verticalCenter = androidx.compose.ui.Alignment.CenterVertically
            // This row inside the spin box holds the casino icon, an 8-wide spacer and the label,
            // centred vertically.
            val spinRowPolicy = s.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, verticalCenter, composerImpl, 48)
            val spinRowKeyHash = composerImpl.dunex
            val spinRowLocals: q0_2 = composerImpl.clay17()
            val spinRowModifier = Z.ComposedModifierKt.materialize(composerImpl, modifier)
            composerImpl.flax()
            if (composerImpl.dunev) {
                composerImpl.clay(nodeFactory)
            } else {
                composerImpl.glow45()
            }
            N.d_2.fawn20(composerImpl, setMeasurePolicy, spinRowPolicy)
            N.d_2.fawn20(composerImpl, setLocals, spinRowLocals)
            if (composerImpl.dunev || composerImpl.dune56() != spinRowKeyHash) {
                C.p_2.clayx(spinRowKeyHash, composerImpl, spinRowKeyHash, setKeyHash)
            }
            N.d_2.fawn20(composerImpl, setModifier, spinRowModifier)

            // "Outlined.Casino" icon, built once and cached
            var casinoIcon = B2.o_2.amber82
            // The icon is built only while the shared B2.o_2.amber82 field is null and is then
            // stored there, so every later composition reuses the same object.
            if (casinoIcon == null) {
                val builder = l0.e_2("Outlined.Casino", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fillType = androidx.compose.ui.graphics.PathFillType.NonZero
                val black = g0.s_2.Black
                val boardFill = g0.T_2(black)
                // In the 24x24 viewport: an outer square from 3 to 21 with 2-unit curved corners,
                // followed by a second subpath for an inner square with corners at 5 and 19,
                // leaving a frame.
                val boardPath = X0_2(1)
                boardPath.amberq(19.0f, 3.0f)
                boardPath.amber53(5.0f, 3.0f)
                boardPath.amber30(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                boardPath.clay(14.0f)
                boardPath.amber30(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                boardPath.amber51(14.0f)
                boardPath.amber30(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                boardPath.amber53(21.0f, 5.0f)
                boardPath.amber30(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                boardPath.amber()
                boardPath.amberq(19.0f, 19.0f)
                boardPath.amber53(5.0f, 19.0f)
                boardPath.amber53(5.0f, 5.0f)
                boardPath.amber51(14.0f)
                boardPath.clay(14.0f)
                boardPath.amber()
                l0.e_2.addPath(builder, boardPath.amber31, boardFill)
                val pipFill1 = g0.T_2(black)
                // Each pip is a circle of radius 1.5: move to its centre, step 1.5 left, then two
                // half-circle arcs of +3 and -3 across the diameter. The centres (7.5,16.5),
                // (7.5,7.5), (12,12), (16.5,16.5) and (16.5,7.5) give a five-spot die face.
                val pip1 = ArrayList<Any>(32)
                pip1.add(androidx.compose.ui.graphics.vector.PathNode.MoveTo(7.5f, 16.5f))
                pip1.add(androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo(-1.5f, 0.0f))
                pip1.add(androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, true, true, 3.0f, 0.0f))
                pip1.add(androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, true, true, -3.0f, 0.0f))
                l0.e_2.addPath(builder, pip1, pipFill1)
                val pipFill2 = g0.T_2(black)
                val pip2 = ArrayList<Any>(32)
                pip2.add(androidx.compose.ui.graphics.vector.PathNode.MoveTo(7.5f, 7.5f))
                pip2.add(androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo(-1.5f, 0.0f))
                pip2.add(androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, true, true, 3.0f, 0.0f))
                pip2.add(androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, true, true, -3.0f, 0.0f))
                l0.e_2.addPath(builder, pip2, pipFill2)
                val pipFill3 = g0.T_2(black)
                val pip3 = ArrayList<Any>(32)
                pip3.add(androidx.compose.ui.graphics.vector.PathNode.MoveTo(12.0f, 12.0f))
                pip3.add(androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo(-1.5f, 0.0f))
                pip3.add(androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, true, true, 3.0f, 0.0f))
                pip3.add(androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, true, true, -3.0f, 0.0f))
                l0.e_2.addPath(builder, pip3, pipFill3)
                val pipFill4 = g0.T_2(black)
                val pip4 = ArrayList<Any>(32)
                pip4.add(androidx.compose.ui.graphics.vector.PathNode.MoveTo(16.5f, 16.5f))
                pip4.add(androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo(-1.5f, 0.0f))
                pip4.add(androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, true, true, 3.0f, 0.0f))
                pip4.add(androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, true, true, -3.0f, 0.0f))
                l0.e_2.addPath(builder, pip4, pipFill4)
                val pipFill5 = g0.T_2(black)
                val pip5 = ArrayList<Any>(32)
                pip5.add(androidx.compose.ui.graphics.vector.PathNode.MoveTo(16.5f, 7.5f))
                pip5.add(androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo(-1.5f, 0.0f))
                pip5.add(androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, true, true, 3.0f, 0.0f))
                pip5.add(androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo(1.5f, 1.5f, 0.0f, true, true, -3.0f, 0.0f))
                l0.e_2.addPath(builder, pip5, pipFill5)
                casinoIcon = builder.build()
                B2.o_2.amber82 = casinoIcon
            }
            val white = g0.s_2.White
            // Drawn 22 units wide and tinted white to match the label on the gradient button.
            K.IconKt.Icon(casinoIcon, null, androidx.compose.foundation.layout.c_2.size(modifier, 22f), white, composerImpl, 3504,
                    0)
            s.c_2.Spacer(composerImpl, androidx.compose.foundation.layout.c_2.width(modifier, smallGap))
            val spinLabel = if (canSubmit.value) "Крутим…" else "Крутить"
            val headingFont = AppFonts.heading
            val labelWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
            K.TextKt.Text(spinLabel, null, white, O.p_2.sp(16), null, labelWeight, headingFont, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composerImpl, 200064, 0, 130962)
            // The first call closes the row, the second closes the spin box.
            composerImpl.clay65(true)
            composerImpl.clay65(true)

            // Result block, shown once spinning has stopped
            val result = ifMath
            // The result block appears only when ifMath is non-null and canSubmit is false, so it
            // stays hidden the whole time the button shows "Крутим…".
            if (result != null && !canSubmit.value) {
                val resultModifier = androidx.compose.foundation.layout.a_2.padding(androidx.compose.foundation.layout.c_2.fillMaxWidth(modifier,
                        1.0f), 0.0f, 16f, 0.0f, 0.0f, 13)
                val resultColumnPolicy = s.ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composerImpl, 0)
                val resultColumnKeyHash = composerImpl.dunex
                val resultColumnLocals: q0_2 = composerImpl.clay17()
                val resultColumnModifier = Z.ComposedModifierKt.materialize(composerImpl, resultModifier)
                composerImpl.flax()
                if (composerImpl.dunev) {
                    composerImpl.clay(nodeFactory)
                } else {
                    composerImpl.glow45()
                }
                N.d_2.fawn20(composerImpl, setMeasurePolicy, resultColumnPolicy)
                N.d_2.fawn20(composerImpl, setLocals, resultColumnLocals)
                if (composerImpl.dunev || composerImpl.dune56() != resultColumnKeyHash) {
                    C.p_2.clayx(resultColumnKeyHash, composerImpl, resultColumnKeyHash, setKeyHash)
                }
                N.d_2.fawn20(composerImpl, setModifier, resultColumnModifier)
                val actionRowPolicy = s.RowKt.rowMeasurePolicy(s.g_2(10f), verticalCenter, composerImpl, 54)
                val actionRowKeyHash = composerImpl.dunex
                val actionRowLocals: q0_2 = composerImpl.clay17()
                val actionRowModifier = Z.ComposedModifierKt.materialize(composerImpl, modifier)
                composerImpl.flax()
                if (composerImpl.dunev) {
                    composerImpl.clay(nodeFactory)
                } else {
                    composerImpl.glow45()
                }
                N.d_2.fawn20(composerImpl, setMeasurePolicy, actionRowPolicy)
                N.d_2.fawn20(composerImpl, setLocals, actionRowLocals)
                if (composerImpl.dunev || composerImpl.dune56() != actionRowKeyHash) {
                    C.p_2.clayx(actionRowKeyHash, composerImpl, actionRowKeyHash, setKeyHash)
                }
                N.d_2.fawn20(composerImpl, setModifier, actionRowModifier)
                val actionBoxModifier = s.RowScopeInstance.weight()
                val actionBoxPolicy = s.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
                val actionBoxKeyHash = composerImpl.dunex
                val actionBoxLocals: q0_2 = composerImpl.clay17()
                val actionBoxNodeModifier = Z.ComposedModifierKt.materialize(composerImpl, actionBoxModifier)
                composerImpl.flax()
                if (composerImpl.dunev) {
                    composerImpl.clay(nodeFactory)
                } else {
                    composerImpl.glow45()
                }
                N.d_2.fawn20(composerImpl, setMeasurePolicy, actionBoxPolicy)
                N.d_2.fawn20(composerImpl, setLocals, actionBoxLocals)
                if (composerImpl.dunev || composerImpl.dune56() != actionBoxKeyHash) {
                    C.p_2.clayx(actionBoxKeyHash, composerImpl, actionBoxKeyHash, setKeyHash)
                }
                N.d_2.fawn20(composerImpl, setModifier, actionBoxNodeModifier)
                composerImpl.fawn22(972865212)
                var onSuggest: Any? = composerImpl.dune56()
                // Built only on the empty marker with no dependency check; it captures suggestion.
                if (onSuggest == empty) {
                    onSuggest = StateCallbackLambda(25, suggestion)
                    composerImpl.flax97(onSuggest)
                }
                val onSuggestFn = onSuggest as () -> Unit
                composerImpl.clay65(false)
                ChatButton("Предложить в чат", false, onSuggestFn, composerImpl, 390, 2)
                // Closes the action box; the SuggestionCard follows inside the action row.
                composerImpl.clay65(true)
                // Text and description are joined with ". ", so text "Picnic" and description
                // "Bring a blanket" give "Picnic. Bring a blanket".
                CardShare.ShareButton(result.title + ". " + result.description, null, composerImpl, 0)
                // Closes the action row; the result column stays open for the "Ещё раз" line.
                composerImpl.clay65(true)

                // "Spin again" action
                val bodyFont = AppFonts.body
                val againTextSize = O.p_2.sp(13)
                val againWidth = androidx.compose.foundation.layout.c_2.fillMaxWidth(modifier, 1.0f)
                val againPadding = 12f
                // Full width, 12 top padding, clipped to 12-radius corners, then filled with
                // colors.accent.
                val againBackground = androidx.compose.foundation.a_2.background(O.p_2.clip(androidx.compose.foundation.layout.a_2.padding(againWidth,
                        0.0f, againPadding, 0.0f, 0.0f, 13), y.RoundedCornerShapeKt.RoundedCornerShape(againPadding)), colors.accent, backgroundShape)
                composerImpl.fawn22(-80019687)
                val againIdeas = dateIdeas
                val againIdeasChanged = composerImpl.amberq(againIdeas) or composerImpl.amberq(api)
                val againAnimatable = animatable
                // Same dependency rule as the spin handler: dateIdeas, chatApi and animatable
                // only.
                val againChanged = againIdeasChanged or composerImpl.amberq(againAnimatable)
                var onAgain: Any? = composerImpl.dune56()
                if (againChanged || onAgain == empty) {
                    // Passes 1 where the main spin handler passes 0.
                    onAgain = SpinClickHandler(againIdeas, api, canSubmit, isSpinning, againAnimatable, 1)
                    composerImpl.flax97(onAgain)
                }
                val onAgainFn = onAgain as () -> Unit
                composerImpl.clay65(false)
                val againModifier = androidx.compose.foundation.layout.a_2.padding(androidx.compose.foundation.a_2.clickable(7,
                        onAgainFn, againBackground, null, false), 0.0f, againPadding, 1)
                val againAlign = R0.g_2(3)
                K.TextKt.Text("Ещё раз", againModifier, colors.onAccent, againTextSize, null, labelWeight,
                        bodyFont, 0L, null, againAlign, 0L, 0, false, 0, 0, null, null, composerImpl, 199686, 0, 130448)
                // Closes the result column.
                composerImpl.clay65(true)
            }
        } else {
            composerImpl.dunex()
        }
        return Unit
    }
}
