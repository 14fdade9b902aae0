// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher under the package c: launch(input).
// Code that gets a launcher from rememberLauncherForActivityResult hands it on as
// ManagedActivityResultLauncher(real).
package c

import androidx.activity.result.ActivityResultLauncher

class ManagedActivityResultLauncher(private val real: ActivityResultLauncher<String>) {
    /** launch(input) */
    fun launch(input: String) = real.launch(input)
}
