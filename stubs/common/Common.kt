// Stand-ins for androidx.compose.runtime effect pieces under the names common.EffectDisposer (the
// DisposableEffectResult that onDispose { … } builds; kind 4 removes a lifecycle observer, kind 5 unregisters
// a network callback) and common.AnimatedHolder (the holder of an animated value's State).
package common

import android.net.ConnectivityManager
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class EffectDisposer(private val kind: Int, private val first: Any?, private val second: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            4 -> (first as LifecycleOwner).lifecycle.removeObserver(second as LifecycleObserver)
            5 -> (first as ConnectivityManager).unregisterNetworkCallback(second as ConnectivityManager.NetworkCallback)
        }
    }
}

class AnimatedHolder(@JvmField val state: State<*>)
