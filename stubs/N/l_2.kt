// Stand-in for androidx.compose.runtime.Composer.Companion: amber is Composer.Empty, the marker of an
// unset remembered slot.
package N

import androidx.compose.runtime.Composer

object l_2 {
    @JvmField
    val amber: Any = Composer.Empty
}
