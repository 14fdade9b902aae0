// Stand-ins for androidx.compose.ui.platform under the package y0: d0_2 ClipboardManager,
// AndroidClipboardManager (setText also for G0.f_2), Y_2 UriHandler, n_2 a platform type only named as
// a field type. Code that reads LocalClipboardManager / LocalUriHandler hands the real object on as
// AndroidClipboardManager(real) / Y_2.of(real).
package y0

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.UriHandler

interface d0_2 : ClipboardManager

class AndroidClipboardManager(private val real: ClipboardManager) : d0_2, ClipboardManager by real {
    /** setText(text) */
    fun setText(text: G0.f_2) = real.setText(text.real)
}

interface Y_2 : UriHandler {
    companion object {
        @JvmStatic
        fun of(real: UriHandler): Y_2 = real as? Y_2 ?: object : Y_2, UriHandler by real {}
    }
}

/** An androidx.compose.ui.platform type that no call site reveals: only ViewStateHolder's field names it. */
interface n_2
