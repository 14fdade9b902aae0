/*
 * Shows one member's profile as an animated card over a dimmed, tappable backdrop. VisitorCard
 * keeps the loaded response in remembered state keyed by the member id, starts
 * VisitorProfileLoader in a LaunchedEffect with that id, and reveals the card only once the state
 * holds a response. The card class takes plain values: the photo URL, close callback, visitor or
 * partner data, online flag and age. Its invoke lays out a photo header with a close button, then
 * a scrolling column for title, status and bio. Names fall back from visitor to partner to a fixed
 * placeholder.
 */
package app.chat.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import store.myappsonline.chat35.net.PartnerDto
import store.myappsonline.chat35.net.VisitorProfileResponse
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import app.theme.FontFamilies
import app.theme.TextColorPalette
import store.myappsonline.chat35.net.NetLinks

/**
 * Animated profile card: photo with a close button, then name, online status and bio.
 */
private class ProfileVisibilityContent(
    private val photoUrl: String?,
    private val onClick: () -> Unit,
    private val visitor: VisitorProfileResponse?,
    private val partner: PartnerDto?,
    private val isOnline: Boolean,
    private val age: Int?,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    /**
     * The AnimatedVisibilityScope is received so this can run inside AnimatedVisibility, but no
     * member of it is read.
     */
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // The card fills the width and 94% of the available height, capped at 760dp; shadow comes
        // before clip in the chain, so the shadow is drawn outside the rounded clip rather than
        // cut off by it.
        Column(
            modifier = Modifier
                .padding(10.dp)
                .fillMaxWidth()
                .fillMaxHeight(0.94f)
                .heightIn(max = 760.dp)
                .shadow(
                    elevation = 26.dp,
                    shape = RoundedCornerShape(20.dp),
                    ambientColor = TextColorPalette.outline.copy(alpha = 0.18f),
                    spotColor = TextColorPalette.outline.copy(alpha = 0.24f),
                )
                .clip(RoundedCornerShape(20.dp))
                .background(Color(0xFAFFFFFF))
                .border(1.dp, TextColorPalette.outline, RoundedCornerShape(20.dp))
                .clickable(enabled = false, onClick = remember { {} }),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            // The header's height is clamped between 150dp and 380dp; its background colour shows
            // whenever photoUrl is null or the image has not drawn yet.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .heightIn(min = 150.dp, max = 380.dp)
                    .background(Color(0xFFEAD9CA)),
            ) {
                // With no URL no image is composed at all, leaving only the background and the
                // close button.
                if (photoUrl != null) {
                    AsyncImage(
                        model = photoUrl,
                        contentDescription = visitor?.name ?: partner?.name,
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.Crop,
                    )
                }

                // Declared after the image inside the same Box, so it is drawn above the photo in
                // the top-right corner.
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(15.dp)
                        .size(35.dp)
                        .clip(CircleShape)
                        .background(Color.Black.copy(alpha = 0.6f))
                        .border(1.dp, Color.White.copy(alpha = 0.2f), CircleShape)
                        .clickable(onClick = onClick),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        Icons.Filled.Close,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = Color.White,
                    )
                }
            }

            // Only this lower part scrolls, so a long bio stays reachable inside the height-capped
            // card while the photo header stays put.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 20.dp, vertical = 16.dp),
            ) {
                // For example, name "Sam" with age 30 gives "Sam, 30"; with age null it gives just
                // "Sam", and with no visitor or partner name the placeholder word is used.
                val title = buildString {
                    append(visitor?.name ?: partner?.name ?: "Анкета")
                    if (age != null) {
                        append(", ")
                        append(age)
                    }
                }
                Text(
                    text = title,
                    color = TextColorPalette.ink,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamilies.primary,
                )
                // The single isOnline flag chooses both the label and its colour, so the two
                // always agree.
                Text(
                    text = if (isOnline) "● В сети" else "Не в сети",
                    modifier = Modifier.padding(top = 6.dp),
                    color = if (isOnline) TextColorPalette.online else TextColorPalette.offline,
                    fontSize = 12.sp,
                    fontFamily = FontFamilies.regular,
                )

                // Null, empty or whitespace-only bios all fall back to the fixed placeholder
                // sentence.
                val bio = visitor?.bio?.takeIf { it.isNotBlank() }
                    ?: "Пользователь предпочёл остаться загадкой."
                Text(
                    text = bio,
                    modifier = Modifier.padding(top = 14.dp),
                    color = TextColorPalette.ink,
                    fontSize = 14.sp,
                    fontFamily = FontFamilies.regular,
                    lineHeight = 21.sp,
                )
            }
        }
    }
}

/** The card of member [visitorId] (visitor.php) over the screen; the ✕ or a tap beside it calls [onClose]. */
@Composable
fun VisitorCard(visitorId: Int, onClose: () -> Unit) {
    // Keyed on visitorId, so a new id starts again from null and the previous member's card is not
    // shown for the new one.
    val profile = remember(visitorId) { mutableStateOf<VisitorProfileResponse?>(null) }
    // Restarts the loader whenever visitorId changes and cancels it when the card leaves
    // composition.
    LaunchedEffect(visitorId) { VisitorProfileLoader(visitorId, profile).run() }
    // Read once per composition; every value passed to the card below comes from this snapshot.
    val visitor = profile.value
    // The backdrop covers the whole screen and dims it; the card is centred on top of it.
    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f)).clickable(onClick = onClose), contentAlignment = Alignment.Center) {
        // Visibility depends only on profile.value, so until a non-null response is stored only
        // the dim backdrop shows.
        AnimatedVisibility(visible = visitor != null) {
            // The avatar passes through NetLinks.media only when present, partner is always null
            // here so every name comes from the visitor, and a missing response counts as offline.
            ProfileVisibilityContent(visitor?.avatar?.let(NetLinks::media), onClose, visitor, null, visitor?.isOnline ?: false, visitor?.age).invoke(this)
        }
    }
}
