package app.onboarding




import android.graphics.Bitmap
import app.auth.ui.StateSetter
import app.chat.ui.ImagePickLauncher as LaunchCallback
import app.onboarding.IntSetter as IntStateSetter
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/** Содержимое шага анкеты: ввод для текущего шага (пол, дата рождения, город, возраст, о себе, фото). */
@Suppress("UNCHECKED_CAST")
class ProfileStepContent(val genderState: MutableState<Any?>, val birthdayState: MutableState<Any?>, val regionState: MutableState<Any?>, val ageFromState: MutableIntState, val ageToState: MutableIntState, val bioState: MutableState<Any?>, val onPhoto: c.ManagedActivityResultLauncher, val bitmapState: MutableState<Any?>, val uploadingState: MutableState<Any?>, val passedState: MutableState<Any?>, val messageState: MutableState<Any?>, val checkedState: MutableState<Any?>) : (androidx.compose.animation.AnimatedContentScope, Int, N.m_2, Int) -> Unit {
    /**
     * step is the step index. Branches 0–4 and else follow the same order as QuestionContent's
     * questions.
     */
    override operator fun invoke(scope: androidx.compose.animation.AnimatedContentScope, step: Int, composer: N.m_2, changed: Int) {
        val modifier = androidx.compose.foundation.layout.c_2.widthIn(
            androidx.compose.foundation.layout.c_2.fillMaxWidth(androidx.compose.ui.Modifier, 1.0f),
            0.0f,
            560f,
            1,
        )
        val alignment = androidx.compose.ui.Alignment.CenterHorizontally
        val measurePolicy = s.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, alignment, composer, 48)
        val composerImpl = composer as N.q
        val compositeKey = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap()
        val materialized = Z.ComposedModifierKt.materialize(composer, modifier)
        val nodeFactory = x0.ComposeUiNode.Constructor
        // Every startReplaceGroup below is closed by an end(false) in the same branch. The final
        // end(true) comes after the when and pairs with this startReusableNode, so adding a branch must keep
        // that balance.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        N.d_2.set(composer, x0.ComposeUiNode.SetMeasurePolicy, measurePolicy)
        N.d_2.set(composer, x0.ComposeUiNode.SetResolvedCompositionLocals, localMap)
        val setCompositeKey = x0.ComposeUiNode.SetCompositeKeyHash
        // The composite key is written when the inserting path is taken or when the stored value
        // differs from compositeKey. Otherwise the write is skipped.
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKey) {
            C.p_2.applyCompositeKeyHash(compositeKey, composerImpl, compositeKey, setCompositeKey)
        }
        N.d_2.set(composer, x0.ComposeUiNode.SetModifier, materialized)
        // empty is the sentinel stored in a fresh slot and is compared by identity (===) below.
        val empty = Composer.Empty
        when (step) {
            0 -> {
                composerImpl.startReplaceGroup(-1919696449)
                // The cast throws if genderState holds null or a non-String.
                val gender = genderState.value as String
                composerImpl.startReplaceGroup(-1919695860)
                val stateChanged = composerImpl.changed(genderState)
                var callback: Any? = composerImpl.rememberedValue()
                // The setter lambda is cached in the composer slot and rebuilt only when genderState
                // changes or the slot is still empty. The step then receives the same instance on
                // every recomposition.
                if (stateChanged || callback === empty) {
                    callback = StateSetter(12, genderState)
                    composerImpl.updateRememberedValue(callback)
                }
                composerImpl.end(false)
                GenderStep(gender, callback as (String) -> Unit, composer, 0)
                composerImpl.end(false)
            }
            1 -> {
                composerImpl.startReplaceGroup(-1919694268)
                val birthday = birthdayState.value as String
                composerImpl.startReplaceGroup(-1919693617)
                val stateChanged = composerImpl.changed(birthdayState)
                var callback: Any? = composerImpl.rememberedValue()
                if (stateChanged || callback === empty) {
                    callback = StateSetter(13, birthdayState)
                    composerImpl.updateRememberedValue(callback)
                }
                composerImpl.end(false)
                BirthdayStep(birthday, callback as (String) -> Unit, composer, 0)
                composerImpl.end(false)
            }
            2 -> {
                composerImpl.startReplaceGroup(-1919691937)
                val region = regionState.value as String
                composerImpl.startReplaceGroup(-1919691348)
                val stateChanged = composerImpl.changed(regionState)
                var callback: Any? = composerImpl.rememberedValue()
                if (stateChanged || callback === empty) {
                    callback = StateSetter(14, regionState)
                    composerImpl.updateRememberedValue(callback)
                }
                composerImpl.end(false)
                CityStep(region, callback as (String) -> Unit, composer, 0)
                composerImpl.end(false)
            }
            3 -> {
                composerImpl.startReplaceGroup(-1919689738)
                // Both age bounds are read as plain Ints. ageFromState and ageToState must be
                // MutableIntState, or the casts throw.
                val ageFrom = (ageFromState as MutableIntState).intValue
                val ageTo = (ageToState as MutableIntState).intValue
                composerImpl.startReplaceGroup(-1919689012)
                val fromChanged = composerImpl.changed(ageFromState)
                var onFromChange: Any? = composerImpl.rememberedValue()
                // Each bound's setter is cached separately and keyed on its own state. A change to
                // one bound therefore never rebuilds the other's callback.
                if (fromChanged || onFromChange === empty) {
                    onFromChange = IntStateSetter(ageFromState, 0)
                    composerImpl.updateRememberedValue(onFromChange)
                }
                composerImpl.end(false)
                composerImpl.startReplaceGroup(-1919688468)
                val toChanged = composerImpl.changed(ageToState)
                var onToChange: Any? = composerImpl.rememberedValue()
                if (toChanged || onToChange === empty) {
                    onToChange = IntStateSetter(ageToState, 1)
                    composerImpl.updateRememberedValue(onToChange)
                }
                composerImpl.end(false)
                AgeRangeStep(
                    ageFrom, ageTo,
                    onFromChange as (Int) -> Unit,
                    onToChange as (Int) -> Unit,
                    composer, 0,
                )
                composerImpl.end(false)
            }
            4 -> {
                composerImpl.startReplaceGroup(-1919686847)
                val bioText = bioState.value as String
                composerImpl.startReplaceGroup(-1919686444)
                val stateChanged = composerImpl.changed(bioState)
                var callback: Any? = composerImpl.rememberedValue()
                if (stateChanged || callback === empty) {
                    callback = StateSetter(15, bioState)
                    composerImpl.updateRememberedValue(callback)
                }
                composerImpl.end(false)
                AboutStep(bioText, callback as (String) -> Unit, composer, 0)
                composerImpl.end(false)
            }
            else -> {
                composerImpl.startReplaceGroup(-1919684430)
                // The bitmap and the photo message may be null. The uploading, passed and checked
                // flags must hold a non-null Boolean, or the casts throw.
                val bitmap = bitmapState.value as Bitmap?
                val uploading = uploadingState.value as Boolean
                val passed = passedState.value as Boolean
                val photoMessage = messageState.value as String?
                val checked = checkedState.value as Boolean
                composerImpl.startReplaceGroup(-1919681858)
                val launcher = onPhoto
                val launcherChanged = composerImpl.changedInstance(launcher)
                var onPickPhoto: Any? = composerImpl.rememberedValue()
                // The pick callback is rebuilt only when the launcher changes, as checked by
                // changedInstance, or when the slot is still empty.
                if (launcherChanged || onPickPhoto === empty) {
                    onPickPhoto = LaunchCallback(launcher, 1)
                    composerImpl.updateRememberedValue(onPickPhoto)
                }
                composerImpl.end(false)
                PhotoStep(
                    bitmap, uploading, passed, photoMessage, checked,
                    onPickPhoto as () -> Unit,
                    composer, 0,
                )
                composerImpl.end(false)
            }
        }
        composerImpl.end(true)
    }
}
