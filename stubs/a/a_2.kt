// Stand-in for androidx.compose.material.icons under the minified name a.a_2: the icons the dialogs and
// cards draw (getClose Icons.Filled.Close, getWarning Icons.Filled.Warning).
package a

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    @JvmStatic
    fun getClose(): ImageVector = Icons.Filled.Close

    @JvmStatic
    fun getWarning(): ImageVector = Icons.Filled.Warning
}
