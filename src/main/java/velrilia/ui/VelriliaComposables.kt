/*
 * Builds a full-screen return offer that loads its data from the server and then shows either a
 * promotional card or a plain message. VelriliaSheet holds three pieces of state (loading flag,
 * loaded response, error text), starts loadVelrilia once, and picks what to draw from that state.
 * VelriliaCard turns the response into an avatar with a pulsing dot, a title and subtitle chosen
 * by whether the hero had chats, an optional bouncing bonus badge and one or two buttons. Taps
 * reach the caller only through the onOpenChat, onPremium and onDismiss lambdas passed down from
 * VelriliaSheet.
 */
@file:JvmMultifileClass
@file:JvmName("VelriliaComposables")

package velrilia.ui

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import kotlinx.coroutines.launch
import store.myappsonline.chat35.net.VelriliaResponse
import store.myappsonline.chat35.net.ServiceClient
import store.myappsonline.chat35.net.errorBodyMessage
import app.theme.BodyFontFamily
import app.theme.DisplayFontFamily

// ── Палитра ─────────────────────────────────────────────────────────────────
val AmberPrimary       = Color(0xFFB23A63)
val AmberSoft          = Color(0xFFC0563B)
val AmberLight         = Color(0xFFFEF9F4)
val AmberDeep          = Color(0xFF2F7D5B)
val AmberMid           = Color(0xFF7A6558)
val AmberWarm          = Color(0xFF9C887B)

/**
 * Top-to-bottom gradient that VelriliaSheet paints behind every state, including the spinner and
 * the empty case.
 */
val AmberGradient = Brush.verticalGradient(listOf(Color(0xFFF6E7DB), Color(0xFFF2E0D0)))

