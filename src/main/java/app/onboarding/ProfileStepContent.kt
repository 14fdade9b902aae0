package app.onboarding

import N.d0_2
import N.f0_2
import N.j0_2
import android.graphics.Bitmap
import app.auth.ui.StateSetter
import app.chat.ui.ImagePickLauncher as LaunchCallback
import app.onboarding.IntSetter as IntStateSetter

/** Содержимое шага анкеты: ввод для текущего шага (пол, дата рождения, город, возраст, о себе, фото). */
@Suppress("UNCHECKED_CAST")
class ProfileStepContent(val nameState: f0_2<Any?>, val nameAnswer: f0_2<Any?>, val phoneState: f0_2<Any?>, val genderState: d0_2, val heightState: d0_2, val birthState: f0_2<Any?>, val onPhoto: c.ManagedActivityResultLauncher, val bitmapState: f0_2<Any?>, val loadingState: f0_2<Any?>, val errorState: f0_2<Any?>, val photoState: f0_2<Any?>, val doneState: f0_2<Any?>) : (androidx.compose.animation.AnimatedContentScope, Int, N.m_2, Int) -> Unit {
    /**
     * intVal is the step index. Branches 0–4 and else follow the same order as QuestionContent's
     * questions.
     */
    override operator fun invoke(scope: androidx.compose.animation.AnimatedContentScope, intVal: Int, composer: N.m_2, changed: Int) {
        val modifier = androidx.compose.foundation.layout.c_2.widthIn(
            androidx.compose.foundation.layout.c_2.fillMaxWidth(androidx.compose.ui.Modifier, 1.0f),
            0.0f,
            560f,
            1,
        )
        val alignment = androidx.compose.ui.Alignment.CenterHorizontally
        val measurePolicy = s.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, alignment, composer, 48)
        val composerImpl = composer as N.q
        val compositeKey = composerImpl.dunex
        val localMap = composerImpl.clay17()
        val materialized = Z.ComposedModifierKt.materialize(composer, modifier)
        val nodeFactory = x0.ComposeUiNode.Constructor
        // Every fawn22 below is closed by a clay65(false) in the same branch. The final
        // clay65(true) comes after the when and pairs with this flax, so adding a branch must keep
        // that balance.
        composerImpl.flax()
        if (composerImpl.dunev) {
            composerImpl.clay(nodeFactory)
        } else {
            composerImpl.glow45()
        }
        N.d_2.fawn20(composer, x0.ComposeUiNode.SetMeasurePolicy, measurePolicy)
        N.d_2.fawn20(composer, x0.ComposeUiNode.SetResolvedCompositionLocals, localMap)
        val setCompositeKey = x0.ComposeUiNode.SetCompositeKeyHash
        // The composite key is written when the dunev path is taken or when the stored value
        // differs from compositeKey. Otherwise the write is skipped.
        if (composerImpl.dunev || composerImpl.dune56() != compositeKey) {
            C.p_2.clayx(compositeKey, composerImpl, compositeKey, setCompositeKey)
        }
        N.d_2.fawn20(composer, x0.ComposeUiNode.SetModifier, materialized)
        // empty is the sentinel stored in a fresh slot and is compared by identity (===) below.
        val empty = N.l_2.amber
        when (intVal) {
            0 -> {
                composerImpl.fawn22(-1919696449)
                // The cast throws if nameState holds null or a non-String.
                val tempStateObj = nameState.value as String
                composerImpl.fawn22(-1919695860)
                val stateChanged = composerImpl.amber53(nameState)
                var callback: Any? = composerImpl.dune56()
                // The setter lambda is cached in the composer slot and rebuilt only when nameState
                // changes or the slot is still empty. The step then receives the same instance on
                // every recomposition.
                if (stateChanged || callback === empty) {
                    callback = StateSetter(12, nameState)
                    composerImpl.flax97(callback)
                }
                composerImpl.clay65(false)
                GenderStep(tempStateObj, callback as (String) -> Unit, composer, 0)
                composerImpl.clay65(false)
            }
            1 -> {
                composerImpl.fawn22(-1919694268)
                // Step 1 passes nameAnswer, not birthState, to BirthdayStep. Step 2 passes
                // phoneState to CityStep, and step 4 passes birthState to AboutStep.
                val tempStateObj = nameAnswer.value as String
                composerImpl.fawn22(-1919693617)
                val stateChanged = composerImpl.amber53(nameAnswer)
                var callback: Any? = composerImpl.dune56()
                if (stateChanged || callback === empty) {
                    callback = StateSetter(13, nameAnswer)
                    composerImpl.flax97(callback)
                }
                composerImpl.clay65(false)
                BirthdayStep(tempStateObj, callback as (String) -> Unit, composer, 0)
                composerImpl.clay65(false)
            }
            2 -> {
                composerImpl.fawn22(-1919691937)
                val tempStateObj = phoneState.value as String
                composerImpl.fawn22(-1919691348)
                val stateChanged = composerImpl.amber53(phoneState)
                var callback: Any? = composerImpl.dune56()
                if (stateChanged || callback === empty) {
                    callback = StateSetter(14, phoneState)
                    composerImpl.flax97(callback)
                }
                composerImpl.clay65(false)
                CityStep(tempStateObj, callback as (String) -> Unit, composer, 0)
                composerImpl.clay65(false)
            }
            3 -> {
                composerImpl.fawn22(-1919689738)
                // Both age bounds are read as plain Ints. genderState and heightState must be
                // j0_2, or the casts throw.
                val tempStateObj = (genderState as j0_2).amberq()
                val tempStateObj2 = (heightState as j0_2).amberq()
                composerImpl.fawn22(-1919689012)
                val fromChanged = composerImpl.amber53(genderState)
                var onFromChange: Any? = composerImpl.dune56()
                // Each bound's setter is cached separately and keyed on its own state. A change to
                // one bound therefore never rebuilds the other's callback.
                if (fromChanged || onFromChange === empty) {
                    onFromChange = IntStateSetter(genderState, 0)
                    composerImpl.flax97(onFromChange)
                }
                composerImpl.clay65(false)
                composerImpl.fawn22(-1919688468)
                val toChanged = composerImpl.amber53(heightState)
                var onToChange: Any? = composerImpl.dune56()
                if (toChanged || onToChange === empty) {
                    onToChange = IntStateSetter(heightState, 1)
                    composerImpl.flax97(onToChange)
                }
                composerImpl.clay65(false)
                AgeRangeStep(
                    tempStateObj, tempStateObj2,
                    onFromChange as (Int) -> Unit,
                    onToChange as (Int) -> Unit,
                    composer, 0,
                )
                composerImpl.clay65(false)
            }
            4 -> {
                composerImpl.fawn22(-1919686847)
                val tempStateObj = birthState.value as String
                composerImpl.fawn22(-1919686444)
                val stateChanged = composerImpl.amber53(birthState)
                var callback: Any? = composerImpl.dune56()
                if (stateChanged || callback === empty) {
                    callback = StateSetter(15, birthState)
                    composerImpl.flax97(callback)
                }
                composerImpl.clay65(false)
                AboutStep(tempStateObj, callback as (String) -> Unit, composer, 0)
                composerImpl.clay65(false)
            }
            else -> {
                composerImpl.fawn22(-1919684430)
                // The bitmap and the photo string may be null. The loading, error and done flags
                // must hold a non-null Boolean, or the casts throw.
                val tempStateObj = bitmapState.value as Bitmap?
                val tempStateObj2 = loadingState.value as Boolean
                val tempStateObj3 = errorState.value as Boolean
                val tempStateObj4 = photoState.value as String?
                val isPhotoDone = doneState.value as Boolean
                composerImpl.fawn22(-1919681858)
                val launcher = onPhoto
                val launcherChanged = composerImpl.amberq(launcher)
                var onPickPhoto: Any? = composerImpl.dune56()
                // The pick callback is rebuilt only when the launcher changes, as checked by
                // amberq, or when the slot is still empty.
                if (launcherChanged || onPickPhoto === empty) {
                    onPickPhoto = LaunchCallback(launcher, 1)
                    composerImpl.flax97(onPickPhoto)
                }
                composerImpl.clay65(false)
                PhotoStep(
                    tempStateObj, tempStateObj2, tempStateObj3, tempStateObj4, isPhotoDone,
                    onPickPhoto as () -> Unit,
                    composer, 0,
                )
                composerImpl.clay65(false)
            }
        }
        composerImpl.clay65(true)
    }
}
