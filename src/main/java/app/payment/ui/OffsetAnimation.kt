package app.payment.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

// Collects the state's value as a flow and hands every value to a collector
// that holds the animatable and this coroutine scope.
fun animateToEachOffset(
    state: State<Offset>,
    animatable: Animatable<Offset, AnimationVector2D>,
): suspend CoroutineScope.() -> Unit = {
    snapshotFlow { state.value }.collect(TargetCollector(animatable, this))
}
