/*
 * Runs one of five callbacks chosen by kind, using the four captured values as typed inputs for
 * that branch. Kinds 0 and 1 set transforms on a GraphicsLayerScope from state values. Kind 2 and
 * the fallback branch add a counted list of items to a LazyGridScope, and kind 3 takes an Int
 * result and updates screen states. Each branch casts its inputs, so a kind that does not match
 * its argument or captured values throws ClassCastException; every branch returns Unit.
 */
package app.chat.screen

import V.a_2
import g0.setAlpha
import g0.setRotationZ
import g0.setScaleX
import g0.setScaleY
import g0.setTranslationX
import g0.setTranslationY
import u.items
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import app.auth.ui.ChatLambdas as KeySelector
import app.chat.prompts.AnswerListItem
import app.chat.prompts.PromptColors
import app.chat.prompts.PromptData
import app.chat.prompts.PromptKeySelector
import app.chat.prompts.QuizCategory
import app.chat.ui.ChatTab
import app.chat.ui.ListIndexAccessor
import app.chat.ui.PersonItemContent
import p.a1_2 as GridItemKey
import app.chat.ui.ListIndexAccessor as ItemContentType
import store.myappsonline.chat35.net.PersonDto

// Several lambdas share this class; kind selects the body that runs.
class ChatScreenLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                // Copies the four float states directly onto translationX, translationY, rotationZ
                // and alpha, taken in order from first to fourth.
                val layer = p1 as GraphicsLayerScope
                layer.setTranslationX((first as State<Float>).value)
                layer.setTranslationY((second as State<Float>).value)
                layer.setRotationZ((third as State<Float>).value)
                layer.setAlpha((fourth as State<Float>).value)
                return Unit
            }
            1 -> {
                val layer = p1 as GraphicsLayerScope
                val reveal = first as State<Float>
                // delta runs from 1 at reveal 0 down to 0 at reveal 1. With reveal 0.5, "like"
                // gives translationY -150 and scale 1.12, while "dislike" gives 120 and 0.87.
                val delta: Float = 1.0f - reveal.value
                val offsetState = second as State<Float>
                val startY: Float = (third as FloatState).floatValue
                val endY: Float = startY + offsetState.value
                // translationX is the third value plus the second value; for example, 40 plus 10
                // gives 50.
                layer.setTranslationX(endY)
                // Any string other than like or dislike leaves translationY at 0 and scale at 1.
                val swipeBase: Float = when ((fourth as MutableState<String>).value) {
                    "like" -> -300.0f * delta
                    "dislike" -> 240.0f * delta
                    else -> 0.0f
                }
                layer.setTranslationY(swipeBase)
                val swipeScale: Float = when ((fourth as MutableState<String>).value) {
                    "like" -> 1.0f + (0.24f * delta)
                    "dislike" -> 1.0f - (0.26f * delta)
                    else -> 1.0f
                }
                layer.setScaleX(swipeScale)
                layer.setScaleY(swipeScale)
                layer.setAlpha(reveal.value)
                return Unit
            }
            2 -> {
                val grid = p1 as LazyGridScope
                // The grid gets one entry per person, and the key, content type and item content
                // are all built over the same list that gives count.
                val items = (first as List<PersonDto>)
                val count: Int = items.size
                val key = GridItemKey(6, KeySelector(14), items)
                val contentType = ListIndexAccessor(6, items)
                val selectedPerson = third as MutableState<PersonDto?>
                val pendingText = fourth as MutableIntState
                val onSend = second as Function2<String, PersonDto, Unit>
                val itemContent = PersonItemContent(items, onSend, selectedPerson, pendingText)
                grid.items(count, key, contentType, a_2(699646206, itemContent, true))
                return Unit
            }
            3 -> {
                // It always sets second to false and then calls first. Only a positive count is
                // stored in third and switches fourth to the MESSAGES tab, so 0 or a negative
                // value just does the first two steps.
                val sent = p1 as Int
                (second as MutableState<Boolean>).value = false
                (first as () -> Unit).invoke()
                if (sent > 0) {
                    (third as MutableState<Int>).value = sent
                    (fourth as MutableState<ChatTab>).value = ChatTab.MESSAGES
                }
                return Unit
            }
            else -> {
                val grid = p1 as LazyGridScope
                val sourceList: List<PromptData> = first as List<PromptData>
                // Keeps the prompts in the selected category, or all of them when the category is
                // ALL; an empty result still calls items with a count of 0.
                val filteredItems = ArrayList<PromptData>()
                for (item in sourceList) {
                    val matchesCategory = if ((second as MutableState<QuizCategory>).value == QuizCategory.ALL) {
                        true
                    } else {
                        item.category == (second as MutableState<QuizCategory>).value
                    }
                    if (matchesCategory) {
                        filteredItems.add(item)
                    }
                }
                val listSize: Int = filteredItems.size
                val key = GridItemKey(12, PromptKeySelector(6), filteredItems)
                val contentType = ItemContentType(5, filteredItems)
                val itemContent = AnswerListItem(filteredItems, (third as PromptColors), (fourth as Function1<Any?, Unit>), 1)
                grid.items(listSize, key, contentType, a_2(699646206, itemContent, true))
                return Unit
            }
        }
    }
}
