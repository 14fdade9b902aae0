/*
 * Builds the pieces of the chat screens: a subscription card, a flirt-limit list item, a row of
 * tag chips and a clickable list of talk-format cards. The subscription card reads the billing
 * plan string. For a paid plan it shows a premium view with an unsubscribe button; otherwise it
 * shows a subscribe prompt. None of these functions keeps state of its own. They render the values
 * passed in and report choices through callbacks or by writing into MutableState holders owned by
 * the caller.
 */
package app.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Diamond
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.prompts.CardColor
import app.chat.prompts.FormatPalette
import app.chat.prompts.TalkFormat
import app.chat.prompts.talkFormats
import app.flirt.FlirtUiState
import app.ui.buttons.ActionButton
import app.ui.chips.TagChip
import app.theme.AppColors
import app.theme.AppFonts
import store.myappsonline.chat35.net.BillingResponse

/** Subscription status card shown as a list item. */
@Composable
internal fun LazyItemScope.SubscriptionStatusItem(
    billingInfo: BillingResponse?,
    onSubscribe: () -> Unit,
    showUnsubscribeDialog: MutableState<Boolean>
) {
    // Picks the heading by exact plan string. Only "trial" and "full" get their own titles;
    // "free", any other string, a null subscription and a null billingInfo all fall to the free
    // title.
    val tariffTitle = when {
        billingInfo?.subscription?.plan == "trial" -> "\u2B50 ТЕСТОВЫЙ"
        billingInfo?.subscription?.plan == "full" -> "\uD83D\uDC8E ПОЛНЫЙ ДОСТУП"
        else -> "\uD83D\uDD13 БЕСПЛАТНЫЙ"
    }
    // Counts as free only for "free" or a missing subscription, unlike tariffTitle. So a plan such
    // as "pro" gets the free title but the accent colour, and it also gets the premium view in the
    // branch below.
    val isFree = billingInfo?.subscription?.plan == "free" || billingInfo?.subscription == null
    val statusColor = if (isFree) AppColors.TextSecondary else AppColors.Accent

    val statusText = "Текущий статус подписки"

    // Main Status Card
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(Color(0xF2FFFFFF), RectangleShape)
            .padding(20.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = "Ваш тариф", color = AppColors.TextPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = AppFonts.Heading)
        Text(text = statusText, color = AppColors.TextSecondary, fontSize = 13.sp, fontFamily = AppFonts.Body, modifier = Modifier.padding(top = 3.dp, bottom = 15.dp))

        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = Icons.Filled.Diamond,
                contentDescription = null,
                modifier = Modifier.size(35.dp),
                tint = AppColors.Accent
            )
            Column(modifier = Modifier.padding(start = 14.dp)) {
                Text(text = "ТАРИФ", color = AppColors.TextSecondary, fontSize = 11.sp, fontFamily = AppFonts.Body)
                Text(text = tariffTitle, color = statusColor, fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = AppFonts.Heading)
            }
        }
        // The null check lets the compiler smart-cast, so end is printed directly. The check
        // ignores the plan, so a "free" subscription that has an end date still shows this line.
        if (billingInfo?.subscription?.end != null) {
            Text(
                text = "Активен до: ${billingInfo.subscription.end}",
                color = AppColors.Highlight,
                fontFamily = AppFonts.Body,
                modifier = Modifier.padding(top = 14.dp)
            )
        }

        // Takes the premium view for any non-null plan other than "free". A null billingInfo or a
        // null subscription goes to the else branch with the subscribe button.
        if (billingInfo?.subscription?.plan != null && billingInfo.subscription.plan != "free") {
            Text(
                text = "Премиум аккаунт",
                color = AppColors.TextPrimary,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFonts.Heading,
                modifier = Modifier.padding(top = 18.dp)
            )
            // Only "trial" gets the limited-period wording; "full" and every other non-free plan
            // get the unlimited wording.
            val activeDescription = if (billingInfo.subscription?.plan == "trial") {
                "Тариф \"Тестовый\" активен ещё ограниченный период"
            } else {
                "Тариф \"Полный доступ\" активен (Бессрочно)"
            }
            Text(
                text = activeDescription,
                 color = AppColors.TextPrimary,
                 fontSize = 14.sp,
                 fontFamily = AppFonts.Body,
                 modifier = Modifier.padding(top = 8.dp),
                 lineHeight = 20.sp
            )

            // Extra statuses
            Text(
                text = "Подписка\nСтатус подписки: Подписка активна",
                color = AppColors.TextSecondary,
                fontSize = 14.sp,
                fontFamily = AppFonts.Body,
                modifier = Modifier.padding(top = 16.dp),
                lineHeight = 20.sp
            )

            // Warning text
            Text(
                text = "Внимание: после отписки вы потеряете доступ ко всем функциям — переписка, контакты, просмотр анкет, лайки. Оплаченный период не сохраняется.",
                color = AppColors.TextSecondary,
                fontSize = 14.sp,
                fontFamily = AppFonts.Body,
                modifier = Modifier.padding(top = 14.dp),
                lineHeight = 20.sp
            )

            Text(
                text = "Нажимая кнопку «Отписаться», вы отзываете согласие на автоматические списания. Условия предоставления услуг определяются Пользовательским соглашением и Тарифами.",
                color = AppColors.TextSecondary,
                fontSize = 13.sp,
                fontFamily = AppFonts.Body,
                modifier = Modifier.padding(top = 10.dp),
                lineHeight = 18.sp
            )

            Text(
                text = "Если возникли сложности, напишите нам: support@mail.example",
                color = AppColors.Highlight,
                fontSize = 13.sp,
                fontFamily = AppFonts.Body,
                modifier = Modifier.padding(top = 10.dp),
                lineHeight = 18.sp
            )

            // Unsubscribe button
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .border(1.dp, AppColors.Danger, RoundedCornerShape(10.dp))
                    .clickable { showUnsubscribeDialog.value = true }
                    .padding(vertical = 12.dp),
                contentAlignment = Alignment.Center
            ) {
                // The surrounding Box applies clickable after the border and before the vertical
                // padding, so taps land anywhere in the padded area. A tap only sets
                // showUnsubscribeDialog to true, and nothing in this function sets it back to
                // false.
                Text(
                    text = "Отписаться",
                    color = AppColors.Danger,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.Body
                )
            }
        } else {
            // Gap before the subscribe button, in place of the premium heading's top padding.
            // onSubscribe is handed to ActionButton unchanged.
            Spacer(Modifier.height(18.dp))
            ActionButton("Подключить тариф", onClick = onSubscribe)
        }
    }
}

