// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under the minified name i0.e_2: the
// type and drawPath (reached as i0.e_2.drawPath on DrawScope's companion).
package i0

import N.color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

typealias e_2 = DrawScope

/** drawPath(path, color, style) with the defaults of the masked ones (bit 2 alpha … bit 5 blendMode) */
fun DrawScope.Companion.drawPath(scope: DrawScope, path: Path, color: Long, style: DrawStyle?, mask: Int) =
    scope.drawPath(path, color(color), style = if (mask and 8 != 0 || style == null) Fill else style)
