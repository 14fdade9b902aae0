package app.payment.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.ResolvedTextDirection

// Draws the handle icon again with the same arguments.
fun handleIconLambda(
    modifier: Modifier,
    iconVisible: () -> Boolean,
    isStartHandle: Boolean,
): @Composable () -> Unit = {
    SelectionHandleIcon(modifier, iconVisible, isStartHandle)
}

// Draws the text field handle again with the same arguments.
fun fieldHandleLambda(
    isStartHandle: Boolean,
    direction: ResolvedTextDirection,
    manager: TextFieldSelectionManager,
): @Composable () -> Unit = {
    TextFieldSelectionHandle(isStartHandle, direction, manager)
}
