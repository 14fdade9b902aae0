// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher under the minified name c.h_2:
// launch(input). Code that gets a launcher from rememberLauncherForActivityResult hands it on as h_2(real).
package c

import androidx.activity.result.ActivityResultLauncher

class h_2(private val real: ActivityResultLauncher<String>) {
    /** launch(input) */
    fun launch(input: String) = real.launch(input)
}
