package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The app's one theme. Composable functions read Color, Brush, FontFamily, Dp and TextUnit; code
// that drives the composer itself reads colours in raw form (Color as Long, Color(raw.toULong())
// gives it back), so the members it reads are Longs taken from the same colours.

// ── Colours ───────────────────────────────────────────────────────────────────
/** Main text: dark brown on the light surfaces. */
val Ink = Color(0xFF38251E)
/** Secondary text, descriptions and captions. */
val InkMuted = Color(0xFF6E5A4E)
/** Accent for links, selected controls and highlights; white text is readable on it. */
val Accent = Color(0xFFB4472E)
/** Lighter end of the accent gradient. */
private val AccentLight = Color(0xFFBC5536)
/** Second accent (gold), for counters and emphasised labels. */
private val Highlight = Color(0xFF8A5A00)
/** Destructive actions and errors. */
private val Danger = Color(0xFFB00020)
/** Placeholder and hint text. */
private val Hint = Color(0xFF86705F)
/** Icons of controls that are not selected. */
private val IconInactive = Color(0xFF9A8A80)
/** Screen background. */
private val SurfaceColor = Color(0xFFFAF3EA)
/** Cards and dialogs. */
private val CardSurface = Color(0xFFFFFFFF)
/** Text fields. */
private val FieldSurface = Color(0xFFFFFBF6)
/** Card and field outlines. */
private val Outline = Color(0xFFE6D8CA)
/** Dims the screen behind sheets and dialogs. */
private val ScrimColor = Color(0x66000000)

val AccentColor = Accent
val TextPrimary = Ink
val TextSecondary = InkMuted
val TitleTextColor = Ink
val SecondaryTextColor = InkMuted
val LogoutTextColor = Danger
val DescriptionColor = Ink
val LabelColor = InkMuted
val MutedColor = InkMuted
val TextColor = Ink
val TextDark = Ink
val GradientStart = Accent
val GradientEnd = AccentLight
/** State of a payment or task: done (green) and still pending (amber). */
val StatusDone = Color(0xFF2E7D32)
val StatusPending = Color(0xFFA15C00)

// ── Gradients ─────────────────────────────────────────────────────────────────
val AccentGradient: Brush = Brush.horizontalGradient(listOf(Accent, AccentLight))

// ── Fonts: the families Android already has ───────────────────────────────────
val BodyFontFamily: FontFamily = FontFamily.SansSerif
val DisplayFontFamily: FontFamily = FontFamily.Serif
val TitleFontFamily: FontFamily = DisplayFontFamily
val HeadingFontFamily: FontFamily = DisplayFontFamily
val AppFontFamily: FontFamily = BodyFontFamily
val BodyFont: FontFamily = BodyFontFamily
val DisplayFont: FontFamily = DisplayFontFamily
val MainFont: FontFamily = BodyFontFamily
val AccentFont: FontFamily = DisplayFontFamily

// ── Sizes of the outlined text field ──────────────────────────────────────────
val CornerRadius = 14.dp
val FieldPadding = 14.dp
val FieldFontSize = 15.sp

/** Colours by role: Color members for composable functions, Long (raw Color) members for composer-level code. */
object AppColors {
    val Accent: Color = app.theme.Accent
    val Highlight: Color = app.theme.Highlight
    val Danger: Color = app.theme.Danger
    val TextPrimary: Color = Ink
    val TextSecondary: Color = InkMuted

    @JvmField val accent: Long = app.theme.Accent.value.toLong()
    @JvmField val highlight: Long = app.theme.Highlight.value.toLong()
    @JvmField val danger: Long = app.theme.Danger.value.toLong()
    @JvmField val textPrimary: Long = Ink.value.toLong()
    @JvmField val textSecondary: Long = InkMuted.value.toLong()
    @JvmField val hint: Long = Hint.value.toLong()
    @JvmField val border: Long = Outline.value.toLong()
    @JvmField val iconInactive: Long = IconInactive.value.toLong()
}

/** Text and control colours: Color members for composable functions, Long members for composer-level code. */
object TextColorPalette {
    val TextPrimary: Color = Ink
    val TextSecondary: Color = InkMuted
    val Accent: Color = app.theme.Accent
    val Error: Color = Danger
    val Success: Color = StatusDone
    val CardBorder: Color = Outline
    val FieldBorder: Color = Outline
    val FieldBackground: Color = FieldSurface
    val Scrim: Color = ScrimColor
    val title: Color = Ink
    val secondary: Color = InkMuted
    val ink: Color = Ink
    val outline: Color = Outline
    val online: Color = StatusDone
    val offline: Color = InkMuted

    @JvmField val primary: Long = Ink.value.toLong()
    @JvmField val primaryText: Long = Ink.value.toLong()
    @JvmField val accent: Long = app.theme.Accent.value.toLong()
    @JvmField val PRIMARY: Long = Ink.value.toLong()
    @JvmField val ACCENT: Long = app.theme.Accent.value.toLong()
}

object AppBrushes {
    @JvmField val accentGradient: Brush = AccentGradient
    /** Background of the selected tab; white icons sit on it. */
    @JvmField val selectedTab: Brush = Brush.verticalGradient(listOf(AccentLight, Accent))
    /** The roulette's spin button, with white text. */
    @JvmField val spinButton: Brush = Brush.linearGradient(listOf(Accent, Highlight))
}

object Gradients {
    @JvmField val Primary: Brush = AccentGradient
}

object AppFonts {
    @JvmField val body: FontFamily = BodyFontFamily
    @JvmField val heading: FontFamily = HeadingFontFamily
    @JvmField val display: FontFamily = DisplayFontFamily
    @JvmField val main: FontFamily = BodyFontFamily
    @JvmField val Body: FontFamily = BodyFontFamily
    @JvmField val Heading: FontFamily = HeadingFontFamily
}

object FontFamilies {
    @JvmField val default: FontFamily = FontFamily.Default
    @JvmField val primary: FontFamily = HeadingFontFamily
    @JvmField val fontFamily: FontFamily = BodyFontFamily
    @JvmField val body: FontFamily = BodyFontFamily
    @JvmField val display: FontFamily = DisplayFontFamily
    @JvmField val heading: FontFamily = HeadingFontFamily
    @JvmField val main: FontFamily = BodyFontFamily
    @JvmField val regular: FontFamily = BodyFontFamily
    @JvmField val Body: FontFamily = BodyFontFamily
    @JvmField val Heading: FontFamily = HeadingFontFamily
}

/** A background with the content colour drawn on it (raw colours, read by composer-level code). */
class ChatPalette(val background: Long, val content: Long)

private val AppColorScheme = lightColorScheme(
    primary = Accent,
    onPrimary = Color.White,
    secondary = Highlight,
    onSecondary = Color.White,
    background = SurfaceColor,
    onBackground = Ink,
    surface = CardSurface,
    onSurface = Ink,
    surfaceVariant = FieldSurface,
    onSurfaceVariant = InkMuted,
    outline = Outline,
    error = Danger,
    onError = Color.White,
    scrim = ScrimColor,
)

/**
 * Wraps [content] in MaterialTheme with the app's colours. [content] is composable content in its
 * compiled form, (Composer, changed) -> Any?, as Java hands it over (ListLambda passes a V.a_2):
 * a `@Composable () -> Unit` parameter would be Function2<? super Composer, ? super Integer, Unit>,
 * which V.a_2 (a Function2<Object, Object, Object>) does not convert to.
 */
@Composable
fun AppTheme(content: (Composer, Int) -> Any?) {
    MaterialTheme(colorScheme = AppColorScheme) {
        content(currentComposer, 0)
    }
}
