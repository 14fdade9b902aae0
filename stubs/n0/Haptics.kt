// Stand-ins for androidx.compose.ui.hapticfeedback under the package n0: a_2 HapticFeedback (the type the
// Java code stores), PlatformHapticFeedback (performHapticFeedback also with the raw type, 0 LongPress,
// 9 TextHandleMove). Code that reads LocalHapticFeedback hands the real feedback on as
// PlatformHapticFeedback(real).
package n0

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

interface a_2 : HapticFeedback

class PlatformHapticFeedback(private val real: HapticFeedback) : a_2, HapticFeedback by real {
    /** performHapticFeedback(HapticFeedbackType(type)) */
    fun performHapticFeedback(type: Int) = real.performHapticFeedback(HapticFeedbackType(type))
}
