// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher under the minified name c.h_2:
// fawn22 is launch(input).
package c

import androidx.activity.result.ActivityResultLauncher

class h_2(private val real: ActivityResultLauncher<*>) {
    /** launch(input) */
    @Suppress("UNCHECKED_CAST")
    fun fawn22(input: Any?) = (real as ActivityResultLauncher<Any?>).launch(input)
}
