// Stand-in for ComposeView.setContent(content) where the content is the minified composable lambda V.a_2
// (androidx.compose.ui.platform.ComposeView takes a @Composable () -> Unit): the lambda is run with the real
// composer.
package platform

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView

fun ComposeView.setContent(content: V.a_2) = setContent { content.invoke(currentComposer, 0) }
