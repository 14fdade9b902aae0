/*
 * Draws a fixed-width side panel as a lazy column whose items come from a GifListContent built
 * from this object's chat state. The class itself is the content block: it is invoked with an
 * AnimatedVisibilityScope and is handed the Composer explicitly. Every state holder and setting
 * the constructor receives is forwarded unchanged to that content. This class only passes those
 * values along and uses them as remember keys.
 */
package app.chat.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.theme.TextColorPalette
import kotlinx.coroutines.CoroutineScope

internal class AnimatedVisibilityContent(
    private val dailyLimit: Int,
    private val chatId: Int,
    private val errorMessage: MutableState<Any?>,
    private val messages: MutableState<Any?>,
    private val panel: MutableState<Any?>,
    private val input:MutableState<Any?>,
    private val loading: MutableState<Any?>,
    private val usage: MutableState<Any?>,
    private val replyTo: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val premium: Boolean
) : (AnimatedVisibilityScope,Composer,Int) -> Unit {
    override fun invoke(visibilityScope: AnimatedVisibilityScope, composer: Composer, changed: Int) = N.q(composer).show {
        // All eleven constructor values are keys. The cached GifListContent is rebuilt whenever
        // any of them differs from the previous composition and is reused otherwise, so
        // recomposition does not create a new content object each time.
        val listContent = remember(
            errorMessage, messages, scope, panel, input, loading, dailyLimit, premium, chatId,
            usage, replyTo
        ) {
            GifListContent(
                dailyLimit, chatId, messages, errorMessage, panel, input, loading, usage, replyTo,
                scope, premium
            )
        }
        // The panel fills its parent's height but not its width. Items get 10 dp padding around
        // the list and an 8 dp gap between neighbours.
        LazyColumn(
            modifier = Modifier
                .fillMaxHeight()
                .width(116.dp)
                .background(
                    Color(0xFAFFFFFF), RectangleShape
                )
                .border(1.dp, TextColorPalette.secondary, RectangleShape),
            contentPadding = PaddingValues(10.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = listContent
        )
    }

}
