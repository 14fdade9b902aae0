package app.startup

import N.m_2
import N.q
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import app.dashboard.AuthActionRef
import app.dashboard.DashboardViewModel
import app.dashboard.RegisterRef
import app.dashboard.SessionState
import app.chat.screen.FeedScreen
import app.onboarding.OnboardingScreen
import app.screens.ScreenUtils
import app.session.SessionViewModelFactory
import app.theme.Accent
import app.theme.AppTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import store.myappsonline.chat35.MainActivity

/**
 * The composition root that MainActivity sets: it follows the view model's session state and shows
 * the screen for it.
 */
class MainContent(private val activity: MainActivity, private val kind: Int) : N2.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as m_2).show { AppTheme { c: Composer, _: Int -> q(c).show { Root(activity) } } }
        return Unit
    }
}

@Composable
private fun Root(activity: MainActivity) {
    val viewModel = remember { ViewModelProvider(activity, SessionViewModelFactory)[DashboardViewModel::class.java] }
    val state by viewModel.state.collectAsState()
    // A deep-link sign-in bumps the activity's counter; the session it opened is then loaded.
    val swaps = activity.indexState.intValue
    LaunchedEffect(swaps) { if (swaps > 0) viewModel.reconnect() }
    when (val current = state) {
        is SessionState.SignedOut ->
            ScreenUtils.ModeCard(current.reason ?: "Вход", current.mode, AuthActionRef(viewModel, 0), RegisterRef(viewModel), q(currentComposer), 0)
        is SessionState.Onboarding -> OnboardingScreen(viewModel, current)
        is SessionState.Feed -> FeedScreen(viewModel, current)
        else -> Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = Accent)
        }
    }
}
