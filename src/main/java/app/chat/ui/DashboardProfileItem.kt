package app.chat.ui

import app.auth.ui.ChatLambdas as SimpleCallback
import app.dashboard.SessionState
import store.myappsonline.chat35.net.PersonDto

/** Dashboard list item showing the current profile, hidden once free swipes run out. */
class DashboardProfileItem(
    val name: N.d0_2,
    val onClick: N2.a_2,
    val onAction: N2.c_2,
    val onSwipe: N2.e_2,
    val dashboard: SessionState.Feed,
    val limitEnabled: Boolean,
    val premium: Boolean,
) : N2.f_2 {
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        receiver as androidx.compose.foundation.lazy.LazyItemScope
        val composer = composerArg as N.m_2
        val bits = (changedArg as Number).toInt()
        if ((bits and 0x11) == 16 && (composer as N.q).cream73()) {
            (composer as N.q).dunex()
        } else {
            val limitEnabled = this.limitEnabled
            val dashboard = this.dashboard
            // The person is withheld only when the limit is enabled, the user is not premium,
            // swipes are finished and the plan is exactly "free". Any other plan string keeps the
            // card.
            val person: PersonDto? = if (limitEnabled && !this.premium && dashboard.digest.swipesFinished
                && dashboard.digest.plan == "free"
            ) null else dashboard.selected
            val impl = composer as N.q
            impl.fawn22(-1263569310)
            var cached = impl.dune56()
            // The transition is created once and never rebuilt, since only the empty marker
            // triggers creation.
            if (cached === N.l_2.amber) {
                cached = SimpleCallback(17)
                impl.flax97(cached)
            }
            val transition = cached as Function1<*, *>
            impl.clay65(false)
            val onAction = this.onAction
            val name = this.name
            val premium = this.premium
            val onSwipe = this.onSwipe
            val onClick = this.onClick
            O.p_2.AnimatedContent(
                person, null, transition, null, "dashboard-profile", null,
                V.b_2.amber20(
                    322109292,
                    ProfileCardContent(name, onClick, onAction, onSwipe, dashboard, premium, limitEnabled),
                    impl
                ),
                impl, 1597824
            )
        }
        return A2.s_2.amber
    }
}
