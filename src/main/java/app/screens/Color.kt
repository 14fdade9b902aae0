package app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.chat.ui.PeopleCards
import store.myappsonline.chat35.net.PersonDto

// Screen pieces that the decompiled code calls as ColorKt.x, one section per area.

// ── People and reactions (P1, P2) ──

/**
 * The card of a person in the grid: photo, name and age, region, online mark and bio. (Its recompose
 * scope would be ChatAction kind 0, which is not in the build yet.)
 */
fun personCard(person: PersonDto, modifier: Modifier, composer: N.m_2, changed: Int) =
    composer.show {
        Column(modifier.fillMaxWidth().padding(8.dp)) {
            PeopleCards.Photo(person.avatar, person.name, Modifier.fillMaxWidth().aspectRatio(0.8f).clip(RoundedCornerShape(12.dp)))
            PeopleCards.PersonText(person)
        }
    }

/** Records [reaction] as the choice made for [person]; a choice once made stays. */
fun setReaction(person: PersonDto, state: N.f0_2<Any?>, reaction: String) {
    if (state.value == null) state.value = reaction
}
