package app.chat.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.BodyFontFamily
import app.theme.TextSecondary

// The finance page's items that ItemContent names.

/** The history item when billing.php lists no payments (the rows themselves are paymentItemLambda). */
@Composable
internal fun TransactionHistoryContent() {
    Text("Транзакций пока нет", Modifier.padding(horizontal = 18.dp), color = TextSecondary, fontSize = 14.sp, fontFamily = BodyFontFamily)
}

/** ItemContent.notification: no screen shows it. */
@Composable
internal fun NotificationCard() {
}

/** ItemContent.registrationSummary: no screen shows it. */
@Composable
internal fun RegistrationSummary() {
}
