/*
 * Draws one of three dashboard rows chosen by a number, and each one calls the same select
 * callback. Item 0 is a finance header, item 1 is a centred logout label, and any other value
 * shows UpgradePrompt. For example, DashboardContent passes 2, which reaches the default branch.
 * Colours and fonts come from the app theme.
 */
package app.chat.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.FinanceIcon
import app.theme.AccentColor
import app.theme.BodyFontFamily
import app.theme.LogoutTextColor
import app.theme.SecondaryTextColor
import app.theme.TitleFontFamily
import app.theme.TitleTextColor

@Composable
fun DashboardItemRenderer(item: Int, select: () -> Unit) {
    when (item) {
        0 -> Row(Modifier.fillMaxWidth().padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
            // Only the icon takes clicks here. The title and subtitle text beside it do nothing
            // when tapped.
            Icon(FinanceIcon, null, Modifier.size(28.dp).clickable(onClick = select), tint = AccentColor)
            Column(Modifier.padding(start = 16.dp)) {
                Text("Финансы", color = TitleTextColor, fontSize = 21.sp, fontWeight = FontWeight.Bold, fontFamily = TitleFontFamily)
                Text("Информация о вашем статусе и платежах", color = SecondaryTextColor, fontSize = 13.sp, fontFamily = BodyFontFamily)
            }
        }
        // clickable comes before padding, so the 12dp and 18dp padding above and below the text
        // also takes taps.
        1 -> Text("ВЫЙТИ ИЗ АККАУНТА", Modifier.fillMaxWidth().clickable(onClick = select).padding(top = 12.dp, bottom = 18.dp), color = LogoutTextColor, fontSize = 13.sp, fontWeight = FontWeight.Bold, fontFamily = BodyFontFamily, textAlign = TextAlign.Center)
        else -> UpgradePrompt(select)
    }
}
