package app.payment.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.theme.Accent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import text.Handle

/** Where a selection handle points. */
fun interface OffsetProvider {
    fun provideOffset(): Offset
}

/** What a handle's semantics tell: which end, where, and whether that place is known. */
data class SelectionHandleInfo(val handle: Handle, val position: Offset, val anchor: Int, val visible: Boolean)

val SelectionHandleInfoKey = SemanticsPropertyKey<SelectionHandleInfo>("SelectionHandleInfo")

/** The handle's round mark, shown while [iconVisible]. */
@Composable
fun SelectionHandleIcon(modifier: Modifier, iconVisible: () -> Boolean, isStartHandle: Boolean) {
    if (iconVisible()) Box(modifier.size(18.dp).background(Accent, CircleShape))
}

/** The handle inside its touch target. */
@Composable
fun HandleContent(minTouchTargetSize: DpSize, isStartHandle: Boolean, modifier: Modifier, offsetProvider: OffsetProvider) {
    Box(modifier.size(minTouchTargetSize), contentAlignment = if (isStartHandle) Alignment.TopEnd else Alignment.TopStart) {
        SelectionHandleIcon(Modifier, { offsetProvider.provideOffset() != Offset.Unspecified }, isStartHandle)
    }
}

/** A selection handle whose semantics say which end it marks and where. */
@Composable
fun SelectionHandle(
    offsetProvider: OffsetProvider,
    isStartHandle: Boolean,
    direction: ResolvedTextDirection,
    handlesCrossed: Boolean,
    minTouchTargetSize: DpSize,
    modifier: Modifier,
) {
    HandleContent(minTouchTargetSize, isStartHandle, modifier.semantics(properties = SelectionChangeLambda(offsetProvider, isStartHandle, handlesCrossed)), offsetProvider)
}

/** The selection of a text field: where its two handles point. */
class TextFieldSelectionManager(val start: OffsetProvider, val end: OffsetProvider)

/** A text field's handle at the end of the selection it belongs to. */
@Composable
fun TextFieldSelectionHandle(isStartHandle: Boolean, direction: ResolvedTextDirection, manager: TextFieldSelectionManager) {
    SelectionHandle(if (isStartHandle) manager.start else manager.end, isStartHandle, direction, false, DpSize(40.dp, 40.dp), Modifier)
}

/** Moves the animatable toward every value collected. */
class TargetCollector(private val animatable: Animatable<Offset, AnimationVector2D>, private val scope: CoroutineScope) : FlowCollector<Offset> {
    override suspend fun emit(value: Offset) {
        scope.launch { animatable.animateTo(value) }
    }
}
