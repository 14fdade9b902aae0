// Stand-ins for androidx.compose.ui.graphics names under the package graphics: colorWithAlpha is
// Color.copy(alpha) (for a Color or its raw Long).
package graphics

import N.color
import androidx.compose.ui.graphics.Color


fun colorWithAlpha(color: Any, alpha: Float): Color =
    (if (color is Long) color(color) else color as Color).copy(alpha = alpha)
