package app.chat.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.Accent
import app.theme.AppColors
import coil.Coil
import coil.compose.AsyncImage
import coil.request.ImageRequest
import store.myappsonline.chat35.net.NetLinks
import store.myappsonline.chat35.net.ServiceClient
import store.myappsonline.chat35.net.errorBodyMessage

/** The chat pieces that the chat code calls as AppStateHolder.x. */
object AppStateHolder {
    /** Set by the MESSAGES tab; the image loader of [prefetchSegment] needs a context. */
    internal var context: Context? = null

    /** One letter: mine on the right in the accent colour, the partner's on the left; «[IMG,id]» parts show the picture. */
    fun letterBubble(id: Int, content: String, mine: Boolean, composer: Composer, changed: Int) = N.q(composer).show {
        Box(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 3.dp), contentAlignment = if (mine) Alignment.CenterEnd else Alignment.CenterStart) {
            Column(
                Modifier.widthIn(max = 280.dp).clip(RoundedCornerShape(16.dp))
                    .background(if (mine) Accent else Color.White).padding(horizontal = 12.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                for (segment in segments(content)) {
                    segment.text?.let { Text(it, color = if (mine) Color.White else AppColors.TextPrimary, fontSize = 15.sp) }
                    segment.imageUrl?.let {
                        AsyncImage(
                            model = NetLinks.media(it), contentDescription = "Фото",
                            modifier = Modifier.size(160.dp).clip(RoundedCornerShape(10.dp)), contentScale = ContentScale.Crop,
                        )
                    }
                }
            }
        }
    }

    /** A letter's text split around its «[IMG,id]» tags. */
    internal fun segments(content: String): List<MessageSegment> {
        val out = mutableListOf<MessageSegment>()
        var rest = 0
        for (m in IMAGE_TAG.findAll(content)) {
            content.substring(rest, m.range.first).trim().takeIf { it.isNotEmpty() }?.let { out += MessageSegment(it, null, false) }
            out += MessageSegment(null, m.groupValues[1].trim(), false)
            rest = m.range.last + 1
        }
        content.substring(rest).trim().takeIf { it.isNotEmpty() || out.isEmpty() }?.let { out += MessageSegment(it, null, false) }
        return out
    }

    /** Whether the flag [state] holds is set. */
    fun isSet(state: MutableState<Any?>): Boolean = state.value == true

    /** Loads the picture of one tile into the image loader's caches ahead of drawing. */
    @Suppress("UNUSED_PARAMETER")
    fun prefetchSegment(
        index: Int, blurred: Boolean, panel: MutableState<Any?>, input: MutableState<Any?>, loading: MutableState<Any?>,
        errorMessage: MutableState<Any?>, chatId: Int, usage: MutableState<Any?>, replyTo: MutableState<Any?>, url: String,
    ) {
        val context = context ?: return
        Coil.imageLoader(context).enqueue(ImageRequest.Builder(context).data(NetLinks.media(url)).build())
    }

    private val IMAGE_TAG = Regex("""\[IMG,([^\]]+)]""")
}

/** Loads the letters of the thread with [chatId] (threads.php?partner_id) into [refresh]; a failure goes to [error]. */
suspend fun refreshChat(chatId: Int, refresh: MutableState<Any?>, error: MutableState<String?>) {
    val response = runCatching { ServiceClient.api.thread(chatId) }.getOrNull()
    val body = response?.body()
    if (response?.isSuccessful == true && body != null && body.ok) refresh.value = body.messages
    else error.value = body?.error ?: response?.errorBodyMessage() ?: "Не удалось загрузить диалог"
}
