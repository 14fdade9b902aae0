/*
 * Draws the profile-form field, the paywall card and the «Финансы» page with its unsubscribe
 * dialog, and saves the profile through self.php. The composables hold no state of their own,
 * except FinancePage, which remembers the dialog flag and a coroutine scope for UnsubscribeAction.
 * saveProfile sends trimmed form values. On success it writes the bio and clears the error; on
 * failure it stores the first error text it can find.
 */
package app.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AccentGradient
import app.theme.BodyFontFamily
import app.theme.LabelColor
import app.theme.TextColor
import app.theme.TextColorPalette
import app.theme.TitleFontFamily
import store.myappsonline.chat35.net.BillingResponse
import store.myappsonline.chat35.net.PaywallDto
import store.myappsonline.chat35.net.errorBodyMessage
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.payment.ui.paymentItemLambda
import app.theme.AppColors
import kotlinx.coroutines.launch

// The profile and payment pieces that ProfileComponents' members draw.

/** A labelled field of the profile form; «О себе» takes several lines. */
@Composable
internal fun ProfileTextField(label: String, value: String, onChange: (String) -> Unit) {
    // The outer padding spaces fields apart in the form, and the label sits 4dp above its box.
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)) {
        Text(label, color = LabelColor, fontSize = 13.sp, fontFamily = BodyFontFamily)
        Spacer(Modifier.height(4.dp))
        // Only a label equal to «О себе» gets a multi-line field; any other label, even one that
        // differs only by spacing, stays single-line.
        BasicTextField(
            value = value,
            onValueChange = onChange,
            modifier = Modifier.fillMaxWidth()
                .background(TextColorPalette.FieldBackground, RoundedCornerShape(12.dp))
                .border(1.dp, TextColorPalette.FieldBorder, RoundedCornerShape(12.dp))
                .padding(12.dp),
            textStyle = TextStyle(color = TextColor, fontSize = 15.sp, fontFamily = BodyFontFamily),
            singleLine = label != "О себе",
        )
    }
}

