package app.onboarding

import androidx.compose.runtime.Composable
import app.dashboard.DashboardViewModel
import app.dashboard.SessionState

/** The questionnaire of a member whose onboarding is not complete. */
@Composable
fun OnboardingScreen(viewModel: DashboardViewModel, state: SessionState.Onboarding) {
}
