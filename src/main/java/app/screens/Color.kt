package app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import N.restartable
import app.chat.ui.PeopleCards
import store.myappsonline.chat35.net.PersonDto
import androidx.compose.runtime.MutableState

// Screen pieces that other files call as ColorKt.x, one section per area.

// ── People and reactions ──

/** The card of a person in the grid: photo, name and age, region, online mark and bio. */
fun personCard(person: PersonDto, modifier: Modifier, composer: N.m_2, changed: Int) =
    composer.restartable(1603, app.chat.screen.ChatAction(changed, 0, person, modifier)) {
        Column(modifier.fillMaxWidth().padding(8.dp)) {
            PeopleCards.Photo(person.avatar, person.name, Modifier.fillMaxWidth().aspectRatio(0.8f).clip(RoundedCornerShape(12.dp)))
            PeopleCards.PersonText(person)
        }
    }

/** Records [reaction] as the choice made for [person]; a choice once made stays. */
fun setReaction(person: PersonDto, state: MutableState<Any?>, reaction: String) {
    if (state.value == null) state.value = reaction
}

// ── Shared pieces that their restart lambdas name ──

/** The member's row: name and a line of text; a long press offers [items] (handed to [onAction] with the member), a tap runs [onClick]. */
fun memberRow(member: store.myappsonline.chat35.net.MemberDto, items: List<*>, text: String, onAction: Function2<Any?, Any?, Any?>, onClick: Function0<Any?>, composer: N.m_2, changed: Int) =
    composer.restartable(1600, app.chat.screen.ChatBatchAction(member, items, text, onAction, onClick, changed, 0)) {
        Column(Modifier.fillMaxWidth().padding(8.dp)) {
            app.chat.ui.OptionRow(member.name, selected = false) { onClick.invoke() }
            app.chat.ui.RowText(text)
            items.forEach { item -> app.chat.ui.OptionRow(item.toString(), selected = false) { onAction.invoke(member, item) } }
        }
    }

/** A button with a caption under it. */
fun chatButton(text: String, caption: String, onClick: Function0<Any?>, composer: N.m_2, changed: Int) =
    composer.restartable(1601, app.chat.screen.ChatMultiAction(text, caption, onClick, changed, 0)) {
        Column(Modifier.fillMaxWidth().padding(8.dp)) {
            app.chat.ui.OptionRow(text, selected = true) { onClick.invoke() }
            app.chat.ui.RowText(caption)
        }
    }

/** One mood of the picker: its icon on its colour, raised by [elevation] when picked. */
fun renderMoodPicker(mood: androidx.compose.ui.graphics.vector.ImageVector, color: Long, elevation: Float, enabled: Boolean, onClick: Function0<Any?>, composer: N.m_2, changed: Int, index: Int) =
    composer.restartable(1602, app.chat.screen.MoodPickerAction(mood, color, elevation, enabled, onClick, changed, index)) {
        app.chat.ui.IconBadge(mood, androidx.compose.ui.graphics.SolidColor(N.color(color)), 0, 40f + elevation, Modifier.padding(4.dp)) { if (enabled) onClick.invoke() }
    }
