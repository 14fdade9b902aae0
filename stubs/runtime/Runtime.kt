// Stand-ins for androidx.compose.runtime internals that compiled layouts call: end(isNode) is ComposerImpl's
// private end (endNode() for a node, else the end of a replace group); setNodeProperty is Updater.set.
package runtime

import androidx.compose.runtime.Composer

/** ComposerImpl.end(isNode) */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** Updater.set(value, block): applies block to the current node when value changed. */
@Suppress("UNCHECKED_CAST")
fun setNodeProperty(composer: Composer, block: Function2<*, *, *>, value: Any?) {
    if (composer.inserting || composer.rememberedValue() != value) {
        composer.updateRememberedValue(value)
        composer.apply(value, block as (Any?, Any?) -> Unit)
    }
}
