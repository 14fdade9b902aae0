/*
 * Runs the manifest as a step-by-step wizard and then shows the manifest built from the answers.
 * Two saveable states drive it: `index` is the current step, and `writer` holds one answer per
 * step. Both are handed to WizardStepContent, which moves them forward. Once `index` passes the
 * last step, the answers are joined by manifestText. The result can then be appended to the bio or
 * the wizard can be restarted.
 */
package app.chat.prompts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.Accent
import app.theme.BodyFont
import app.theme.Ink
import app.theme.InkMuted

/**
 * The manifest with the wizard's step form (WizardStepContent): one answer per step, kept in
 * [writer]; «Собрать манифест» moves past the last step, where the manifest is shown and can be
 * added to the bio.
 */
@Composable
fun ManifestWizard(
    colors: PromptColors,
    onAppendToBio: (String) -> Unit,
    onBack: () -> Unit,
) {
    // Step position. Any value at or past manifestSteps.size means the wizard is finished.
    val index = rememberSaveable { mutableIntStateOf(0) }
    // Starts with one empty string per step, so the list always has as many slots as there are
    // steps.
    val writer = rememberSaveable { mutableStateOf(List(manifestSteps.size) { "" }) }

    // The finished state is checked before the step lookup below, which would fail for an index
    // equal to the step count.
    if (index.intValue >= manifestSteps.size) {
        // The text is rebuilt only when the answer list itself changes, not on every
        // recomposition.
        val manifest = remember(writer.value) { manifestText(writer.value) }
        PromptDialog.Show("Манифест", "Готово — можно добавить в анкету", onBack) {
            Column {
                Text(text = manifest, color = Ink, fontSize = 15.sp, fontFamily = BodyFont)
                Text(
                    text = "Добавить в анкету",
                    modifier = Modifier.padding(top = 18.dp).clickable {
                        // The manifest goes to the bio first, and then the wizard closes through
                        // the same callback that back uses.
                        onAppendToBio(manifest)
                        onBack()
                    },
                    color = Accent,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = BodyFont,
                )
                // Restarting only resets the index to 0. `writer` is not cleared, so the earlier
                // answers stay in it.
                Text(
                    text = "Начать заново",
                    modifier = Modifier.padding(top = 12.dp).clickable { index.intValue = 0 },
                    color = InkMuted,
                    fontSize = 14.sp,
                    fontFamily = BodyFont,
                )
            }
        }
        return
    }

    val step = manifestSteps[index.intValue]
    // The subtitle is 1-based: index 0 reads «Шаг 1 из N», where N is manifestSteps.size.
    PromptDialog.Show("Манифест", "Шаг ${index.intValue + 1} из ${manifestSteps.size}", onBack) {
        Column {
            // The flag marks the final step, so that step's button leads past the end into the
            // finished state.
            WizardStepContent(step, colors, index.intValue == manifestSteps.lastIndex, index, writer)
        }
    }
}

/** The answers joined as ManifestScreen joins them: labelled parts, " • ", at most 300 characters. */
internal fun manifestText(answers: List<String>): String {
    // getOrNull passes null for any index the list lacks instead of throwing. The fifth part gets
    // an empty label.
    val parts = ArrayList<String>()
    addManifestPart(parts, "Меня радует", answers.getOrNull(0))
    addManifestPart(parts, "Мой идеальный вечер —", answers.getOrNull(1))
    addManifestPart(parts, "Не представляю жизнь без", answers.getOrNull(2))
    addManifestPart(parts, "В человеке ищу", answers.getOrNull(3))
    addManifestPart(parts, "", answers.getOrNull(4))
    // The joined text is cut at 300 characters. Any space or bullet left dangling at the cut is
    // then stripped, so a cut landing inside " • " does not leave a trailing "•".
    return parts.joinToString(" • ").take(300).trimEnd(' ', '•').trim()
}
