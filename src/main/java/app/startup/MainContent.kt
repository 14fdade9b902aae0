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
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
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
import android.net.ConnectivityManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.NotificationManagerCompat
import app.chat.ui.FeedbackPrompt
import app.chat.ui.RetryAction
import app.dashboard.ActionLambda
import app.dashboard.FeedActionReference
import app.dashboard.OfflineWatcher
import app.dashboard.PresenceHeartbeat
import app.screens.isOnline
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import store.myappsonline.chat35.MainActivity

/**
 * The composition root that MainActivity sets: it follows the view model's session state and shows
 * the screen for it.
 */
class MainContent(private val activity: MainActivity, private val kind: Int) : Function2<Any?, Any?, Any?> {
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
    val swaps = activity.signInCount.intValue
    LaunchedEffect(swaps) { if (swaps > 0) viewModel.reconnect() }
    Presence(activity, viewModel, state)
    // The form stays composed under the progress screen (which takes the taps) while its request
    // runs, so a refusal shows what was typed, in the mode it was typed in.
    val form = remember { arrayOfNulls<SessionState.SignedOut>(1) }
    if (state is SessionState.SignedOut) form[0] = state as SessionState.SignedOut else if (state != SessionState.Loading) form[0] = null
    form[0]?.let { ScreenUtils.ModeCard(it.reason ?: "Вход", it.mode, AuthActionRef(viewModel, 0), RegisterRef(viewModel), q(currentComposer), 0) }
    when (val current = state) {
        is SessionState.SignedOut -> Unit
        is SessionState.Onboarding -> OnboardingScreen(viewModel, current)
        is SessionState.Feed -> { SignedIn(activity, viewModel, current); FeedScreen(viewModel, current) }
        is SessionState.SessionUnavailable -> Unavailable(viewModel, current)
        else -> Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).pointerInput(Unit) {}, contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = Accent)
        }
    }
}

/**
 * The lifecycle observer (ActionLambda 0) and the network callback (ActionLambda 1) live as long
 * as the root; when the network comes back, OfflineWatcher reconnects a lost session.
 */
@Composable
private fun Presence(activity: MainActivity, viewModel: DashboardViewModel, state: SessionState) {
    val manager = remember { activity.getSystemService(ConnectivityManager::class.java)!! }
    val online = remember { mutableStateOf(manager.isOnline()) }
    DisposableEffect(activity) { ActionLambda(0, activity, viewModel).invoke(null) as DisposableEffectResult }
    DisposableEffect(manager) { ActionLambda(1, manager, online).invoke(null) as DisposableEffectResult }
    LaunchedEffect(online.value) { OfflineWatcher(viewModel, mutableStateOf(state), online).watch() }
}

/**
 * While the feed shows: the member's notification settings and analytics binding, the heartbeat
 * with the re-entry mark as its check and the delayed prompt.
 */
@Composable
private fun SignedIn(activity: MainActivity, viewModel: DashboardViewModel, feed: SessionState.Feed) {
    LaunchedEffect(feed.member, feed.selfProfile) {
        NotificationSettingsApplier(activity)(NotificationManagerCompat.from(activity).areNotificationsEnabled(), feed.selfProfile, feed.member)
    }
    // On the main dispatcher, whose delays follow the main looper as the view model's loops do.
    LaunchedEffect(Unit) {
        withContext(Dispatchers.Main) { PresenceHeartbeat({ CacheProvider(activity, 2)() as Boolean }, viewModel, mutableStateOf(feed)).run() }
    }
    FeedbackPrompt()
}

/** A lost server: its message and a retry (RetryAction → FeedActionReference 3 → reconnect). */
@Composable
private fun Unavailable(viewModel: DashboardViewModel, current: SessionState.SessionUnavailable) {
    val error = remember(current) { mutableStateOf<String?>(current.message) }
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background), Arrangement.Center, Alignment.CenterHorizontally) {
        Text(error.value.orEmpty(), color = MaterialTheme.colorScheme.onBackground)
        Button(onClick = {
            RetryAction(0, error, FeedActionReference(3, viewModel)).invoke()
            // A retry that fails again yields an equal state, which recomposes nothing: its message is set here.
            scope.launch { (viewModel.state.first { it != SessionState.Loading } as? SessionState.SessionUnavailable)?.let { error.value = it.message } }
        }) { Text("Повторить") }
    }
}
