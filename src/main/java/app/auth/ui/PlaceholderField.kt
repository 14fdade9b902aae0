@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.auth.ui

import s.BoxKt
import graphics.colorWithAlpha
import material.Text
import node.LayoutNodeSetters
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import runtime.end
import runtime.setNodeProperty
import shared.sp
import support.applyCompositeKeyHash
import app.theme.FontFamilies
import app.theme.TextColorPalette
import androidx.compose.ui.Alignment
import ui.materializeModifier

/**
 * Оформление поля ввода: бокс с отступами, в котором, пока [hint] пуст,
 * показывается подсказка (точки при [masked]), а затем само поле.
 */
class PlaceholderField(
    val hint: String,
    val masked: Boolean,
) : ((Composer, Int) -> Unit, Composer, Int) -> Unit {
    override fun invoke(inner: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
        val dirty = if ((changed and 6) == 0) {
            changed or (if ((composer as ComposerImpl).changedInstance(inner)) 4 else 2)
        } else {
            changed
        }
        if ((dirty and 0x13) == 18 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
            return
        }

        val modifier = androidx.compose.foundation.layout.a_2.padding(
            androidx.compose.foundation.layout.c_2.FillWholeMaxSize, 16f, 0f, 2
        )
        val measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.CenterStart, false)
        val composerImpl = composer as ComposerImpl
        val keyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = materializeModifier(composer, modifier)
        val factory = LayoutNodeSetters.nodeFactory
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        setNodeProperty(composer, LayoutNodeSetters.setMeasurePolicy, measurePolicy)
        setNodeProperty(composer, LayoutNodeSetters.setLocalMap, localMap)
        val setKeyHash = LayoutNodeSetters.setCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        setNodeProperty(composer, LayoutNodeSetters.setModifier, materialized)

        composerImpl.startReplaceGroup(2058481513)
        if (hint.isEmpty()) {
            val text = if (masked) "••••••••" else "Заполните поле"
            val color = colorWithAlpha(TextColorPalette.primaryText, 0.35f)
            val fontFamily = FontFamilies.main
            Text(
                text, null, color, 14.sp, null, null, fontFamily, 0L, null, null, 0L, 0, false, 1,
                0, null, null, composer, 3072, 3072, 122802
            )
        }
        composerImpl.end(false)

        inner(composer, dirty and 0xe)
        composerImpl.end(true)
    }
}
