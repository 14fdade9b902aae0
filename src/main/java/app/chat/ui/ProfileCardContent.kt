package app.chat.ui

import app.dashboard.SessionState
import store.myappsonline.chat35.net.PersonDto

/** Content of the animated profile slot; draws the card only when a person is present. */
class ProfileCardContent(
    val name: N.d0_2,
    val onClick: N2.a_2,
    val onAction: N2.c_2,
    val onSwipe: N2.e_2,
    val dashboard: SessionState.Feed,
    val showOne: Boolean,
    val showTwo: Boolean,
) : N2.g_2 {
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
            impl.fawn22(864151877)
            var cached = impl.dune56()
            // This is created only while the slot holds the empty marker, so the handler keeps the
            // name it was first built with.
            if (cached === N.l_2.amber) {
                cached = ProfileGuardedClickHandler(name, 0)
                impl.flax97(cached)
            }
            val onGuardedClick = cached as N2.a_2
            impl.clay65(false)
            // The last argument keeps bits 0xe of the value shifted right by 3 and adds 0x6000000.
            // For example 0x70 gives 0xe or 0x6000000.
            ProfileComponents.profileCard(
                person, swipesToday, plan, showOne, showTwo, onSwipe, onClick, onAction, onGuardedClick, impl,
                ((bits shr 3) and 0xe) or 0x6000000
            )
        }
        return A2.s_2.amber
    }
}
