// Stand-in for androidx.compose.runtime.ComposerImpl under its minified member names; each member
// hands on to the real Composer call it stands for.
package N

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi

@OptIn(InternalComposeApi::class)
class q(override val composer: Composer) : m_2 {
    /** inserting */
    val dunev: Boolean get() = composer.inserting

    /** compoundKeyHash */
    val dunex: Int get() = composer.compoundKeyHash

    /** skipToGroupEnd() */
    fun dunex() = composer.skipToGroupEnd()

    /** skipping */
    fun cream73(): Boolean = composer.skipping

    /** startReplaceGroup(key) */
    fun fawn22(key: Int) = composer.startReplaceGroup(key)

    /** end(isNode): endNode() for a node, else the end of a replace group. */
    fun clay65(isNode: Boolean) = if (isNode) composer.endNode() else composer.endReplaceGroup()

    /** rememberedValue() */
    fun dune56(): Any? = composer.rememberedValue()

    /** updateRememberedValue(value) */
    fun flax97(value: Any?) = composer.updateRememberedValue(value)

    /** changed(Any?) */
    fun amber53(value: Any?): Boolean = composer.changed(value)

    /** changedInstance(Any?) */
    fun amberq(value: Any?): Boolean = composer.changedInstance(value)

    /** changed(Float) */
    fun amber30(value: Float): Boolean = composer.changed(value)

    /** changed(Int) */
    fun amber31(value: Int): Boolean = composer.changed(value)

    /** startReusableNode() */
    fun flax() = composer.startReusableNode()

    /** useNode() */
    fun glow45() = composer.useNode()

    /** createNode(factory) */
    fun clay(factory: Function0<*>) = composer.createNode(factory)

    /** currentCompositionLocalMap */
    fun clay17(): CompositionLocalMap = composer.currentCompositionLocalMap
}
