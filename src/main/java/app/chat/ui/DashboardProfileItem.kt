/*
 * Renders the dashboard's profile slot as a lazy list item. It picks the person to show from the
 * feed and the limit flags. It then passes that person to AnimatedContent with a remembered
 * transition and a ProfileCardContent body built from the same callbacks and flags.
 * ProfileCardContent draws only for a non-null person, so the null case leaves the slot empty.
 */
package app.chat.ui

import app.auth.ui.ChatLambdas as SimpleCallback
import app.dashboard.SessionState
import store.myappsonline.chat35.net.PersonDto
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState

/** Dashboard list item showing the current profile, hidden once free swipes run out. */
class DashboardProfileItem(
    val dashboardView: MutableIntState,
    val onClick: Function0<Any?>,
    val onAction: Function1<Any?, Any?>,
    val onSwipe: Function2<Any?, Any?, Any?>,
    val dashboard: SessionState.Feed,
    val limitEnabled: Boolean,
    val premium: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        receiver as androidx.compose.foundation.lazy.LazyItemScope
        val composer = composerArg as N.m_2
        val bits = (changedArg as Number).toInt()
        // Recomposition is skipped only when bit 0x10 is set, bit 0x1 is clear and skipping()
        // returns true. For example, 0x10 can skip, but 0x11 always redraws.
        if ((bits and 0x11) == 16 && (composer as N.q).skipping()) {
            (composer as N.q).skipToGroupEnd()
        } else {
            val limitEnabled = this.limitEnabled
            val dashboard = this.dashboard
            // The person is hidden only when all four conditions hold. For example, limitEnabled
            // true, premium false, swipesFinished true and plan "free" give null. Premium true or
            // any other plan shows dashboard.selected.
            val person: PersonDto? = if (limitEnabled && !this.premium && dashboard.digest.swipesFinished
                && dashboard.digest.plan == "free"
            ) null else dashboard.selected
            val impl = composer as N.q
            impl.startReplaceGroup(-1263569310)
            var cached = impl.rememberedValue()
            if (cached === Composer.Empty) {
                // The transition is created only while the slot holds Composer.Empty, so later
                // passes reuse the same object.
                cached = SimpleCallback(17)
                impl.updateRememberedValue(cached)
            }
            val transition = cached as Function1<*, *>
            impl.end(false)
            val onAction = this.onAction
            val dashboardView = this.dashboardView
            val premium = this.premium
            val onSwipe = this.onSwipe
            val onClick = this.onClick
            O.p_2.AnimatedContent(
                person, null, transition, null, "dashboard-profile", null,
                V.b_2.rememberComposableLambda(
                    322109292,
                    ProfileCardContent(dashboardView, onClick, onAction, onSwipe, dashboard, premium, limitEnabled),
                    impl
                ),
                impl, 1597824
            )
        }
        return Unit
    }
}
