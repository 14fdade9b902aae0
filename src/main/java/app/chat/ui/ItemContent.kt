/*
 * Holds the composable bodies of fixed list rows: a notification card, a registration summary, a
 * history heading and the transaction history.
 */
package app.chat.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.FontFamilies
import app.theme.TextColorPalette

internal object ItemContent {

    val notification: @Composable LazyItemScope.() -> Unit = {
        NotificationCard()
    }

    val registrationSummary: @Composable LazyItemScope.() -> Unit = {
        RegistrationSummary()
    }

    /**
     * Heading row with 18 dp padding on all sides, drawn as 17 sp medium text in the theme's title
     * colour and heading font.
     */
    val historyTitle: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "История транзакций",
            modifier = Modifier.padding(18.dp),
            color =
            TextColorPalette.title,
            fontSize = 17.sp,
            fontWeight =
            androidx.compose.ui.text.font.FontWeight.Medium,
            fontFamily =
            FontFamilies.heading
        )
    }

    val historyContent: @Composable LazyItemScope.() -> Unit = {
        TransactionHistoryContent()
    }

    // The same items under the names that ComposableLambdas reads.
    @JvmField val notificationLambda = notification
    /**
     * Each alias holds the same lambda object as its source property, so both names give identical
     * composables.
     */
    @JvmField val registrationSummaryLambda = registrationSummary
    @JvmField val historyTitleLambda = historyTitle
    @JvmField val historyContentLambda = historyContent
}
