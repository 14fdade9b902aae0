/*
 * Emits Compose UI for one of two screens from a single three-argument function, picking the
 * screen by the variant value that the public constructors set. Both constructors store their
 * inputs in the same ten fields, so each field holds a different object per variant, and invoke
 * casts each one back to the type its branch expects. Variant 0 builds a full-width column of text
 * fields, an optional agreement checkbox and a submit button, keeping each callback in a
 * remembered composer slot. Variant 1 draws a progress bar, a 300-high card split into two
 * tappable and swipeable halves with a round badge between them, and a hint line. In each branch,
 * every start call on the composer must be closed by a matching end call, in order.
 */
package app.auth.ui

import K.TextKt




import app.screens.ScreenUtils
import c3.ContextScope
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
import app.chat.prompts.SwipeDragInput
import app.theme.FontFamilies
import app.theme.TextColorPalette
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/** Содержимое формы входа/регистрации (вариант 0) и экрана выбора со свайпом (вариант 1). */
class AuthScreenLambda private constructor(
    val variant: Int,
    val nameOrCardsState: MutableState<Any?>,
    val emailOrChoicesState: MutableState<Any?>,
    val passwordOrColors: Any?,
    val agreedOrIndexState: MutableState<Any?>,
    val dialogOrCard: Any?,
    val statusOrAction: Any?,
    val registerOrApi: Any?,
    val onSubmitOrOffset: Any?,
    val onResultOrDragState: Any?
  ) : Function3<Any?, Any?, Any?, Any?> {

  /**
   * Form variant: the nine inputs go in order into the fields from nameOrCardsState to
   * onResultOrDragState, with variant fixed to 0. The password state is held as Any? in
   * passwordOrColors and is cast back when read.
   */
  constructor(
      nameState: MutableState<Any?>,
      emailState: MutableState<Any?>,
      passwordState: MutableState<Any?>,
      agreedState: MutableState<Any?>,
      dialogState: MutableState<Any?>,
      statusState: MutableState<Any?>,
      registerState: MutableState<Any?>,
      onSubmit: Function4<Any?, Any?, Any?, Any?, Any?>,
      onResult: Function2<Any?, Any?, Any?>
  ) : this(0, nameState, emailState, passwordState, agreedState, dialogState, statusState, registerState, onSubmit, onResult)

  /**
   * Swipe variant: the argument order differs from the field order. cardsState goes to
   * nameOrCardsState, colors to passwordOrColors, card to dialogOrCard, and indexState to
   * agreedOrIndexState under a generic cast. The swipe branch casts indexState back to
   * MutableIntState before use.
   */
  constructor(
      colors: ScreenColors,
      indexState: MutableIntState,
      cardsState: MutableState<Any?>,
      card: DilemmaCard,
      action: n0.a_2,
      choicesState: MutableState<Any?>,
      api: ContextScope,
      offsetState: MutableFloatState,
      dragState: MutableIntState
  ) : this(1, cardsState, choicesState, colors, indexState as MutableState<Any?>, card, action, api, offsetState, dragState)

  @Suppress("UNCHECKED_CAST")
  override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
    // Only the value 0 selects the form. Any other value takes the swipe branch, and the private
    // primary constructor keeps the value to 0 or 1.
    when (variant) {
      0 -> {
        scope as androidx.compose.foundation.layout.ColumnScope
        val composer = composerArg as N.m_2
        (changedArg as Number).toInt()
        // The column fills the full width (fraction 1.0f) and stacks its children from the top,
        // aligned to the start.
        val columnModifier = androidx.compose.foundation.layout.c_2.fillMaxWidth(androidx.compose.ui.Modifier, 1.0f)
        val columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
        val composerImpl = composer as N.q
        val columnHash = composerImpl.compoundKeyHash
        val columnLocals = composerImpl.currentCompositionLocalMap()
        val columnMaterialized = Z.ComposedModifierKt.materialize(composer, columnModifier)
        val nodeFactory = x0.ComposeUiNode.Constructor
        // Opens the column node. On a first composition (inserting) a new node is created from the
        // factory; on recomposition the existing node is reused. The end(true) just before the
        // return closes this node.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
          composerImpl.createNode(nodeFactory)
        } else {
          composerImpl.useNode()
        }
        // Writes the measure policy, the composition locals, the key hash and the materialized
        // modifier into the current node, in that order.
        N.d_2.set(composer, x0.ComposeUiNode.SetMeasurePolicy, columnPolicy)
        N.d_2.set(composer, x0.ComposeUiNode.SetResolvedCompositionLocals, columnLocals)
        val setCompositeKeyHash = x0.ComposeUiNode.SetCompositeKeyHash
        // The hash is written when inserting is set or when the stored value differs from columnHash.
        if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
          C.p_2.applyCompositeKeyHash(columnHash, composerImpl, columnHash, setCompositeKeyHash)
        }
        N.d_2.set(composer, x0.ComposeUiNode.SetModifier, columnMaterialized)
        // Every startReplaceGroup here is closed by an end(false), and the startReusableNode at the column start by
        // end(true). This group encloses the optional name field, so the count stays balanced
        // whether or not registering is true.
        composerImpl.startReplaceGroup(-494025571)
        // The register flag is read again for the checkbox and for the button label, so each part
        // follows the current value of the state.
        val registerState = registerOrApi as MutableState<Any?>
        val registering = registerState.value as Boolean
        val empty = Composer.Empty
        val nameState = nameOrCardsState
        // In login mode the name field and its nested group are skipped, so the column starts with
        // the email field.
        if (registering) {
          val name = nameState.value as String
          composerImpl.startReplaceGroup(-494024207)
          val nameChanged = composerImpl.changed(nameState)
          var onNameChange = composerImpl.rememberedValue()
          // Reuses the stored setter unless nameState changed or the slot still holds the empty
          // marker; a new one is stored with updateRememberedValue.
          if (nameChanged || onNameChange == empty) {
            // Each field builds its own setter: name uses selector 0, email 1, password 2 and
            // agreed 3, each bound to its own state.
            onNameChange = StateSetter(0, nameState)
            composerImpl.updateRememberedValue(onNameChange)
          }
          composerImpl.end(false)
          // The field shows the current text from nameState and writes changes back through the
          // remembered setter.
          ScreenUtils.textField("Имя", name, false, onNameChange as Function1<Any?, Any?>, composer, 6, 4)
        }
        composerImpl.end(false)
        val emailState = emailOrChoicesState
        val email = emailState.value as String
        composerImpl.startReplaceGroup(-494021612)
        // Same remember pattern as the name field. The setter is rebuilt only when a different
        // emailState object arrives or on the first pass.
        val emailChanged = composerImpl.changed(emailState)
        var onEmailChange = composerImpl.rememberedValue()
        if (emailChanged || onEmailChange == empty) {
          onEmailChange = StateSetter(1, emailState)
          composerImpl.updateRememberedValue(onEmailChange)
        }
        composerImpl.end(false)
        ScreenUtils.textField("Электронная почта", email, false, onEmailChange as Function1<Any?, Any?>, composer, 6, 4)
        val passwordState = passwordOrColors as MutableState<Any?>
        val password = passwordState.value as String
        composerImpl.startReplaceGroup(-494018763)
        val passwordChanged = composerImpl.changed(passwordState)
        var onPasswordChange = composerImpl.rememberedValue()
        if (passwordChanged || onPasswordChange == empty) {
          onPasswordChange = StateSetter(2, passwordState)
          composerImpl.updateRememberedValue(onPasswordChange)
        }
        composerImpl.end(false)
        // The password field passes true as the third argument, where name and email pass false.
        // It also uses its own trailing integer flags.
        ScreenUtils.textField("Пароль", password, true, onPasswordChange as Function1<Any?, Any?>, composer, 390, 0)
        composerImpl.startReplaceGroup(-494017097)
        val registeringNow = registerState.value as Boolean
        val agreedState = agreedOrIndexState
        // Registration mode also adds the agreement checkbox with its two link handlers. Login
        // mode skips all three of their groups.
        if (registeringNow) {
          val agreed = agreedState.value as Boolean
          composerImpl.startReplaceGroup(-494013318)
          val agreedChanged = composerImpl.changed(agreedState)
          var onAgreedChange = composerImpl.rememberedValue()
          if (agreedChanged || onAgreedChange == empty) {
            onAgreedChange = StateSetter(3, agreedState)
            composerImpl.updateRememberedValue(onAgreedChange)
          }
          composerImpl.end(false)
          // The two link handlers need separate groups and separate changed checks. Each changed
          // call compares against and stores its own slot value, so one check cannot cover both
          // remembered entries.
          composerImpl.startReplaceGroup(-494011251)
          val dialogState = dialogOrCard as MutableState<Any?>
          val dialogChanged = composerImpl.changed(dialogState)
          var onFirstLink = composerImpl.rememberedValue()
          if (dialogChanged || onFirstLink == empty) {
            // The two ResetStateAction objects differ only in their first argument, 2 or 3, and
            // both act on dialogState.
            onFirstLink = ResetStateAction(2, dialogState)
            composerImpl.updateRememberedValue(onFirstLink)
          }
          composerImpl.end(false)
          composerImpl.startReplaceGroup(-494008661)
          val dialogChangedAgain = composerImpl.changed(dialogState)
          var onSecondLink = composerImpl.rememberedValue()
          if (dialogChangedAgain || onSecondLink == empty) {
            onSecondLink = ResetStateAction(3, dialogState)
            composerImpl.updateRememberedValue(onSecondLink)
          }
          composerImpl.end(false)
          // The checkbox receives the current agreed value, the setter that writes agreedState,
          // and the two link handlers in order.
          ScreenUtils.agreementCheckbox(
              agreed,
              onAgreedChange as Function1<Any?, Any?>,
              onFirstLink as Function0<Any?>,
              onSecondLink as Function0<Any?>,
              composer,
              0)
        }
        composerImpl.end(false)
        // The label is "Создать анкету" when registering is true and "Войти" otherwise. It is not
        // remembered and is recomputed on every pass.
        val buttonText = if (registerState.value as Boolean) "Создать анкету" else "Войти"
        composerImpl.startReplaceGroup(-494003228)
        val statusState = statusOrAction as MutableState<Any?>
        // Uses non-short-circuit `or` so every check runs on every pass even after one returns
        // true; switching to `||` would skip the later changed calls and change the call sequence.
        // The click handler is rebuilt if any of these eight inputs changed.
        val inputsChanged = composerImpl.changed(statusState) or composerImpl.changed(registerState) or
            composerImpl.changed(nameState) or composerImpl.changed(emailState) or
            composerImpl.changed(passwordState) or composerImpl.changed(agreedState)
        // The eight checks are the six states plus the onSubmit and onResult callbacks. They are
        // chained step by step, so the non-short-circuit order still holds.
        val onSubmit = onSubmitOrOffset as Function4<Any?, Any?, Any?, Any?, Any?>
        val submitChanged = inputsChanged or composerImpl.changed(onSubmit)
        val onResult = onResultOrDragState as Function2<Any?, Any?, Any?>
        val anyChanged = submitChanged or composerImpl.changed(onResult)
        var onClick = composerImpl.rememberedValue()
        if (anyChanged || onClick == empty) {
          // The click handler captures both callbacks and all six states, and it is replaced in
          // its slot only when one of them changed or the slot is empty.
          onClick = ValidateFormAction(onSubmit, onResult, registerState, nameState, emailState, passwordState, agreedState, statusState)
          composerImpl.updateRememberedValue(onClick)
        }
        composerImpl.end(false)
        // The button shows the label chosen above and calls the remembered click handler.
        ScreenUtils.button(buttonText, onClick as Function0<Any?>, composer, 0)
        // Closes the column opened by startReusableNode at the start of this branch.
        composerImpl.end(true)
        return Unit
      }
      else -> {
        scope as ColumnScope
        val composer = composerArg as N.m_2
        // Unlike the form branch, this branch uses the flags to decide whether it may skip.
        val changedFlags = (changedArg as Number).toInt()
        // Skips drawing only when bit 0x10 is set and bit 0x01 is clear in the flags, and
        // skipping() also returns true. For example, 0x10 gives 16 and may skip; 0x11 gives 17 and
        // always draws.
        if ((changedFlags and 0x11) == 16 && (composer as N.q).skipping()) {
          (composer as N.q).skipToGroupEnd()
        } else {
          // Progress is the one-based page divided by the card count. For example, index 2 with 5
          // cards gives 3.0 / 5 = 0.6. The division is done in floats, so an empty list gives
          // Infinity instead of throwing, and a non-list value fails the cast.
          val page = (agreedOrIndexState as MutableIntState).intValue + 1.0f
          val cardsState = nameOrCardsState
          StepProgressBar.show(page / (cardsState.value as List<*>).size, composer, 0)
          val modifierCompanion = androidx.compose.ui.Modifier
          // The root box fills the width, with 18 passed as one of the padding values and 13 as
          // the argument mask.
          val rootModifier = androidx.compose.foundation.layout.a_2.padding(
              androidx.compose.foundation.layout.c_2.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, 18.0f, 0.0f, 0.0f, 13)
          // The value is TopStart, whatever the variable name says. The root box and the card box
          // both use it.
          val topCenter = androidx.compose.ui.Alignment.TopStart
          val rootPolicy = s.BoxKt.maybeCachedBoxMeasurePolicy(topCenter, false)
          val composerImpl = composer as N.q
          val rootHash = composerImpl.compoundKeyHash
          val rootLocals = composerImpl.currentCompositionLocalMap()
          val rootMaterialized = Z.ComposedModifierKt.materialize(composer, rootModifier)
          val nodeFactory = x0.ComposeUiNode.Constructor
          // Opens the root box. The nodes that follow nest inside it: the card box, its row, the
          // two halves, and the badge.
          composerImpl.startReusableNode()
          if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
          } else {
            composerImpl.useNode()
          }
          val setMeasurePolicy = x0.ComposeUiNode.SetMeasurePolicy
          N.d_2.set(composer, setMeasurePolicy, rootPolicy)
          val setLocalMap = x0.ComposeUiNode.SetResolvedCompositionLocals
          N.d_2.set(composer, setLocalMap, rootLocals)
          val setCompositeKeyHash = x0.ComposeUiNode.SetCompositeKeyHash
          if (composerImpl.inserting || composerImpl.rememberedValue() != rootHash) {
            C.p_2.applyCompositeKeyHash(rootHash, composerImpl, rootHash, setCompositeKeyHash)
          }
          val setModifier = x0.ComposeUiNode.SetModifier
          N.d_2.set(composer, setModifier, rootMaterialized)
          // The card box fills the width at a fixed height of 300. The layer block and the pointer
          // handler are then added to this modifier.
          val cardModifier = androidx.compose.foundation.layout.c_2.height(
              androidx.compose.foundation.layout.c_2.fillMaxWidth(modifierCompanion, 1.0f), 300.0f)
          composerImpl.startReplaceGroup(-338983910)
          var layerBlock = composerImpl.rememberedValue()
          val empty = Composer.Empty
          val offsetState = onSubmitOrOffset as MutableFloatState
          val dragState = onResultOrDragState as MutableIntState
          // No changed check guards this slot, so the layer block is created only on the first
          // pass. Later passes reuse it even if different offsetState or dragState objects arrive.
          if (layerBlock == empty) {
            layerBlock = ActionLambda(5, offsetState, dragState)
            composerImpl.updateRememberedValue(layerBlock)
          }
          composerImpl.end(false)
          // The remembered block is applied as the card's graphics layer, which links the card's
          // drawing to the offset and drag states.
          val layeredModifier = androidx.compose.ui.graphics.a_2.graphicsLayer(cardModifier, layerBlock as Function1<Any?, Any?>)
          composerImpl.startReplaceGroup(-338974449)
          val indexState = agreedOrIndexState as MutableIntState
          val indexChanged = composerImpl.changed(indexState)
          val action = statusOrAction as n0.a_2
          // The action and api are compared by identity with changedInstance, while the states are
          // compared with changed.
          val actionChanged = indexChanged or composerImpl.changedInstance(action)
          val choicesState = emailOrChoicesState
          val choicesChanged = actionChanged or composerImpl.changed(choicesState)
          val api = registerOrApi as ContextScope
          val handlerChanged = choicesChanged or composerImpl.changedInstance(api)
          var swipeHandler = composerImpl.rememberedValue()
          if (handlerChanged || swipeHandler == empty) {
            // The swipe handler captures the offset, action, api, card list, index, choices and
            // drag states, with null as its last argument.
            val handler = SwipeDragInput(offsetState, action, api, cardsState, indexState, choicesState, dragState, null)
            composerImpl.updateRememberedValue(handler)
            swipeHandler = handler
          }
          composerImpl.end(false)
          val card = dialogOrCard as DilemmaCard
          // pointerInput is keyed on the card, so a new card object cancels the running gesture
          // handler and starts it again with the remembered swipeHandler.
          val swipeModifier = SuspendingPointerInputFilterKt.pointerInput(layeredModifier, card, swipeHandler as Function2<Any?, Any?, Any?>)
          val cardPolicy = s.BoxKt.maybeCachedBoxMeasurePolicy(topCenter, false)
          val cardHash = composerImpl.compoundKeyHash
          val cardLocals = composerImpl.currentCompositionLocalMap()
          val cardMaterialized = Z.ComposedModifierKt.materialize(composer, swipeModifier)
          composerImpl.startReusableNode()
          if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
          } else {
            composerImpl.useNode()
          }
          N.d_2.set(composer, setMeasurePolicy, cardPolicy)
          N.d_2.set(composer, setLocalMap, cardLocals)
          if (composerImpl.inserting || composerImpl.rememberedValue() != cardHash) {
            C.p_2.applyCompositeKeyHash(cardHash, composerImpl, cardHash, setCompositeKeyHash)
          }
          N.d_2.set(composer, setModifier, cardMaterialized)
          // The box scope is kept so that the badge can be centered in the card box after the row
          // closes.
          val boxScope = androidx.compose.foundation.layout.b_2.INSTANCE
          val fillMaxSize = androidx.compose.foundation.layout.c_2.FillWholeMaxSize
          // The row fills the whole card box and lays out the two halves from the start, aligned
          // to the top.
          val rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Top, composer, 0)
          val rowHash = composerImpl.compoundKeyHash
          val rowLocals = composerImpl.currentCompositionLocalMap()
          val rowMaterialized = Z.ComposedModifierKt.materialize(composer, fillMaxSize)
          composerImpl.startReusableNode()
          if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
          } else {
            composerImpl.useNode()
          }
          N.d_2.set(composer, setMeasurePolicy, rowPolicy)
          N.d_2.set(composer, setLocalMap, rowLocals)
          if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
            C.p_2.applyCompositeKeyHash(rowHash, composerImpl, rowHash, setCompositeKeyHash)
          }
          N.d_2.set(composer, setModifier, rowMaterialized)
          // Левая половина карточки
          val leftHalf = androidx.compose.foundation.layout.c_2.fillMaxHeight(RowScopeInstance.weight(), 1.0f)
          val leftColors = arrayOfNulls<g0.s_2>(2)
          val leftStart = g0.ColorKt.Color(348149307)
          leftColors[0] = g0.s_2(leftStart)
          val leftEnd = g0.ColorKt.Color(616584763)
          leftColors[1] = g0.s_2(leftEnd)
          val leftBackground = androidx.compose.foundation.a_2.background(leftHalf, T1.j_2.verticalGradient(B2.o_2.listOf(leftColors)), null, 6)
          composerImpl.startReplaceGroup(628297268)
          // The left tap handler uses the same four keys as the swipe handler. Its StepInvoker
          // ends with 0, where the right one ends with 1.
          val leftChanged = composerImpl.changed(indexState) or composerImpl.changedInstance(action) or
              composerImpl.changed(choicesState) or composerImpl.changedInstance(api)
          var onLeftClick = composerImpl.rememberedValue()
          if (leftChanged || onLeftClick == empty) {
            val leftAction = StepInvoker(action, api, cardsState, indexState, choicesState, dragState, offsetState, 0)
            composerImpl.updateRememberedValue(leftAction)
            onLeftClick = leftAction
          }
          composerImpl.end(false)
          // The click is applied over the gradient background, so the whole left half responds to
          // taps.
          val leftClickable = androidx.compose.foundation.a_2.clickable(7, onLeftClick as Function0<Any?>, leftBackground, null, false)
          val center = androidx.compose.ui.Alignment.Center
          val leftPolicy = s.BoxKt.maybeCachedBoxMeasurePolicy(center, false)
          val leftHash = composerImpl.compoundKeyHash
          val leftLocals = composerImpl.currentCompositionLocalMap()
          val leftMaterialized = Z.ComposedModifierKt.materialize(composer, leftClickable)
          composerImpl.startReusableNode()
          if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
          } else {
            composerImpl.useNode()
          }
          N.d_2.set(composer, setMeasurePolicy, leftPolicy)
          N.d_2.set(composer, setLocalMap, leftLocals)
          if (composerImpl.inserting || composerImpl.rememberedValue() != leftHash) {
            C.p_2.applyCompositeKeyHash(leftHash, composerImpl, leftHash, setCompositeKeyHash)
          }
          N.d_2.set(composer, setModifier, leftMaterialized)
          // Shows the card's left option in the shared color, font and semibold weight, at 18 sp
          // with a 24 sp line height and 12 horizontal padding.
          val leftOption = card.leftOption
          val optionColor = TextColorPalette.primary
          val optionFont = FontFamilies.display
          val semiBold = androidx.compose.ui.text.font.FontWeight.SemiBold
          val leftFontSize = O.p_2.sp(18)
          val leftLineHeight = O.p_2.sp(24)
          val horizontalPadding = 12f
          TextKt.Text(leftOption, androidx.compose.foundation.layout.a_2.padding(modifierCompanion, horizontalPadding, 0.0f, 2),
              optionColor, leftFontSize, null, semiBold, optionFont, 0L, null, R0.g_2(3), leftLineHeight, 0, false,
              0, 0, null, null, composer, 199728, 6, 129424)
          // Closes the left half. Each startReusableNode in this branch (root, card, row, left, right, badge)
          // has one matching end(true).
          composerImpl.end(true)
          // Правая половина карточки
          val rightHalf = androidx.compose.foundation.layout.c_2.fillMaxHeight(RowScopeInstance.weight(), 1.0f)
          val rightColors = arrayOfNulls<g0.s_2>(2)
          val rightStart = g0.ColorKt.Color(347224675)
          rightColors[0] = g0.s_2(rightStart)
          val rightEnd = g0.ColorKt.Color(615660131)
          rightColors[1] = g0.s_2(rightEnd)
          val rightBackground = androidx.compose.foundation.a_2.background(rightHalf, T1.j_2.verticalGradient(B2.o_2.listOf(rightColors)),
              null, 6)
          composerImpl.startReplaceGroup(628319539)
          // Same keys and remember pattern as the left half. Only the final StepInvoker argument,
          // 1, tells the two handlers apart.
          val rightChanged = composerImpl.changed(indexState) or composerImpl.changedInstance(action) or
              composerImpl.changed(choicesState) or composerImpl.changedInstance(api)
          var onRightClick = composerImpl.rememberedValue()
          if (rightChanged || onRightClick == empty) {
            val rightAction = StepInvoker(action, api, cardsState, indexState, choicesState, dragState, offsetState, 1)
            composerImpl.updateRememberedValue(rightAction)
            onRightClick = rightAction
          }
          composerImpl.end(false)
          val rightClickable = androidx.compose.foundation.a_2.clickable(7, onRightClick as Function0<Any?>, rightBackground, null, false)
          val rightPolicy = s.BoxKt.maybeCachedBoxMeasurePolicy(center, false)
          val rightHash = composerImpl.compoundKeyHash
          val rightLocals = composerImpl.currentCompositionLocalMap()
          val rightMaterialized = Z.ComposedModifierKt.materialize(composer, rightClickable)
          composerImpl.startReusableNode()
          if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
          } else {
            composerImpl.useNode()
          }
          N.d_2.set(composer, setMeasurePolicy, rightPolicy)
          N.d_2.set(composer, setLocalMap, rightLocals)
          if (composerImpl.inserting || composerImpl.rememberedValue() != rightHash) {
            C.p_2.applyCompositeKeyHash(rightHash, composerImpl, rightHash, setCompositeKeyHash)
          }
          N.d_2.set(composer, setModifier, rightMaterialized)
          val rightFontSize = O.p_2.sp(18)
          val rightLineHeight = O.p_2.sp(24)
          val rightPadding = androidx.compose.foundation.layout.a_2.padding(modifierCompanion, horizontalPadding, 0.0f, 2)
          val rightAlign = R0.g_2(3)
          // The right text reuses the color, font, weight and padding of the left text, so both
          // halves look the same.
          TextKt.Text(card.rightOption, rightPadding, optionColor, rightFontSize, null, semiBold, optionFont, 0L, null, rightAlign,
              rightLineHeight, 0, false, 0, 0, null, null, composer, 199728, 6, 129424)
          // Closes the right half. The next end(true) closes the row, which returns the composer
          // to the card box.
          composerImpl.end(true)
          composerImpl.end(true)
          // Круглая метка «или» по центру
          val badgeModifier = androidx.compose.foundation.layout.c_2.size(boxScope.align(modifierCompanion, center), 44.0f)
          val badgeFill = g0.s_2.White
          val circle = androidx.compose.foundation.shape.CircleShape
          val badgeBackground = androidx.compose.foundation.a_2.background(badgeModifier, badgeFill, circle)
          val accentColor = TextColorPalette.accent
          val badgeBordered = ScreenUtils.border(badgeBackground, 2.0f, accentColor, circle)
          val badgePolicy = s.BoxKt.maybeCachedBoxMeasurePolicy(center, false)
          val badgeHash = composerImpl.compoundKeyHash
          val badgeLocals = composerImpl.currentCompositionLocalMap()
          val badgeMaterialized = Z.ComposedModifierKt.materialize(composer, badgeBordered)
          composerImpl.startReusableNode()
          if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
          } else {
            composerImpl.useNode()
          }
          N.d_2.set(composer, setMeasurePolicy, badgePolicy)
          N.d_2.set(composer, setLocalMap, badgeLocals)
          if (composerImpl.inserting || composerImpl.rememberedValue() != badgeHash) {
            C.p_2.applyCompositeKeyHash(badgeHash, composerImpl, badgeHash, setCompositeKeyHash)
          }
          N.d_2.set(composer, setModifier, badgeMaterialized)
          val medium = androidx.compose.ui.text.font.FontWeight.Medium
          // The badge text is "или" at 13 sp medium, in the accent color used by the border.
          TextKt.Text("или", null, accentColor, O.p_2.sp(13), null, medium, optionFont,
              0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 130962)
          // These three ends close, in order, the badge, the card box and the root box.
          composerImpl.end(true)
          composerImpl.end(true)
          composerImpl.end(true)
          // The screen colors come from passwordOrColors, which the swipe constructor filled, and
          // only the hint color is used.
          val colors = passwordOrColors as ScreenColors
          val hintFont = FontFamilies.body
          val hintSize = O.p_2.sp(12)
          val hintModifier = androidx.compose.foundation.layout.a_2.padding(
              androidx.compose.foundation.layout.c_2.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, 14.0f, 0.0f, 0.0f, 13)
          val hintAlign = R0.g_2(3)
          // The hint sits below the root box, full width, with 14 passed as a padding value and 12
          // sp body text in the hint color.
          TextKt.Text("Свайпните в сторону выбора или коснитесь половины",
              hintModifier, colors.hintColor, hintSize, null, null, hintFont, 0L, null, hintAlign, 0L, 0, false, 0, 0,
              null, null, composer, 3126, 0, 130480)
        }
        // Returns Unit whether the group was skipped or drawn.
        return Unit
      }
    }
  }
}
