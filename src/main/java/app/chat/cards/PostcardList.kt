package app.chat.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.prompts.PromptContent
import app.theme.DisplayFont
import app.theme.Ink

/** The list of postcards (kind 6): a tap selects the card's index; the note starts empty. */
internal fun PostcardList(kind: Int, selected: MutableState<Int?>, note: MutableState<String>): @Composable () -> Unit = {
    PromptContent.cards.forEachIndexed { i, card ->
        Text(
            "${card.emoji}  ${card.title}",
            Modifier.fillMaxWidth().padding(top = 12.dp).clip(RoundedCornerShape(18.dp)).background(Color(0x0F38251E))
                .clickable {
                    note.value = ""
                    selected.value = i
                }
                .padding(16.dp),
            color = Ink, fontSize = 15.sp, fontWeight = FontWeight.SemiBold, fontFamily = DisplayFont,
        )
    }
}
