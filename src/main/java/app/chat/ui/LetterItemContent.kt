/*
 * Renders one letter of a lazy list as a bubble. The item index selects the letter, which counts
 * as the user's own when its sender equals currentUserId.
 */
package app.chat.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import store.myappsonline.chat35.net.LetterDto

internal class LetterItemContent(
    private val currentUserId: Int,
    private val letters:List<LetterDto>) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // The index must lie within letters, otherwise the lookup throws.
        val letter = letters[index]
        val mine = letter.senderId == currentUserId
        AppStateHolder.letterBubble(letter.id, letter.content,mine,composer, 0)
    }

}
