// Stand-in for androidx.compose.ui.graphics.GraphicsLayerModifierKt under the minified name a_2.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a_2 {
    /** graphicsLayer(block) */
    @JvmStatic
    fun amber(modifier: Modifier, block: (Any?) -> Any?): Modifier =
        modifier.graphicsLayer { block(this) }
}