@Composable
fun VelriliaCard(
    response: VelriliaResponse,
    onOpenChat: (id: Int) -> Unit,
    onDismiss: () -> Unit,
    onPremium: () -> Unit,
) {
    // Every hero field is read null-safely, so a response with no hero still renders, with
    // fallback name, no chat history and id 0.
    val hero     = response.hero
    val name     = hero?.name?.takeIf { it.isNotBlank() } ?: "Красотка"
    val hadChats = hero?.hadChats ?: false
    // With no hero, the main button calls onOpenChat(0), so the caller receives 0 rather than a
    // null id.
    val heroId   = hero?.id ?: 0
    val cta      = response.cta
    // An absent cta becomes an empty string, so the premium check below is simply false instead of
    // needing a null test.
    val secondary = cta?.secondary ?: ""

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Аватар с анимацией онлайн-пульса
        Box(contentAlignment = Alignment.BottomEnd) {
            // The shadow is applied before clip so it can extend outside the circle; the border is
            // drawn last, on top of the background and the image.
            Box(
                modifier = Modifier
                    .size(150.dp)
                    .shadow(
                        elevation    = 24.dp,
                        shape        = CircleShape,
                        ambientColor = AmberPrimary.copy(alpha = 0.4f),
                        spotColor    = AmberPrimary.copy(alpha = 0.4f),
                    )
                    .clip(CircleShape)
                    .background(AmberLight)
                    .border(3.dp, AmberPrimary, CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                // With no avatar URL, an emoji placeholder fills the circle, so the layout keeps
                // its size whether or not an image exists.
                val avatarUrl = hero?.avatar
                if (avatarUrl != null) {
                    AsyncImage(
                        model              = avatarUrl,
                        contentDescription = name,
                        modifier           = Modifier.fillMaxSize().clip(CircleShape),
                        contentScale       = ContentScale.Crop,
                    )
                } else {
                    Text(text = "💫", fontSize = 48.sp)
                }
            }
            // Анимация пульса (скейл 1→1.2, прозрачность 1→0.7)
            val pulseTransition = rememberInfiniteTransition(label = "online-pulse")
            // Both values share one transition and the same 2000 ms tween in reverse mode. They
            // stay in step: the dot grows to 1.2 while fading to 0.7, then returns over another
            // 2000 ms, for a full 4000 ms cycle.
            val pulseScale by pulseTransition.animateFloat(
                initialValue  = 1f,
                targetValue   = 1.2f,
                animationSpec = infiniteRepeatable(tween(2000), RepeatMode.Reverse),
                label         = "online-pulse-scale",
            )
            val pulseAlpha by pulseTransition.animateFloat(
                initialValue  = 1f,
                targetValue   = 0.7f,
                animationSpec = infiniteRepeatable(tween(2000), RepeatMode.Reverse),
                label         = "online-pulse-alpha",
            )
            // Индикатор «онлайн» в углу аватара
            Box(
                modifier = Modifier
                    .size(20.dp)
                    .offset(x = (-10).dp, y = (-10).dp)
                    .graphicsLayer {
                        // Scaling in graphicsLayer happens at draw time, so the dot keeps its 20
                        // dp layout size and grows around its centre to about 24 dp without moving
                        // nearby content.
                        scaleX = pulseScale
                        scaleY = pulseScale
                        alpha = pulseAlpha
                    }
                    .clip(CircleShape)
                    .background(AmberDeep)
                    .border(3.dp, Color.White, CircleShape),
            )
        }

        Spacer(Modifier.height(30.dp))

        // Заголовок
        val title = "$name " + if (hadChats) "скучает..." else "ищет общения!"
        // The gradient brush in the style paints the text itself; there is no color argument here.
        Text(
            text       = title,
            fontFamily = DisplayFontFamily,
            fontWeight = FontWeight.Bold,
            fontSize   = 28.8.sp,
            textAlign  = TextAlign.Center,
            style      = TextStyle(brush = Brush.linearGradient(listOf(AmberPrimary, AmberSoft))),
        )

        Spacer(Modifier.height(10.dp))

        // Подзаголовок
        Text(
            text = if (hadChats) {
                "Ты остановился на самом интересном месте! Она ждет твоего сообщения."
            } else {
                "Она онлайн прямо сейчас и хочет познакомиться. Напиши ей!"
            },
            color      = AmberMid,
            fontSize   = 17.6.sp,
            fontFamily = BodyFontFamily,
            textAlign  = TextAlign.Center,
            lineHeight = 26.4.sp,
        )

        Spacer(Modifier.height(30.dp))

        // Бейдж бонуса
        if (response.bonus) {
            // This transition exists only while the bonus badge is shown, so no bounce animation
            // runs when the response has no bonus.
            val bonusTransition = rememberInfiniteTransition(label = "bonus-bounce")
            // Initial and target are both 0, so the keyframes set all the motion. The badge rises
            // to -6 dp at 300 ms, is back at 0 by 600 ms and stays there until 1200 ms, then the
            // cycle restarts. A negative y offset moves it upward.
            val bounceY by bonusTransition.animateFloat(
                initialValue  = 0f,
                targetValue   = 0f,
                animationSpec = infiniteRepeatable(
                    animation  = keyframes {
                        durationMillis = 1200
                        0f at 0
                        -6f at 300
                        0f at 600
                    },
                    repeatMode = RepeatMode.Restart,
                ),
                label         = "bonus-bounce-y",
            )
            // offset moves only the drawn position, so the bounce never pushes the spacer or
            // buttons below.
            Box(
                modifier = Modifier
                    .offset(x = 0.dp, y = bounceY.dp)
                    .clip(RoundedCornerShape(20.dp))
                    .background(AmberSoft.copy(alpha = 0.1f))
                    .border(1.dp, AmberSoft, RoundedCornerShape(20.dp))
                    .padding(horizontal = 15.dp, vertical = 8.dp),
            ) {
                Text(
                    text       = "🎁 Тебе начислено +5 бесплатных сообщений!",
                    color      = AmberSoft,
                    fontSize   = 14.4.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = BodyFontFamily,
                    textAlign  = TextAlign.Center,
                )
            }
            // This spacer sits inside the bonus branch, so without a badge the gap above the
            // buttons is just the one after the subtitle.
            Spacer(Modifier.height(30.dp))
        }

        // Кнопки
        VelriliaButton(
            text    = if (hadChats) "Продолжить общение" else "Написать ей",
            onClick = { onOpenChat(heroId) },
        )

        Spacer(Modifier.height(15.dp))

        // Снять лимиты (premium offer)
        if (secondary == "premium") {
            // The premium button appears only when cta.secondary is exactly "premium"; any other
            // value, or a missing cta, hides it together with its spacer.
            ClearLimitsButton(onClick = { onPremium() })
            Spacer(Modifier.height(15.dp))
        }

        // The top padding adds to the 15 dp spacer above, so the footer sits further from the last
        // button than the buttons sit from each other.
        Text(
            text       = "Акция действует только сегодня",
            modifier   = Modifier.padding(top = 20.dp),
            color      = AmberWarm,
            fontSize   = 12.8.sp,
            fontFamily = BodyFontFamily,
            textAlign  = TextAlign.Center,
        )
    }
}