/** List item with the remaining flirt count. */
@Composable
internal fun LazyItemScope.FlirtLimitItem(
    state: FlirtUiState,
    onSend: (String) -> Unit,
    onShowPaywall: (Boolean) -> Unit
) {
    // Arguments are passed by position, so their order must match FlirtPanel's parameters. The
    // paywall lambda takes no arguments and always calls onShowPaywall with true, and the last
    // argument is the constant false.
    FlirtPanel(
        state.limits.flirtRemaining,
        state.isSending,
        state.message,
        onSend,
        { onShowPaywall(true) },
        false
    )
}

/** One chip per option; the chip equal to [selected] is highlighted. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun FlowRowScope.TagOptions(
    options: List<String>,
    selected: String?,
    onSelect: (String) -> Unit
) {
    // Draws the chips in list order; an empty list draws nothing.
    for (option in options) {
        // Uses plain string equality. A null selected highlights no chip, and if options holds
        // duplicates equal to selected, every one of them is highlighted.
        val isActive = option == selected
        // Each lambda captures its own loop value, so a tap reports that chip's text and not the
        // last option of the loop.
        TagChip(option, isActive, { onSelect(option) })
    }
}

/** Cards for every talk format; a click opens the chosen format. */
@Composable
internal fun ColumnScope.TalkFormatList(
    palette: FormatPalette,
    selectedFormat: MutableState<TalkFormat?>,
    showQuestions: MutableState<Boolean>
) {
    // Iterates the shared talkFormats list rather than a parameter, so every caller shows the same
    // formats; only the colours come from palette.
    for (format in talkFormats) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 12.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(palette.background, RectangleShape)
                .border(1.dp, palette.border, RoundedCornerShape(16.dp))
                .clickable {
                    // Both writes run in one click handler, so the next recomposition sees the
                    // chosen format and showQuestions set to true together. The format is written
                    // first, so it is already set when the flag turns on.
                    selectedFormat.value = format
                    showQuestions.value = true
                }
        ) {
            // Gradient header with the emoji and the question count
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp)
                    .background(Brush.linearGradient(CardColor.GOLD_SKY.colors)),
                contentAlignment = Alignment.CenterStart
            ) {
                // The header gradient is fixed to CardColor.GOLD_SKY whatever palette is passed.
                // The emoji takes the Box's CenterStart alignment, while the count below overrides
                // it with CenterEnd, so both sit in the 52 dp header without a Row.
                Text(text = format.emoji, modifier = Modifier.padding(start = 14.dp), fontSize = 24.sp)
                // Shows the size of the format's question list; for example, 12 questions give "12
                // вопросов", and an empty list gives 0.
                Text(
                    text = "${format.questions.size} вопросов",
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 14.dp),
                    color = Color.White.copy(alpha = 0.85f),
                    fontSize = 11.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = AppFonts.Body
                )
            }
            Column(modifier = Modifier.padding(14.dp)) {
                Text(
                    text = format.title,
                    color = palette.title,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.Heading
                )
                // The description sits 3 dp under the title and uses palette.subtitle, so the two
                // text colours can differ per palette while the card border and background come
                // from the same palette.
                Text(
                    text = format.description,
                    modifier = Modifier.padding(top = 3.dp),
                    color = palette.subtitle,
                    fontSize = 12.5.sp,
                    fontFamily = AppFonts.Body
                )
            }
        }
    }
}
