// Stand-ins for androidx.compose.ui.text.font.FontWeight.Companion under the minified names L0.y_2 and
// L0.FontWeight.
package L0

object y_2 {
    @JvmField val amberv = androidx.compose.ui.text.font.FontWeight.Normal
    @JvmField val amberx = androidx.compose.ui.text.font.FontWeight.SemiBold
    @JvmField val amberz = androidx.compose.ui.text.font.FontWeight.Medium
}

object FontWeight {
    @JvmField val amberz = androidx.compose.ui.text.font.FontWeight.Medium
}
