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
class ProfileStepContent(val genderState: f0_2<Any?>, val birthdayState: f0_2<Any?>, val regionState: f0_2<Any?>, val ageFromState: d0_2, val ageToState: d0_2, val bioState: f0_2<Any?>, val onPhoto: c.h_2, val bitmapState: f0_2<Any?>, val uploadingState: f0_2<Any?>, val passedState: f0_2<Any?>, val messageState: f0_2<Any?>, val checkedState: f0_2<Any?>) : (l.k_2, Int, N.m_2, Int) -> Unit {
    /**
     * step is the step index. Branches 0–4 and else follow the same order as QuestionContent's
     * questions.
     */
    override operator fun invoke(scope: l.k_2, step: Int, composer: N.m_2, changed: Int) {
        val modifier = androidx.compose.foundation.layout.c_2.clay45(
            androidx.compose.foundation.layout.c_2.amber30(Z.l_2.amber, 1.0f),
            0.0f,
            560f,
            1,
        )
        val alignment = Z.b_2.clay77
        val measurePolicy = s.v_2.amber(s.j_2.amber30, alignment, composer, 48)
        val composerImpl = composer as N.q
        val compositeKey = composerImpl.dunex
        val localMap = composerImpl.clay17()
        val materialized = Z.a_2.amber31(composer, modifier)
        val nodeFactory = x0.j_2.amber20
        // Every fawn22 below is closed by a clay65(false) in the same branch. The final
        // clay65(true) comes after the when and pairs with this flax, so adding a branch must keep
        // that balance.
        composerImpl.flax()
        if (composerImpl.dunev) {
            composerImpl.clay(nodeFactory)
        } else {
            composerImpl.glow45()
        }
        N.d_2.fawn20(composer, x0.j_2.amber53, measurePolicy)
        N.d_2.fawn20(composer, x0.j_2.amber51, localMap)
        val setCompositeKey = x0.j_2.amber82
        // The composite key is written when the dunev path is taken or when the stored value
        // differs from compositeKey. Otherwise the write is skipped.
        if (composerImpl.dunev || composerImpl.dune56() != compositeKey) {
            C.p_2.clayx(compositeKey, composerImpl, compositeKey, setCompositeKey)
        }
        N.d_2.fawn20(composer, x0.j_2.amber31, materialized)
        // empty is the sentinel stored in a fresh slot and is compared by identity (===) below.
        val empty = N.l_2.amber
        when (step) {
            0 -> {
                composerImpl.fawn22(-1919696449)
                // The cast throws if genderState holds null or a non-String.
                val gender = genderState.value as String
                composerImpl.fawn22(-1919695860)
                val stateChanged = composerImpl.amber53(genderState)
                var callback: Any? = composerImpl.dune56()
                // The setter lambda is cached in the composer slot and rebuilt only when genderState
                // changes or the slot is still empty. The step then receives the same instance on
                // every recomposition.
                if (stateChanged || callback === empty) {
                    callback = StateSetter(12, genderState)
                    composerImpl.flax97(callback)
                }
                composerImpl.clay65(false)
                GenderStep(gender, callback as (String) -> Unit, composer, 0)
                composerImpl.clay65(false)
            }
            1 -> {
                composerImpl.fawn22(-1919694268)
                val birthday = birthdayState.value as String
                composerImpl.fawn22(-1919693617)
                val stateChanged = composerImpl.amber53(birthdayState)
                var callback: Any? = composerImpl.dune56()
                if (stateChanged || callback === empty) {
                    callback = StateSetter(13, birthdayState)
                    composerImpl.flax97(callback)
                }
                composerImpl.clay65(false)
                BirthdayStep(birthday, callback as (String) -> Unit, composer, 0)
                composerImpl.clay65(false)
            }
            2 -> {
                composerImpl.fawn22(-1919691937)
                val region = regionState.value as String
                composerImpl.fawn22(-1919691348)
                val stateChanged = composerImpl.amber53(regionState)
                var callback: Any? = composerImpl.dune56()
                if (stateChanged || callback === empty) {
                    callback = StateSetter(14, regionState)
                    composerImpl.flax97(callback)
                }
                composerImpl.clay65(false)
                CityStep(region, callback as (String) -> Unit, composer, 0)
                composerImpl.clay65(false)
            }
            3 -> {
                composerImpl.fawn22(-1919689738)
                // Both age bounds are read as plain Ints. ageFromState and ageToState must be
                // j0_2, or the casts throw.
                val ageFrom = (ageFromState as j0_2).amberq()
                val ageTo = (ageToState as j0_2).amberq()
                composerImpl.fawn22(-1919689012)
                val fromChanged = composerImpl.amber53(ageFromState)
                var onFromChange: Any? = composerImpl.dune56()
                // Each bound's setter is cached separately and keyed on its own state. A change to
                // one bound therefore never rebuilds the other's callback.
                if (fromChanged || onFromChange === empty) {
                    onFromChange = IntStateSetter(ageFromState, 0)
                    composerImpl.flax97(onFromChange)
                }
                composerImpl.clay65(false)
                composerImpl.fawn22(-1919688468)
                val toChanged = composerImpl.amber53(ageToState)
                var onToChange: Any? = composerImpl.dune56()
                if (toChanged || onToChange === empty) {
                    onToChange = IntStateSetter(ageToState, 1)
                    composerImpl.flax97(onToChange)
                }
                composerImpl.clay65(false)
                AgeRangeStep(
                    ageFrom, ageTo,
                    onFromChange as (Int) -> Unit,
                    onToChange as (Int) -> Unit,
                    composer, 0,
                )
                composerImpl.clay65(false)
            }
            4 -> {
                composerImpl.fawn22(-1919686847)
                val bioText = bioState.value as String
                composerImpl.fawn22(-1919686444)
                val stateChanged = composerImpl.amber53(bioState)
                var callback: Any? = composerImpl.dune56()
                if (stateChanged || callback === empty) {
                    callback = StateSetter(15, bioState)
                    composerImpl.flax97(callback)
                }
                composerImpl.clay65(false)
                AboutStep(bioText, callback as (String) -> Unit, composer, 0)
                composerImpl.clay65(false)
            }
            else -> {
                composerImpl.fawn22(-1919684430)
                // The bitmap and the photo message may be null. The uploading, passed and checked
                // flags must hold a non-null Boolean, or the casts throw.
                val bitmap = bitmapState.value as Bitmap?
                val uploading = uploadingState.value as Boolean
                val passed = passedState.value as Boolean
                val photoMessage = messageState.value as String?
                val checked = checkedState.value as Boolean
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
                    bitmap, uploading, passed, photoMessage, checked,
                    onPickPhoto as () -> Unit,
                    composer, 0,
                )
                composerImpl.clay65(false)
            }
        }
        composerImpl.clay65(true)
    }
}
