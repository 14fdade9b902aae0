package app.chat.prompts

import androidx.compose.ui.graphics.Color
import app.theme.AppColors

/** Colours of the quiz cards (raw Color longs, as the composer-level screens read them). */
class ScreenColors(
    @JvmField val background: Long = N.raw(Color.White),
    @JvmField val border: Long = AppColors.border,
    @JvmField val textColor: Long = AppColors.textPrimary,
    @JvmField val mutedTextColor: Long = AppColors.textSecondary,
    @JvmField val hintColor: Long = AppColors.hint,
    @JvmField val buttonColor: Long = N.raw(Color(0x0F38251E)),
    @JvmField val buttonTextColor: Long = AppColors.accent,
)
