package app.chat.ui

import N.floatStateOf
import N.q
import N.restartable
import N.stateOf
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.screen.ChatScreenLambda
import app.chat.screen.PersonReactionAction
import app.screens.personCard
import app.theme.AccentColor
import app.theme.BodyFontFamily
import app.theme.SecondaryTextColor
import app.theme.TitleFontFamily
import app.theme.TitleTextColor
import app.ui.remoteimage.RemoteImage
import kotlinx.coroutines.delay
import store.myappsonline.chat35.net.NetLinks
import store.myappsonline.chat35.net.PersonDto
import store.myappsonline.chat35.net.TimelineItem

/**
 * The dashboard and people pieces of ProfileComponents (D2, P1, P2, P6); ProfileComponents hands
 * its members of that section on to these.
 */
@Suppress("UNCHECKED_CAST")
internal object PeopleCards {

    /** The member's own row: avatar, name and plan; the row opens the profile, the gear the settings. */
    @Composable
    fun PersonRow(name: String, avatar: String?, plan: String, isSelected: Boolean, isCompact: Boolean, onAction: () -> Unit, onSettings: () -> Unit) {
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onAction).padding(horizontal = 16.dp, vertical = if (isCompact) 6.dp else 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Photo(avatar, name, Modifier.size(48.dp).clip(CircleShape))
            Column(Modifier.weight(1f).padding(start = 12.dp)) {
                Text(name, color = TitleTextColor, fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = TitleFontFamily)
                Text(if (plan == "free") "Бесплатный тариф" else "Премиум", color = SecondaryTextColor, fontSize = 12.sp, fontFamily = BodyFontFamily)
            }
            Icon(Icons.Filled.Settings, "Настройки", Modifier.size(26.dp).clickable(onClick = onSettings), tint = AccentColor)
        }
    }

    /**
     * The featured profile: a card that follows a horizontal drag (PersonSyncTask: ValidateFormAction at
     * ±115 px) and the dislike, love, like and write buttons; the photo opens the member's card.
     */
    @JvmStatic
    fun profileCard(
        person: PersonDto, swipesToday: Int, plan: String, premium: Boolean, limitEnabled: Boolean, onSwipe: N2.e_2,
        onClick: N2.a_2, onAction: N2.c_2, onGuardedClick: N2.a_2, composer: N.m_2, changed: Int,
    ) = composer.show {
        val scope = rememberCoroutineScope()
        val haptic = n0.PlatformHapticFeedback(LocalHapticFeedback.current)
        val decision = remember(person.id) { stateOf<String?>(null) }
        val leaving = remember(person.id) { stateOf(false) }
        val drag = remember(person.id) { floatStateOf(0f) }
        val shown = remember(person.id) { mutableStateOf(false) }
        LaunchedEffect(person.id) { shown.value = true }
        val enterAlpha = animateFloatAsState(if (shown.value) 1f else 0f, label = "card-enter-alpha")
        val enterScale = animateFloatAsState(if (shown.value) 1f else 0.92f, label = "card-enter-scale")
        val alpha = animateFloatAsState(if (leaving.value) 0f else 1f, tween(500), label = "card-alpha")
        val scale = animateFloatAsState(if (decision.value == "like") 1.04f else 1f, label = "card-scale")
        val offsetX = animateFloatAsState(
            if (!leaving.value) 0f else if (decision.value == "dislike") -600f else 600f, tween(500), label = "card-x",
        )
        val offsetY = animateFloatAsState(if (decision.value == "like") -24f else 0f, label = "card-y")
        val bump = action { shown.value = true }
        Column(
            Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp)
                .graphicsLayer(NavItemGraphicsBlock(enterAlpha, alpha, enterScale, scale, offsetX, drag, offsetY, decision as MutableState<String>))
                .pointerInput(person.id) { PersonSyncTask(haptic, bump, drag, decision, scope, onSwipe, person, leaving).run(this) }
                .background(Color.White, RoundedCornerShape(20.dp)).padding(14.dp),
        ) {
            Photo(person.avatar, person.name, Modifier.fillMaxWidth().height(200.dp).clip(RoundedCornerShape(16.dp)).clickable { onGuardedClick.invoke() })
            PersonText(person)
            if (plan == "free") Text("Оценено сегодня: $swipesToday", color = SecondaryTextColor, fontSize = 12.sp, fontFamily = BodyFontFamily)
            Row(Modifier.fillMaxWidth().padding(top = 10.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
                val submit = person.let { p -> callback { onSwipe.invoke(it, p) } }
                RoundButton("✕", "Не нравится", SwitchActionRunner(scope, decision, submit, 0))
                RoundButton("★", "Симпатия", LikeAction(true, true, haptic, bump, plan, onClick, decision, scope, onSwipe, person, leaving))
                RoundButton("♥", "Нравится", LikeAction(true, false, haptic, bump, plan, onClick, decision, scope, onSwipe, person, leaving))
                RoundButton("✉", "Написать", action { onAction.invoke(person.id) })
            }
        }
    }

    /** The timeline's activities, newest first. */
    @JvmStatic
    fun activityList(activities: List<TimelineItem>, composer: N.m_2, changed: Int) = composer.show {
        Column(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp).background(Color.White, RoundedCornerShape(18.dp)).padding(16.dp)) {
            Text("Активность", color = TitleTextColor, fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = TitleFontFamily)
            if (activities.isEmpty()) Text("Пока нет событий", color = SecondaryTextColor, fontSize = 13.sp, fontFamily = BodyFontFamily)
            for (item in activities) {
                Row(Modifier.fillMaxWidth().padding(top = 8.dp)) {
                    Text(item.text, Modifier.weight(1f), color = TitleTextColor, fontSize = 14.sp, fontFamily = BodyFontFamily)
                    Text(item.time.substringAfter(' ').take(5), color = SecondaryTextColor, fontSize = 12.sp, fontFamily = BodyFontFamily)
                }
            }
        }
    }

    /**
     * A person of the grid: the card (ColorKt.personCard) opens the person on a tap; the dislike, skip,
     * like and love buttons record the choice (PersonReactionAction), which is sent after 520 ms.
     */
    @JvmStatic
    fun renderPerson(changed: Int, composer: N.m_2, onSelect: N2.a_2, onDismiss: N2.a_2, onResult: N2.c_2, person: PersonDto) =
        composer.restartable(-1012763210, PersonRequestHandler(person, onSelect, onDismiss, onResult, changed)) {
            val decision = remember(person.id) { stateOf<Any?>(null) }
            LaunchedEffect(decision.value) {
                val reaction = decision.value ?: return@LaunchedEffect
                delay(520)
                onResult.invoke(reaction)
            }
            val alpha = animateFloatAsState(if (decision.value == null) 1f else 0.35f, label = "person-alpha")
            Column(Modifier.padding(6.dp).graphicsLayer { this.alpha = alpha.value }.background(Color.White, RoundedCornerShape(16.dp))) {
                Box(Modifier.clickable { onSelect.invoke() }) { personCard(person, Modifier, q(currentComposer), 0) }
                Row(Modifier.fillMaxWidth().padding(bottom = 8.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
                    RoundButton("✕", "Не нравится", PersonReactionAction(person, decision, 0), 34.dp)
                    RoundButton("↷", "Пропустить", PersonReactionAction(person, decision, 1), 34.dp)
                    RoundButton("♥", "Нравится", PersonReactionAction(person, decision, 2), 34.dp)
                    RoundButton("★", "Симпатия", PersonReactionAction(person, decision, 3), 34.dp)
                }
            }
        }

    /**
     * The opened person: the card follows a drag (ChatLoadAction: ReactionHandler at ±85 px) and has the
     * like and dislike buttons (LikeDislikeAction); [onResult] takes the reaction.
     */
    @JvmStatic
    fun renderPersonCard(changed: Int, composer: N.m_2, onClose: N2.a_2, onOpen: N2.a_2, onResult: N2.c_2, person: PersonDto) =
        composer.restartable(-1012763209, PersonRequestHandler(person, onClose, onResult, onOpen, changed)) {
            val scope = rememberCoroutineScope()
            val haptic = n0.PlatformHapticFeedback(LocalHapticFeedback.current)
            val decision = remember(person.id) { stateOf<Any?>(null) }
            val shown = remember(person.id) { stateOf(false) }
            val drag = remember(person.id) { floatStateOf(0f) }
            val reveal = animateFloatAsState(if (decision.value == null) 1f else 0f, tween(900), label = "person-reveal")
            val lift = animateFloatAsState(if (shown.value) 0f else 20f, label = "person-lift")
            val start = remember { mutableFloatStateOf(0f) }
            val onReaction = { reaction: String -> onResult.invoke(reaction); Unit }
            Column(
                Modifier.fillMaxWidth()
                    .graphicsLayer(ChatScreenLambda(reveal, lift, start, decision, 1) as GraphicsLayerScope.() -> Unit)
                    .graphicsLayer { translationX = drag.floatValue; rotationZ = drag.floatValue / 32f }
                    .pointerInput(person.id) { ChatLoadAction(haptic, { shown.value = true }, scope, drag, decision, onReaction).run(this) }
                    .background(Color.White, RoundedCornerShape(20.dp)).padding(14.dp),
            ) {
                Photo(person.avatar, person.name, Modifier.fillMaxWidth().height(240.dp).clip(RoundedCornerShape(16.dp)).clickable { onOpen.invoke() })
                PersonText(person)
                Row(Modifier.fillMaxWidth().padding(top = 10.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
                    RoundButton("✕", "Не нравится", LikeDislikeAction(decision, scope, shown, callback2 { r, p -> onResult.invoke(r); p }, person))
                    RoundButton("♥", "Нравится", LikeDislikeAction(haptic, action { shown.value = true }, scope, decision, callback { onResult.invoke(it) }))
                    RoundButton("⌄", "Закрыть", onClose)
                }
            }
        }

    /**
     * The opening letter to the opened person: [draft] in the field ([onChange]), sent with [onSend]
     * (text, person); [onProfile] opens the member's card, [onClose] closes.
     */
    @Composable
    fun bindPerson(
        person: PersonDto, index: Int, draft: String, sending: Boolean, enabled: Boolean, onSend: (Any?, Any?) -> Any?,
        onProfile: () -> Any?, onChange: (Any?) -> Any?, onClose: () -> Any?,
    ) {
        Column(Modifier.fillMaxWidth().padding(top = 10.dp).background(Color.White, RoundedCornerShape(18.dp)).padding(14.dp)) {
            Text("Письмо для ${person.name}", color = TitleTextColor, fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = TitleFontFamily)
            BasicTextField(
                draft, { onChange(it) },
                Modifier.fillMaxWidth().padding(vertical = 8.dp).background(Color(0xFFFFFBF6), RoundedCornerShape(12.dp)).padding(12.dp),
                enabled = enabled && !sending,
            )
            Row(horizontalArrangement = Arrangement.spacedBy(18.dp)) {
                Text(if (sending) "Отправка…" else "Отправить", Modifier.clickable(enabled = enabled && !sending && draft.isNotBlank()) { onSend(draft, person) },
                    color = AccentColor, fontWeight = FontWeight.Bold, fontFamily = BodyFontFamily)
                Text("Анкета", Modifier.clickable { onProfile() }, color = AccentColor, fontFamily = BodyFontFamily)
                Text("Закрыть", Modifier.clickable { onClose() }, color = SecondaryTextColor, fontFamily = BodyFontFamily)
            }
        }
    }

    /** Name and age, region, online mark and bio of a person. */
    @Composable
    internal fun PersonText(person: PersonDto) {
        Text("${person.name}, ${person.age}", Modifier.padding(top = 10.dp), color = TitleTextColor, fontSize = 20.sp, fontWeight = FontWeight.Bold, fontFamily = TitleFontFamily)
        Text(listOfNotNull(person.region, if (person.isOnline) "● В сети" else null).joinToString(" · "), color = SecondaryTextColor, fontSize = 13.sp, fontFamily = BodyFontFamily)
        person.bio?.takeIf { it.isNotBlank() }?.let { Text(it, Modifier.padding(top = 4.dp), color = TitleTextColor, fontSize = 14.sp, maxLines = 3, fontFamily = BodyFontFamily) }
    }

    /** A photo from the backend, or the initial on a tinted square when there is none. */
    @Composable
    internal fun Photo(url: String?, name: String, modifier: Modifier) {
        Box(modifier.background(Color(0xFFEAD9CA)), contentAlignment = Alignment.Center) {
            if (url != null) RemoteImage(NetLinks.media(url), name, Modifier.fillMaxSize())
            else Text(name.take(1), color = Color.White, fontSize = 28.sp, fontWeight = FontWeight.Bold)
        }
    }

    @Composable
    private fun RoundButton(symbol: String, label: String, onClick: () -> Any?, size: Dp = 52.dp) {
        Box(
            Modifier.size(size).clip(CircleShape).background(Color(0xFFFAF3EA)).semantics { contentDescription = label }.clickable { onClick() },
            contentAlignment = Alignment.Center,
        ) { Text(symbol, color = AccentColor, fontSize = (size.value / 2.4f).sp) }
    }
}
