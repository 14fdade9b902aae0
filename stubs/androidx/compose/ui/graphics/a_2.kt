// Stand-in for androidx.compose.ui.graphics.GraphicsLayerModifierKt under the minified name a_2.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a_2 {
    /** graphicsLayer(block): the block (a Function1) gets the real layer scope */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun graphicsLayer(modifier: Modifier, block: Function1<*, *>): Modifier =
        modifier.graphicsLayer { (block as (Any?) -> Any?).invoke(this) }
}
