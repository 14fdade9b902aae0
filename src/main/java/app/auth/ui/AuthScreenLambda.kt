package app.auth.ui

import K.TextKt
import N.c0_2
import N.d0_2
import N.f0_2
import N.j0_2
import app.screens.ScreenUtils
import c3.ChatApi
import app.dashboard.ActionLambda
import pointer.input.SuspendingPointerInputFilterKt
import s.RowScopeInstance
import s.RowKt
import s.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import app.chat.prompts.DilemmaCard
import app.chat.prompts.ScreenColors
import app.chat.prompts.StepInvoker
import app.chat.prompts.StepProgressBar
import app.chat.prompts.StepSyncJob
import app.theme.FontFamilies
import app.theme.TextColorPalette

/** Содержимое формы входа/регистрации (вариант 0) и экрана выбора со свайпом (вариант 1). */
class AuthScreenLambda private constructor(
    val variant: Int,
    val nameOrCardsState: f0_2<Any?>,
    val emailOrChoicesState: f0_2<Any?>,
    val passwordOrColors: Any?,
    val agreedOrIndexState: f0_2<Any?>,
    val dialogOrCard: Any?,
    val statusOrAction: Any?,
    val registerOrApi: Any?,
    val onSubmitOrOffset: Any?,
    val onResultOrDragState: Any?
  ) : N2.f_2 {

  /**
   * Variant 0 wiring: registerState goes to registerOrApi, onSubmit to onSubmitOrOffset, and
   * onResult to onResultOrDragState.
   */
  constructor(
      nameState: f0_2<Any?>,
      emailState: f0_2<Any?>,
      passwordState: f0_2<Any?>,
      agreedState: f0_2<Any?>,
      dialogState: f0_2<Any?>,
      statusState: f0_2<Any?>,
      registerState: f0_2<Any?>,
      onSubmit: N2.g_2,
      onResult: N2.e_2
  ) : this(0, nameState, emailState, passwordState, agreedState, dialogState, statusState, registerState, onSubmit, onResult)

  /**
   * Variant 1 wiring: colors go to passwordOrColors, indexState to agreedOrIndexState, card to
   * dialogOrCard, action to statusOrAction and api to registerOrApi. Each field's meaning depends
   * on variant.
   */
  constructor(
      colors: ScreenColors,
      indexState: d0_2,
      cardsState: f0_2<Any?>,
      card: DilemmaCard,
      action: n0.a_2,
      choicesState: f0_2<Any?>,
      api: ChatApi,
      offsetState: c0_2,
      dragState: d0_2
  ) : this(1, cardsState, choicesState, colors, indexState as f0_2<Any?>, card, action, api, offsetState, dragState)

  @Suppress("UNCHECKED_CAST")
  override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
    // Any variant other than 0 takes the swipe branch.
    when (variant) {
      0 -> {
        // The cast result is unused but still enforces the argument type, throwing
        // ClassCastException on a mismatch.
        o as androidx.compose.foundation.layout.ColumnScope
        val composer = o1 as N.m_2
        (o2 as Number).toInt()
        val columnModifier = androidx.compose.foundation.layout.c_2.fillMaxWidth(androidx.compose.ui.Modifier, 1.0f)
        val columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
        val composerImpl = composer as N.q
        val columnHash = composerImpl.dunex
        val columnLocals = composerImpl.clay17()
        val columnMaterialized = Z.ComposedModifierKt.materialize(composer, columnModifier)
        val nodeFactory = x0.ComposeUiNode.Constructor
        composerImpl.flax()
        if (composerImpl.dunev) {
          composerImpl.clay(nodeFactory)
        } else {
          composerImpl.glow45()
        }
        N.d_2.fawn20(composer, x0.ComposeUiNode.SetMeasurePolicy, columnPolicy)
        N.d_2.fawn20(composer, x0.ComposeUiNode.SetResolvedCompositionLocals, columnLocals)
        val setCompositeKeyHash = x0.ComposeUiNode.SetCompositeKeyHash
        // The hash is written when dunev is set or when the stored value differs from columnHash.
        if (composerImpl.dunev || composerImpl.dune56() != columnHash) {
          C.p_2.clayx(columnHash, composerImpl, columnHash, setCompositeKeyHash)
        }
        N.d_2.fawn20(composer, x0.ComposeUiNode.SetModifier, columnMaterialized)
        // Every fawn22 here is closed by a clay65(false), and the flax at the column start by
        // clay65(true). This group encloses the optional name field, so the count stays balanced
        // whether or not registering is true.
        composerImpl.fawn22(-494025571)
        val registerState = registerOrApi as f0_2<Any?>
        val registering = registerState.value as Boolean
        val empty = N.l_2.amber
        val nameState = nameOrCardsState
        if (registering) {
          val name = nameState.value as String
          composerImpl.fawn22(-494024207)
          val nameChanged = composerImpl.amber53(nameState)
          var onNameChange = composerImpl.dune56()
          // Reuses the stored setter unless nameState changed or the slot still holds the empty
          // marker; a new one is stored with flax97.
          if (nameChanged || onNameChange == empty) {
            onNameChange = StateSetter(0, nameState)
            composerImpl.flax97(onNameChange)
          }
          composerImpl.clay65(false)
          ScreenUtils.textField("Имя", name, false, onNameChange as N2.c_2, composer, 6, 4)
        }
        composerImpl.clay65(false)
        val emailState = emailOrChoicesState
        val email = emailState.value as String
        composerImpl.fawn22(-494021612)
        val emailChanged = composerImpl.amber53(emailState)
        var onEmailChange = composerImpl.dune56()
        if (emailChanged || onEmailChange == empty) {
          onEmailChange = StateSetter(1, emailState)
          composerImpl.flax97(onEmailChange)
        }
        composerImpl.clay65(false)
        ScreenUtils.textField("Электронная почта", email, false, onEmailChange as N2.c_2, composer, 6, 4)
        val passwordState = passwordOrColors as f0_2<Any?>
        val password = passwordState.value as String
        composerImpl.fawn22(-494018763)
        val passwordChanged = composerImpl.amber53(passwordState)
        var onPasswordChange = composerImpl.dune56()
        if (passwordChanged || onPasswordChange == empty) {
          onPasswordChange = StateSetter(2, passwordState)
          composerImpl.flax97(onPasswordChange)
        }
        composerImpl.clay65(false)
        // Only the password field passes true as the third argument and uses different trailing
        // flags from the other two fields.
        ScreenUtils.textField("Пароль", password, true, onPasswordChange as N2.c_2, composer, 390, 0)
        composerImpl.fawn22(-494017097)
        // Re-reads registerState instead of reusing the earlier value, and does so again for the
        // button text.
        val registeringNow = registerState.value as Boolean
        val agreedState = agreedOrIndexState
        if (registeringNow) {
          val agreed = agreedState.value as Boolean
          composerImpl.fawn22(-494013318)
          val agreedChanged = composerImpl.amber53(agreedState)
          var onAgreedChange = composerImpl.dune56()
          if (agreedChanged || onAgreedChange == empty) {
            onAgreedChange = StateSetter(3, agreedState)
            composerImpl.flax97(onAgreedChange)
          }
          composerImpl.clay65(false)
          composerImpl.fawn22(-494011251)
          val dialogState = dialogOrCard as f0_2<Any?>
          // Both link handlers depend only on dialogState and differ only in their tag, 2 versus
          // 3.
          val dialogChanged = composerImpl.amber53(dialogState)
          var onFirstLink = composerImpl.dune56()
          if (dialogChanged || onFirstLink == empty) {
            onFirstLink = ResetStateAction(2, dialogState)
            composerImpl.flax97(onFirstLink)
          }
          composerImpl.clay65(false)
          composerImpl.fawn22(-494008661)
          val dialogChangedAgain = composerImpl.amber53(dialogState)
          var onSecondLink = composerImpl.dune56()
          if (dialogChangedAgain || onSecondLink == empty) {
            onSecondLink = ResetStateAction(3, dialogState)
            composerImpl.flax97(onSecondLink)
          }
          composerImpl.clay65(false)
          ScreenUtils.agreementCheckbox(
              agreed,
              onAgreedChange as N2.c_2,
              onFirstLink as N2.a_2,
              onSecondLink as N2.a_2,
              composer,
              0)
        }
        composerImpl.clay65(false)
        val buttonText = if (registerState.value as Boolean) "Создать анкету" else "Войти"
        composerImpl.fawn22(-494003228)
        val statusState = statusOrAction as f0_2<Any?>
        // Uses non-short-circuit `or` so every check runs on every pass even after one returns
        // true; switching to `||` would skip the later amber53 calls and change the call sequence.
        // The click handler is rebuilt if any of these eight inputs changed.
        val inputsChanged = composerImpl.amber53(statusState) or composerImpl.amber53(registerState) or
            composerImpl.amber53(nameState) or composerImpl.amber53(emailState) or
            composerImpl.amber53(passwordState) or composerImpl.amber53(agreedState)
        val onSubmit = onSubmitOrOffset as N2.g_2
        val submitChanged = inputsChanged or composerImpl.amber53(onSubmit)
        val onResult = onResultOrDragState as N2.e_2
        val anyChanged = submitChanged or composerImpl.amber53(onResult)
        var onClick = composerImpl.dune56()
        if (anyChanged || onClick == empty) {
          onClick = ValidateFormAction(onSubmit, onResult, registerState, nameState, emailState, passwordState, agreedState, statusState)
          composerImpl.flax97(onClick)
        }
        composerImpl.clay65(false)
        ScreenUtils.button(buttonText, onClick as N2.a_2, composer, 0)
        // Closes the column opened by flax at the start of this branch.
        composerImpl.clay65(true)
        return A2.s_2.amber
      }
      else -> {
        o as ColumnScope
        val composer = o1 as N.m_2
        val changedFlags = (o2 as Number).toInt()
        // Skips drawing only when bit 0x10 is set and bit 0x01 is clear in the flags, and
        // cream73() also returns true. For example, 0x10 gives 16 and may skip; 0x11 gives 17 and
        // always draws.
        if ((changedFlags and 0x11) == 16 && (composer as N.q).cream73()) {
          (composer as N.q).dunex()
        } else {
          // The progress value is (index + 1) / card count. Index 0 of 4 cards gives 0.25, and
          // index 3 gives 1.0. An empty list divides a Float by zero, which yields Infinity rather
          // than throwing.
          val page = ((agreedOrIndexState as d0_2) as j0_2).amberq() + 1.0f
          val cardsState = nameOrCardsState
          StepProgressBar.show(page / (cardsState.value as List<*>).size, composer, 0)
          val modifierCompanion = androidx.compose.ui.Modifier
          val rootModifier = androidx.compose.foundation.layout.a_2.padding(
              androidx.compose.foundation.layout.c_2.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, 18.0f, 0.0f, 0.0f, 13)
          val topCenter = androidx.compose.ui.Alignment.TopStart
          val rootPolicy = s.BoxKt.maybeCachedBoxMeasurePolicy(topCenter, false)
          val composerImpl = composer as N.q
          val rootHash = composerImpl.dunex
          val rootLocals = composerImpl.clay17()
          val rootMaterialized = Z.ComposedModifierKt.materialize(composer, rootModifier)
          val nodeFactory = x0.ComposeUiNode.Constructor
          composerImpl.flax()
          if (composerImpl.dunev) {
            composerImpl.clay(nodeFactory)
          } else {
            composerImpl.glow45()
          }
          val setMeasurePolicy = x0.ComposeUiNode.SetMeasurePolicy
          N.d_2.fawn20(composer, setMeasurePolicy, rootPolicy)
          val setLocalMap = x0.ComposeUiNode.SetResolvedCompositionLocals
          N.d_2.fawn20(composer, setLocalMap, rootLocals)
          val setCompositeKeyHash = x0.ComposeUiNode.SetCompositeKeyHash
          if (composerImpl.dunev || composerImpl.dune56() != rootHash) {
            C.p_2.clayx(rootHash, composerImpl, rootHash, setCompositeKeyHash)
          }
          val setModifier = x0.ComposeUiNode.SetModifier
          N.d_2.fawn20(composer, setModifier, rootMaterialized)
          val cardModifier = androidx.compose.foundation.layout.c_2.height(
              androidx.compose.foundation.layout.c_2.fillMaxWidth(modifierCompanion, 1.0f), 300.0f)
          composerImpl.fawn22(-338983910)
          var layerBlock = composerImpl.dune56()
          val empty = N.l_2.amber
          val offsetState = onSubmitOrOffset as c0_2
          val dragState = onResultOrDragState as d0_2
          // Checks only for the empty slot, so the layer block is built once and kept even if
          // offsetState or dragState are later replaced.
          if (layerBlock == empty) {
            layerBlock = ActionLambda(5, offsetState, dragState)
            composerImpl.flax97(layerBlock)
          }
          composerImpl.clay65(false)
          val layeredModifier = androidx.compose.ui.graphics.a_2.graphicsLayer(cardModifier, layerBlock as N2.c_2)
          composerImpl.fawn22(-338974449)
          val indexState = agreedOrIndexState as d0_2
          val indexChanged = composerImpl.amber53(indexState)
          val action = statusOrAction as n0.a_2
          // Same non-short-circuit `or` chain: index, action, choices and api are all checked
          // every pass, and only these four decide whether the swipe handler is rebuilt.
          val actionChanged = indexChanged or composerImpl.amberq(action)
          val choicesState = emailOrChoicesState
          val choicesChanged = actionChanged or composerImpl.amber53(choicesState)
          val api = registerOrApi as ChatApi
          val handlerChanged = choicesChanged or composerImpl.amberq(api)
          var swipeHandler = composerImpl.dune56()
          if (handlerChanged || swipeHandler == empty) {
            // The last argument is always null here.
            val handler = StepSyncJob(offsetState, action, api, cardsState, indexState, choicesState, dragState, null)
            composerImpl.flax97(handler)
            swipeHandler = handler
          }
          composerImpl.clay65(false)
          val card = dialogOrCard as DilemmaCard
          val swipeModifier = SuspendingPointerInputFilterKt.pointerInput(layeredModifier, card, swipeHandler as N2.e_2)
          val cardPolicy = s.BoxKt.maybeCachedBoxMeasurePolicy(topCenter, false)
          val cardHash = composerImpl.dunex
          val cardLocals = composerImpl.clay17()
          val cardMaterialized = Z.ComposedModifierKt.materialize(composer, swipeModifier)
          composerImpl.flax()
          if (composerImpl.dunev) {
            composerImpl.clay(nodeFactory)
          } else {
            composerImpl.glow45()
          }
          N.d_2.fawn20(composer, setMeasurePolicy, cardPolicy)
          N.d_2.fawn20(composer, setLocalMap, cardLocals)
          if (composerImpl.dunev || composerImpl.dune56() != cardHash) {
            C.p_2.clayx(cardHash, composerImpl, cardHash, setCompositeKeyHash)
          }
          N.d_2.fawn20(composer, setModifier, cardMaterialized)
          val boxScope = androidx.compose.foundation.layout.b_2.INSTANCE
          val fillMaxSize = androidx.compose.foundation.layout.c_2.FillWholeMaxSize
          val rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Top, composer, 0)
          val rowHash = composerImpl.dunex
          val rowLocals = composerImpl.clay17()
          val rowMaterialized = Z.ComposedModifierKt.materialize(composer, fillMaxSize)
          composerImpl.flax()
          if (composerImpl.dunev) {
            composerImpl.clay(nodeFactory)
          } else {
            composerImpl.glow45()
          }
          N.d_2.fawn20(composer, setMeasurePolicy, rowPolicy)
          N.d_2.fawn20(composer, setLocalMap, rowLocals)
          if (composerImpl.dunev || composerImpl.dune56() != rowHash) {
            C.p_2.clayx(rowHash, composerImpl, rowHash, setCompositeKeyHash)
          }
          N.d_2.fawn20(composer, setModifier, rowMaterialized)
          // Левая половина карточки
          val leftHalf = androidx.compose.foundation.layout.c_2.fillMaxHeight(RowScopeInstance.weight(), 1.0f)
          val leftColors = arrayOfNulls<g0.s_2>(2)
          val leftStart = g0.ColorKt.Color(348149307)
          leftColors[0] = g0.s_2(leftStart)
          val leftEnd = g0.ColorKt.Color(616584763)
          leftColors[1] = g0.s_2(leftEnd)
          val leftBackground = androidx.compose.foundation.a_2.background(leftHalf, T1.j_2.verticalGradient(B2.o_2.clayx(leftColors)), null, 6)
          composerImpl.fawn22(628297268)
          // The left tap handler is keyed on the same four inputs as the swipe handler.
          // cardsState, dragState and offsetState are passed in but never cause it to be rebuilt.
          val leftChanged = composerImpl.amber53(indexState) or composerImpl.amberq(action) or
              composerImpl.amber53(choicesState) or composerImpl.amberq(api)
          var onLeftClick = composerImpl.dune56()
          if (leftChanged || onLeftClick == empty) {
            // Tag 0 marks the left choice and tag 1 the right; otherwise both handlers get
            // identical arguments.
            val leftAction = StepInvoker(action, api, cardsState, indexState, choicesState, dragState, offsetState, 0)
            composerImpl.flax97(leftAction)
            onLeftClick = leftAction
          }
          composerImpl.clay65(false)
          val leftClickable = androidx.compose.foundation.a_2.clickable(7, onLeftClick as N2.a_2, leftBackground, null, false)
          val center = androidx.compose.ui.Alignment.Center
          val leftPolicy = s.BoxKt.maybeCachedBoxMeasurePolicy(center, false)
          val leftHash = composerImpl.dunex
          val leftLocals = composerImpl.clay17()
          val leftMaterialized = Z.ComposedModifierKt.materialize(composer, leftClickable)
          composerImpl.flax()
          if (composerImpl.dunev) {
            composerImpl.clay(nodeFactory)
          } else {
            composerImpl.glow45()
          }
          N.d_2.fawn20(composer, setMeasurePolicy, leftPolicy)
          N.d_2.fawn20(composer, setLocalMap, leftLocals)
          if (composerImpl.dunev || composerImpl.dune56() != leftHash) {
            C.p_2.clayx(leftHash, composerImpl, leftHash, setCompositeKeyHash)
          }
          N.d_2.fawn20(composer, setModifier, leftMaterialized)
          val leftOption = card.leftOption
          val optionColor = TextColorPalette.primary
          val optionFont = FontFamilies.display
          val semiBold = androidx.compose.ui.text.font.FontWeight.SemiBold
          val leftFontSize = O.p_2.sp(18)
          val leftLineHeight = O.p_2.sp(24)
          // Shared by both halves so their text insets match.
          val horizontalPadding = 12f
          TextKt.Text(leftOption, androidx.compose.foundation.layout.a_2.padding(modifierCompanion, horizontalPadding, 0.0f, 2),
              optionColor, leftFontSize, null, semiBold, optionFont, 0L, null, R0.g_2(3), leftLineHeight, 0, false,
              0, 0, null, null, composer, 199728, 6, 129424)
          // Closes the left half. Each flax in this branch (root, card, row, left, right, badge)
          // has one matching clay65(true).
          composerImpl.clay65(true)
          // Правая половина карточки
          val rightHalf = androidx.compose.foundation.layout.c_2.fillMaxHeight(RowScopeInstance.weight(), 1.0f)
          val rightColors = arrayOfNulls<g0.s_2>(2)
          val rightStart = g0.ColorKt.Color(347224675)
          rightColors[0] = g0.s_2(rightStart)
          val rightEnd = g0.ColorKt.Color(615660131)
          rightColors[1] = g0.s_2(rightEnd)
          val rightBackground = androidx.compose.foundation.a_2.background(rightHalf, T1.j_2.verticalGradient(B2.o_2.clayx(rightColors)),
              null, 6)
          composerImpl.fawn22(628319539)
          val rightChanged = composerImpl.amber53(indexState) or composerImpl.amberq(action) or
              composerImpl.amber53(choicesState) or composerImpl.amberq(api)
          var onRightClick = composerImpl.dune56()
          if (rightChanged || onRightClick == empty) {
            val rightAction = StepInvoker(action, api, cardsState, indexState, choicesState, dragState, offsetState, 1)
            composerImpl.flax97(rightAction)
            onRightClick = rightAction
          }
          composerImpl.clay65(false)
          val rightClickable = androidx.compose.foundation.a_2.clickable(7, onRightClick as N2.a_2, rightBackground, null, false)
          val rightPolicy = s.BoxKt.maybeCachedBoxMeasurePolicy(center, false)
          val rightHash = composerImpl.dunex
          val rightLocals = composerImpl.clay17()
          val rightMaterialized = Z.ComposedModifierKt.materialize(composer, rightClickable)
          composerImpl.flax()
          if (composerImpl.dunev) {
            composerImpl.clay(nodeFactory)
          } else {
            composerImpl.glow45()
          }
          N.d_2.fawn20(composer, setMeasurePolicy, rightPolicy)
          N.d_2.fawn20(composer, setLocalMap, rightLocals)
          if (composerImpl.dunev || composerImpl.dune56() != rightHash) {
            C.p_2.clayx(rightHash, composerImpl, rightHash, setCompositeKeyHash)
          }
          N.d_2.fawn20(composer, setModifier, rightMaterialized)
          val rightFontSize = O.p_2.sp(18)
          val rightLineHeight = O.p_2.sp(24)
          val rightPadding = androidx.compose.foundation.layout.a_2.padding(modifierCompanion, horizontalPadding, 0.0f, 2)
          val rightAlign = R0.g_2(3)
          TextKt.Text(card.rightOption, rightPadding, optionColor, rightFontSize, null, semiBold, optionFont, 0L, null, rightAlign,
              rightLineHeight, 0, false, 0, 0, null, null, composer, 199728, 6, 129424)
          composerImpl.clay65(true)
          // First call closes the right half, second closes the row holding both halves.
          composerImpl.clay65(true)
          // Круглая метка «или» по центру
          val badgeModifier = androidx.compose.foundation.layout.c_2.size(boxScope.align(modifierCompanion, center), 44.0f)
          val badgeFill = g0.s_2.White
          val circle = androidx.compose.foundation.shape.CircleShape
          val badgeBackground = androidx.compose.foundation.a_2.background(badgeModifier, badgeFill, circle)
          val accentColor = TextColorPalette.accent
          val badgeBordered = ScreenUtils.border(badgeBackground, 2.0f, accentColor, circle)
          val badgePolicy = s.BoxKt.maybeCachedBoxMeasurePolicy(center, false)
          val badgeHash = composerImpl.dunex
          val badgeLocals = composerImpl.clay17()
          val badgeMaterialized = Z.ComposedModifierKt.materialize(composer, badgeBordered)
          composerImpl.flax()
          if (composerImpl.dunev) {
            composerImpl.clay(nodeFactory)
          } else {
            composerImpl.glow45()
          }
          N.d_2.fawn20(composer, setMeasurePolicy, badgePolicy)
          N.d_2.fawn20(composer, setLocalMap, badgeLocals)
          if (composerImpl.dunev || composerImpl.dune56() != badgeHash) {
            C.p_2.clayx(badgeHash, composerImpl, badgeHash, setCompositeKeyHash)
          }
          N.d_2.fawn20(composer, setModifier, badgeMaterialized)
          val medium = androidx.compose.ui.text.font.FontWeight.Medium
          TextKt.Text("или", null, accentColor, O.p_2.sp(13), null, medium, optionFont,
              0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 130962)
          // Closes, in order, the badge, the card box and the root box, undoing the opens in
          // reverse.
          composerImpl.clay65(true)
          composerImpl.clay65(true)
          composerImpl.clay65(true)
          val colors = passwordOrColors as ScreenColors
          val hintFont = FontFamilies.body
          val hintSize = O.p_2.sp(12)
          val hintModifier = androidx.compose.foundation.layout.a_2.padding(
              androidx.compose.foundation.layout.c_2.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, 14.0f, 0.0f, 0.0f, 13)
          val hintAlign = R0.g_2(3)
          TextKt.Text("Свайпните в сторону выбора или коснитесь половины",
              hintModifier, colors.hintColor, hintSize, null, null, hintFont, 0L, null, hintAlign, 0L, 0, false, 0, 0,
              null, null, composer, 3126, 0, 130480)
        }
        return A2.s_2.amber
      }
    }
  }
}