/** The paywall: the server's title and message (or the limit's), a buy button and a close link. */
@Composable
internal fun PaywallCard(paywall: PaywallDto, onBuy: () -> Unit, onClose: () -> Unit) {
    // The gradient sits between two paddings: 12dp of margin outside the card and 18dp of inset
    // for its content.
    Column(
        Modifier.fillMaxWidth().padding(12.dp).background(AccentGradient, RoundedCornerShape(18.dp)).padding(18.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // A null server title falls back to the limit text, and a null message leaves out its line
        // entirely.
        Text(paywall.title ?: "Лимит исчерпан", color = Color.White, fontSize = 19.sp, fontWeight = FontWeight.Bold, fontFamily = TitleFontFamily)
        paywall.message?.let { Text(it, color = Color.White, fontSize = 14.sp, fontFamily = BodyFontFamily) }
        Row(horizontalArrangement = Arrangement.spacedBy(18.dp)) {
            // Padding comes after clickable, so the whole white pill, padding included, starts the
            // purchase.
            Text(
                "Подключить тариф",
                Modifier.background(Color.White, RoundedCornerShape(10.dp)).clickable(onClick = onBuy).padding(horizontal = 14.dp, vertical = 9.dp),
                color = TextColor, fontSize = 14.sp, fontWeight = FontWeight.Bold, fontFamily = BodyFontFamily,
            )
            // The close link has no background; its vertical padding matches the buy pill so both
            // sit on the same baseline.
            Text("Закрыть", Modifier.clickable(onClick = onClose).padding(vertical = 9.dp), color = Color.White, fontSize = 14.sp, fontFamily = BodyFontFamily)
        }
    }
}

/**
 * «Финансы»: the plan, its expiry and the payment history from billing.php, the support address,
 * and the unsubscribe dialog that «Отписаться» opens.
 */
@Composable
internal fun FinancePage(billing: BillingResponse?, onSupport: () -> Unit, onSubscribe: () -> Unit, onOpenLink: () -> Unit, onBack: () -> Unit) {
    // The scope belongs to this composition, so a launched unsubscribe is cancelled if the page
    // leaves composition.
    val scope = rememberCoroutineScope()
    // The dialog flag survives recomposition but starts false again each time the page re-enters
    // composition.
    val unsubscribeDialog = remember { mutableStateOf(false) }
    // A null billing or null payments list gives an empty list, which shows the empty-history item
    // instead of rows.
    val payments = billing?.payments.orEmpty()
    LazyColumn(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        item { Text("← Профиль", Modifier.clickable(onClick = onBack).padding(16.dp), color = AppColors.Accent, fontSize = 14.sp, fontFamily = BodyFontFamily) }
        item { SubscriptionStatusItem(billing, onSubscribe, unsubscribeDialog) }
        item {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                Text("Поддержка: support@mail.example", Modifier.weight(1f).clickable(onClick = onSupport), color = AppColors.Highlight, fontSize = 13.sp, fontFamily = BodyFontFamily)
                Text("Написать", Modifier.clickable(onClick = onOpenLink), color = AppColors.Accent, fontSize = 13.sp, fontFamily = BodyFontFamily)
            }
        }
        item(content = ItemContent.historyTitle)
        // Rows are keyed by payment id, so ids must be unique: a LazyColumn throws on a repeated
        // key.
        if (payments.isEmpty()) item(content = ItemContent.historyContent)
        else items(payments.size, key = { payments[it].id }, itemContent = paymentItemLambda(payments))
    }
    // The dialog is drawn outside the list while the flag is true. Dismissing it or pressing
    // «Отмена» clears the flag, while the confirm button hands the flag to UnsubscribeAction
    // instead of closing the dialog here.
    if (unsubscribeDialog.value) {
        AlertDialog(
            onDismissRequest = { unsubscribeDialog.value = false },
            confirmButton = {
                TextButton(onClick = { scope.launch { UnsubscribeAction(unsubscribeDialog).run() } }) { Text("Отписаться", color = AppColors.Danger) }
            },
            dismissButton = { TextButton(onClick = { unsubscribeDialog.value = false }) { Text("Отмена") } },
            title = { ProfileDialogs.UNSUBSCRIBE_DIALOG.invoke(currentComposer, 0) },
            text = { ProfileDialogs.AFTER_UNSUBSCRIBE_DIALOG.invoke(currentComposer, 0) },
        )
    }
}

/**
 * ConditionalSaveTask's save: self.php with the form's name, [text] as the bio and the region field
 * (held as phone, as SaveProfileJob names it); the failure text goes to [errorState].
 */
internal suspend fun saveProfile(
    profileId: Int, isNew: Boolean, nameState: MutableState<String>, emailState: MutableState<String>, phoneState: MutableState<String>,
    bioState: MutableState<String>, tabIndex: Int, avatarState: MutableState<String>, errorState: MutableState<String?>, text: String,
) {
    // The third request field takes phoneState, which holds the region; all three values are
    // trimmed before sending.
    val request = store.myappsonline.chat35.net.SaveProfileRequest(nameState.value.trim(), text.trim(), phoneState.value.trim())
    // A thrown exception becomes a null response, which takes the failure branch with the fixed
    // message.
    val response = runCatching { store.myappsonline.chat35.net.ServiceClient.api.saveMyProfile(request) }.getOrNull()
    if (response?.isSuccessful == true) {
        // The bio changes only after a successful save, and it gets the same trimmed text that was
        // sent.
        bioState.value = text.trim(); errorState.value = null
    } else {
        // The error text comes from the first available source: the body's error, then the error
        // body's message, then the fixed text, which is the only option when no response came
        // back.
        errorState.value = response?.body()?.error ?: response?.errorBodyMessage() ?: "Не удалось сохранить профиль"
    }
}