@Composable
fun VelriliaMessage(text: String, onDismiss: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text, color = AmberMid, fontSize = 16.sp, fontFamily = BodyFontFamily, textAlign = TextAlign.Center)
        Spacer(Modifier.height(24.dp))
        // clickable comes before padding, so the whole padded area, not only the label, responds
        // to taps.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .background(AmberPrimary)
                .clickable(onClick = onDismiss)
                .padding(horizontal = 32.dp, vertical = 14.dp),
        ) {
            Text(
                text       = "Продолжить",
                color      = Color.White,
                fontSize   = 15.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = BodyFontFamily,
            )
        }
    }
}

@Composable
fun VelriliaSheet(
    onOpenChat: (id: Int) -> Unit,
    onDismiss: () -> Unit,
    onPremium: () -> Unit,
) {
    // Loading starts as true, so the first frame shows the spinner before the request has even
    // started.
    var isLoading by remember { mutableStateOf(true) }
    var response by remember { mutableStateOf<VelriliaResponse?>(null) }
    var message by remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()

    // Загрузка предложения при первом показе
    LaunchedEffect(Unit) {
        scope.launch {
            try {
                // A non-success HTTP status reaches the catch as the exception thrown by
                // loadVelrilia, so its server text becomes the message shown.
                response = loadVelrilia()
            } catch (e: Exception) {
                message = e.message ?: "Не удалось загрузить предложение"
            }
            // Loading ends after both success and failure. If the load returns null without
            // throwing, no branch below matches and only the gradient background shows.
            isLoading = false
        }
    }

    Box(
        modifier = Modifier.fillMaxSize().background(AmberGradient),
        contentAlignment = Alignment.Center,
    ) {
        // Branch order matters: the spinner wins while loading, and a loaded response takes
        // priority over a message.
        when {
            isLoading -> {
                CircularProgressIndicator(
                    modifier    = Modifier.size(48.dp),
                    color       = AmberPrimary,
                    strokeWidth = 3.dp,
                )
            }
            response != null -> {
                VelriliaCard(
                    response  = response!!,
                    onOpenChat = onOpenChat,
                    onDismiss  = onDismiss,
                    onPremium  = onPremium,
                )
            }
            message != null -> {
                VelriliaMessage(text = message!!, onDismiss = onDismiss)
            }
        }
    }
}

@Composable
fun VelriliaButton(text: String, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .widthIn(max = 360.dp)
            .fillMaxWidth()
            .height(58.dp)
            .shadow(
                elevation    = 16.dp,
                shape        = RoundedCornerShape(12.dp),
                ambientColor = AmberPrimary.copy(alpha = 0.3f),
                spotColor    = AmberPrimary.copy(alpha = 0.3f),
            )
            .clip(RoundedCornerShape(12.dp))
            .background(AmberPrimary)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text       = text,
            color      = Color.White,
            fontSize   = 17.6.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = BodyFontFamily,
            textAlign  = TextAlign.Center,
        )
    }
}

@Composable
fun ClearLimitsButton(onClick: () -> Unit) {
    // Matches VelriliaButton's size and corners but draws only an outline, so the two stack as a
    // main and a secondary action.
    Box(
        modifier = Modifier
            .widthIn(max = 360.dp)
            .fillMaxWidth()
            .height(58.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(Color.Transparent)
            .border(1.dp, AmberSoft, RoundedCornerShape(12.dp))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text       = "Убрать все ограничения",
            color      = AmberSoft,
            fontSize   = 17.6.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = BodyFontFamily,
            textAlign  = TextAlign.Center,
        )
    }
}

/** The return offer (return.php); a failed request throws with the server's message. */
suspend fun loadVelrilia(): VelriliaResponse? {
    // The call suspends until the request completes; any network failure it throws is passed
    // straight to the caller.
    val response = ServiceClient.api.velrilia()
    // Any non-success status becomes an IllegalStateException that carries the server's error
    // text, or a fixed fallback when that text is null.
    if (!response.isSuccessful) throw IllegalStateException(response.errorBodyMessage() ?: "Не удалось загрузить предложение")
    // A successful response with an empty body yields null rather than an exception.
    return response.body()
}
