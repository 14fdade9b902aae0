package app.chat.ui

import app.dashboard.SessionState
import store.myappsonline.chat35.net.PersonDto
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState

/** Content of the animated profile slot; draws the card only when a person is present. */
class ProfileCardContent(
    val dashboardView: MutableIntState,
    val onClick: Function0<Any?>,
    val onAction: Function1<Any?, Any?>,
    val onSwipe: Function2<Any?, Any?, Any?>,
    val dashboard: SessionState.Feed,
    val premium: Boolean,
    val limitEnabled: Boolean,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, personArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        receiver as androidx.compose.animation.AnimatedContentScope
        val person = personArg as PersonDto?
        val composer = composerArg as N.m_2
        val bits = (changedArg as Number).toInt()
        // A null person draws nothing, which is how DashboardProfileItem hides the card.
        if (person != null) {
            val dashboard = this.dashboard
            val swipesToday = dashboard.digest.swipesToday
            val plan = dashboard.digest.plan
            val impl = composer as N.q
            impl.startReplaceGroup(864151877)
            var cached = impl.rememberedValue()
            // This is created only while the slot holds the empty marker, so the handler keeps the
            // dashboardView it was first built with.
            if (cached === Composer.Empty) {
                cached = ProfileGuardedClickHandler(dashboardView, 0)
                impl.updateRememberedValue(cached)
            }
            val onGuardedClick = cached as Function0<Any?>
            impl.end(false)
            // The last argument keeps bits 0xe of the value shifted right by 3 and adds 0x6000000.
            // For example 0x70 gives 0xe or 0x6000000.
            ProfileComponents.profileCard(
                person, swipesToday, plan, premium, limitEnabled, onSwipe, onClick, onAction, onGuardedClick, impl,
                ((bits shr 3) and 0xe) or 0x6000000
            )
        }
        return Unit
    }
}
