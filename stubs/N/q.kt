// Stand-in for androidx.compose.runtime.ComposerImpl under the minified class N.q; each member hands on
// to the real Composer call of its name.
package N

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi

@OptIn(InternalComposeApi::class)
class q(override val composer: Composer) : m_2 {
    val inserting: Boolean get() = composer.inserting

    val compoundKeyHash: Int get() = composer.compoundKeyHash

    fun skipToGroupEnd() = composer.skipToGroupEnd()

    /** skipping */
    fun skipping(): Boolean = composer.skipping

    fun startReplaceGroup(key: Int) = composer.startReplaceGroup(key)

    /** ComposerImpl.end(isNode): endNode() for a node, else the end of a replace group. */
    fun end(isNode: Boolean) = if (isNode) composer.endNode() else composer.endReplaceGroup()

    fun rememberedValue(): Any? = composer.rememberedValue()

    fun updateRememberedValue(value: Any?) = composer.updateRememberedValue(value)

    fun changed(value: Any?): Boolean = composer.changed(value)

    fun changedInstance(value: Any?): Boolean = composer.changedInstance(value)

    fun changed(value: Float): Boolean = composer.changed(value)

    fun changed(value: Int): Boolean = composer.changed(value)

    fun startReusableNode() = composer.startReusableNode()

    fun useNode() = composer.useNode()

    fun createNode(factory: Function0<*>) = composer.createNode(factory)

    /** currentCompositionLocalMap */
    fun currentCompositionLocalMap(): CompositionLocalMap = composer.currentCompositionLocalMap
}
