// Stand-ins for androidx.compose.ui.text.font under minified names: L0.y_2 and L0.FontWeight are
// FontWeight.Companion, L0.q FontFamily.
package L0

object y_2 {
    @JvmField val amberv = androidx.compose.ui.text.font.FontWeight.Normal
    @JvmField val amberx = androidx.compose.ui.text.font.FontWeight.SemiBold
    @JvmField val amberz = androidx.compose.ui.text.font.FontWeight.Medium
}

object FontWeight {
    @JvmField val amberz = androidx.compose.ui.text.font.FontWeight.Medium
}

/** FontFamily, the type of the app's font values */
typealias q = androidx.compose.ui.text.font.FontFamily
