// Stand-in for androidx.activity.compose's DefaultActivityContentLayoutParams (ComponentActivity.setContent):
// the layout params (WRAP_CONTENT, WRAP_CONTENT) under which the ComposeView is set as content view.
package compose

import android.view.ViewGroup

object ContentDefaults {
    @JvmField
    val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
