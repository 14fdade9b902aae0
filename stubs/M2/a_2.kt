// Stand-in merging ViewModel creation from a class (ViewModelProvider.NewInstanceFactory) and
// androidx.compose.ui.draw's Modifier.alpha under the minified name M2.a_2.
package M2

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

object a_2 {
    /** A new instance of the ViewModel class through its no-argument constructor. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun createViewModel(modelClass: Class<*>): ViewModel =
        ViewModelProvider.NewInstanceFactory().create(modelClass as Class<ViewModel>)

    /** modifier.alpha(alpha) */
    @JvmStatic
    fun alpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
