package app.onboarding

import N.MutableStateBox
import N.f0_2
import N.j0_2
import N.stateOf
import V.a_2
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.dashboard.DashboardViewModel
import app.dashboard.PhotoUploadRef
import app.dashboard.SessionState
import app.dashboard.setupFlow
import app.theme.TextColorPalette
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import store.myappsonline.chat35.net.SetupRequest

/** The questionnaire of a member whose onboarding is not complete. */
@Composable
@Suppress("UNCHECKED_CAST")
fun OnboardingScreen(viewModel: DashboardViewModel, state: SessionState.Onboarding) {
    // Each answer under its own name; the decompiled pieces below take them by position.
    val step = savedInt(0)
    val gender = saved(1)
    val birthday = saved(2)
    val ageFrom = savedInt(3)
    val ageTo = savedInt(4)
    val region = saved(5)
    val bio = saved(5)
    val uploading = saved(6)
    val passed = saved(7)
    val photoMessage = saved(8)
    val checked = saved(9)
    val error = saved(10)
    val bitmap = remember { stateOf<Any?>(null) }

    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val onPicked = remember(viewModel) {
        val upload: suspend (MultipartBody.Part) -> String? = { part -> PhotoUploadRef(viewModel)(part) as String? }
        PhotoPickHandler(c3.e_2(scope), uploading, photoMessage, checked, error, upload as (Any?, Any?) -> Any?, context, bitmap, passed)
    }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent(), onPicked)
    val stepContent = remember(picker) {
        a_2(
            -1402355271,
            ProfileStepContent(gender, birthday, region, ageFrom, ageTo, bio, c.ManagedActivityResultLauncher(picker), bitmap, uploading, passed, photoMessage, checked),
            true,
        )
    }
    val onContinue = remember(viewModel) {
        val submit = { request: Any? -> viewModel.viewModelScope.launch { viewModel.setupFlow(request as SetupRequest) }; Unit }
        ValidateAndSubmit(submit, step, birthday, region, uploading, error, gender, bio, ageFrom, ageTo) as () -> Unit
    }
    val onBack = remember { ResetAction(error, step, 0) as () -> Unit }

    BackHandler(enabled = step.intValue > 0, onBack = onBack)

    Box(
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
    ) {
        Image(
            painter = painterResource(2131099694),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
            alpha = 0.85f
        )
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(TextColorPalette.Scrim)
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding()
                .padding(horizontal = 20.dp)
        ) {
            Spacer(Modifier.height(12.dp))
            StepIndicator(step.intValue)
            AnimatedContent(
                targetState = step.intValue,
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "intro-header"
            ) { target ->
                Tokens.composableLambda1.invoke(this, target, currentComposer, 0)
            }
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
            ) {
                AnimatedContent(
                    targetState = step.intValue,
                    transitionSpec = { fadeIn() togetherWith fadeOut() },
                    label = "intro-step"
                ) { target ->
                    stepContent.invoke(this, target, currentComposer, 0)
                }
            }
            // The form's own message comes first; a server refusal of the answers shows otherwise.
            val note = error.value as String? ?: state.error
            AnimatedVisibility(visible = note != null) {
                OptionalNote(note)
            }
            Spacer(Modifier.height(10.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (step.intValue > 0) {
                    BackButton(ResetAction(error, step, 1) as () -> Unit)
                } else {
                    Spacer(Modifier.size(56.dp))
                }
                Spacer(Modifier.width(12.dp))
                ContinueButton(
                    text = if (step.intValue == 5) "Готово" else "Продолжить",
                    modifier = Modifier.weight(1f),
                    onClick = onContinue
                )
            }
            Spacer(Modifier.height(12.dp))
        }
    }
}

/** The saved answer state that DefaultValues makes for [index], as the decompiled pieces take it. */
@Composable
@Suppress("UNCHECKED_CAST")
private fun saved(index: Int): f0_2<Any?> {
    val real = rememberSaveable(init = DefaultValues(index) as () -> MutableState<Any?>)
    return remember(real) { MutableStateBox(real) }
}

@Composable
@Suppress("UNCHECKED_CAST")
private fun savedInt(index: Int): j0_2 {
    val real = rememberSaveable(init = DefaultValues(index) as () -> MutableIntState)
    return remember(real) { j0_2(real) }
}
