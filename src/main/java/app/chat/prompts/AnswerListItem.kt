/*
 * Renders one row of a lazy list: either an answer card with avatar, name, optional age, a
 * "Написать" button and the answer text, or a quiz card handed to QuizGridCard. One instance is
 * built with the whole items list, the colors, the click callback and kind, and is then invoked
 * once per row with an index. kind picks the same branch for every row. The click callback gets
 * the row's item itself, so a caller can tell the two kinds apart by the value's type.
 */
package app.chat.prompts

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.FontFamilies
import app.ui.remoteimage.RemoteImage
import store.myappsonline.chat35.net.ParlorAnswerDto
import kotlin.jvm.internal.Lambda

/** Элемент списка: карточка ответа (kind == 0) или карточка квиза. */
class AnswerListItem(
    val items: List<*>,
    val colors: PromptColors,
    val onClick: (Any?) -> Unit,
    val kind: Int,
) : Lambda<Unit>(4), @Composable (Any, Int) -> Unit {
    /**
     * Draws one row of the list. kind alone decides how every item is cast, not the item's runtime
     * type. With kind 0 all items must be ParlorAnswerDto, otherwise all must be PromptData. A
     * mismatch throws ClassCastException, and index must be within items.
     */
    @Composable
    override fun invoke(
        scope: Any,
        index: Int,
    ) {
        when (kind) {
            0 -> {
                val parlorAnswer = items[index] as ParlorAnswerDto
                // The card is clipped to the same 16 dp rounded shape that the border draws, so
                // the background stays inside the rounded corners.
                Column(
                    Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(16.dp))
                        .background(colors.background)
                        .border(1.dp, colors.borderColor, RoundedCornerShape(16.dp))
                ) {
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .padding(start = 12.dp, top = 12.dp, end = 12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The 42 dp circle and its background are drawn even when avatar is null,
                        // so rows without a picture keep the same layout.
                        Box(
                            Modifier
                                .size(42.dp)
                                .clip(CircleShape)
                                .background(colors.avatarBackground)
                        ) {
                            // The image fills the clipped circle. Its content description falls
                            // back to an empty string when name is null.
                            parlorAnswer.avatar?.let { url ->
                                RemoteImage(
                                    url = url,
                                    contentDescription = parlorAnswer.name ?: "",
                                    modifier = Modifier.fillMaxSize(),
                                )
                            }
                        }
                        Spacer(Modifier.width(10.dp))
                        // weight(1f) gives the name column all the width left after the avatar,
                        // the spacer and the button, which pushes the button to the row's end.
                        Column(Modifier.weight(1f)) {
                            Text(
                                parlorAnswer.name ?: "Пользователь",
                                color = colors.textColor,
                                fontSize = 13.5.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = FontFamilies.default,
                            )
                            // The age line is left out when age is null. Otherwise the value goes
                            // through toInt() before the years suffix is added.
                            parlorAnswer.age?.let {
                                Text(
                                    "${it.toInt()} лет",
                                    color = colors.subtleColor,
                                    fontSize = 12.sp,
                                    fontFamily = FontFamilies.default,
                                )
                            }
                        }
                        // Only this pill is clickable, not the whole card. clip comes before
                        // clickable so the ripple stays inside the rounded shape. padding comes
                        // after clickable, so the padded area is part of the touch target.
                        Box(
                            Modifier
                                .clip(RoundedCornerShape(14.dp))
                                .border(1.dp, colors.linkColor.copy(alpha = 0.55f), RoundedCornerShape(14.dp))
                                .clickable { onClick(parlorAnswer) }
                                .padding(horizontal = 13.dp, vertical = 7.dp)
                        ) {
                            Text(
                                "Написать",
                                color = colors.linkColor,
                                fontSize = 11.5.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = FontFamilies.default,
                            )
                        }
                    }
                    // The answer text spans the full width below the header row. Its 12 dp padding
                    // on every side also makes the gap under the header, because that row has no
                    // bottom padding.
                    Text(
                        parlorAnswer.answer,
                        modifier = Modifier.fillMaxWidth().padding(12.dp),
                        color = colors.textColor,
                        fontSize = 13.5.sp,
                        fontFamily = FontFamilies.default,
                        lineHeight = 19.sp,
                    )
                }
            }
            else -> {
                // The cast follows kind, so a list of PromptData must be paired with a non-zero
                // kind.
                val quiz = items[index] as PromptData
                // For quizzes, onClick receives the PromptData instead of an answer.
                QuizGridCard(quiz, colors, { onClick(quiz) })
            }
        }
    }
}
