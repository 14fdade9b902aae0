// Stand-ins for androidx.activity's edge-to-edge internals (EdgeToEdge.kt): BarStyle is SystemBarStyle.auto
// (transparent scrims), BarSetup the EdgeToEdgeImpl for API 21-29 and BarSetupApi30 the one for API 30+.
// The library's classes are private to androidx.activity, so each member makes the Window calls that its
// setUp/adjustLayoutInDisplayCutoutMode make.
package activity

import android.app.UiModeManager
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

/** SystemBarStyle.auto(lightScrim, darkScrim): the scrims apply only where the system can't draw contrast. */
class BarStyle(
    val lightScrim: Int = Color.TRANSPARENT,
    val darkScrim: Int = Color.TRANSPARENT,
    val nightMode: Int = UiModeManager.MODE_NIGHT_AUTO,
) {
    /** SystemBarStyle.getScrim(isDark) */
    fun scrim(isDark: Boolean): Int = if (isDark) darkScrim else lightScrim

    /** SystemBarStyle.getScrimWithEnforcedContrast(isDark) */
    fun scrimWithEnforcedContrast(isDark: Boolean): Int =
        if (nightMode == UiModeManager.MODE_NIGHT_AUTO) Color.TRANSPARENT else scrim(isDark)
}

/** EdgeToEdgeApi21 … EdgeToEdgeApi29, chosen by the running API level. */
open class BarSetup {
    @Suppress("DEPRECATION")
    fun setUp(
        statusBarStyle: BarStyle, navigationBarStyle: BarStyle, window: Window, view: View,
        statusBarIsDark: Boolean, navigationBarIsDark: Boolean,
    ) {
        val sdk = Build.VERSION.SDK_INT
        WindowCompat.setDecorFitsSystemWindows(window, false)
        when {
            sdk >= 29 -> {
                window.statusBarColor = statusBarStyle.scrimWithEnforcedContrast(statusBarIsDark)
                window.navigationBarColor = navigationBarStyle.scrimWithEnforcedContrast(navigationBarIsDark)
                window.isStatusBarContrastEnforced = false
                window.isNavigationBarContrastEnforced = navigationBarStyle.nightMode == UiModeManager.MODE_NIGHT_AUTO
            }
            sdk >= 26 -> {
                window.statusBarColor = statusBarStyle.scrim(statusBarIsDark)
                window.navigationBarColor = navigationBarStyle.scrim(navigationBarIsDark)
            }
            sdk >= 23 -> {
                window.statusBarColor = statusBarStyle.scrim(statusBarIsDark)
                window.navigationBarColor = navigationBarStyle.darkScrim
            }
            else -> {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            }
        }
        if (sdk >= 23) {
            val controller = WindowInsetsControllerCompat(window, view)
            controller.isAppearanceLightStatusBars = !statusBarIsDark
            if (sdk >= 26) controller.isAppearanceLightNavigationBars = !navigationBarIsDark
        }
    }

    /** adjustLayoutInDisplayCutoutMode(window): SHORT_EDGES from API 28 */
    open fun adjustCutoutMode(window: Window) {
        if (Build.VERSION.SDK_INT >= 28) {
            window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }
}

/** EdgeToEdgeApi30: as API 29, with the cutout mode ALWAYS. */
class BarSetupApi30 : BarSetup() {
    override fun adjustCutoutMode(window: Window) {
        window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
    }
}
