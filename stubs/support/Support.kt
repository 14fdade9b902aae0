// Stand-in for the composite-key-hash update of a new layout node in compiled layouts (ComposeUiNode
// SetCompositeKeyHash through Updater), under the name support.applyCompositeKeyHash.
package support

import androidx.compose.runtime.Composer

@Suppress("UNCHECKED_CAST")
fun applyCompositeKeyHash(hash: Int, composer: Composer, value: Int, block: Function2<*, *, *>) {
    composer.updateRememberedValue(hash)
    composer.apply(value, block as (Any?, Int) -> Unit)
}
