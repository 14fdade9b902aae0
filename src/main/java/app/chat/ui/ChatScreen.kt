package app.chat.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Mail
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Mail
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.Search
import androidx.compose.ui.graphics.vector.ImageVector
import store.myappsonline.chat35.net.PersonDto

/** Pieces of the signed-in screen that the other screens call as ChatScreen.x. */
object ChatScreen {
    /** The bar icon of [tab]: filled when selected, outlined otherwise. */
    @JvmStatic
    fun tabIcon(tab: ChatTab, selected: Boolean): ImageVector = when (tab) {
        ChatTab.DASHBOARD -> if (selected) Icons.Filled.Home else Icons.Outlined.Home
        ChatTab.SEARCH -> if (selected) Icons.Filled.Search else Icons.Outlined.Search
        ChatTab.LIKES -> if (selected) Icons.Filled.Favorite else Icons.Outlined.FavoriteBorder
        ChatTab.MESSAGES -> if (selected) Icons.Filled.Mail else Icons.Outlined.Mail
        ChatTab.SETTINGS -> if (selected) Icons.Filled.Person else Icons.Outlined.Person
    }

    /** A person of the grid (PersonItemContent): the card, with its select, dismiss and reaction actions. */
    @JvmStatic
    fun personItem(changed: Int, composer: N.m_2, onSelect: () -> Unit, onDismiss: () -> Unit, onReact: (Any?) -> Unit, dto: PersonDto) =
        ProfileComponents.renderPerson(changed, composer, action(onSelect), action(onDismiss), callback(onReact), dto)

    /** The assembled letter of the letter builder, as the content of its prompt screen. */
    operator fun invoke(
        context: app.chat.prompts.PromptColors, picks: androidx.compose.runtime.MutableState<List<String>>,
        step: androidx.compose.runtime.MutableIntState, opening: String, choosing: androidx.compose.runtime.MutableState<Boolean>,
    ): @androidx.compose.runtime.Composable () -> Unit = letterContent(context, picks, step, opening, choosing)
}
