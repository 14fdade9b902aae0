/*
 * Mirrors network connectivity into a Compose boolean state once registered as a network callback;
 * available and lost events re-query the manager through isOnline.
 */
package app.dashboard


import app.screens.isOnline
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.compose.runtime.MutableState

class ConnectivityCallback(
    val state: MutableState<Boolean>,
    val manager: ConnectivityManager,
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        state.value = manager.isOnline()
    }

    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
        // Both capabilities are required, so a network that has internet but is not yet validated
        // reads as offline.
        state.value = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    override fun onLost(network: Network) {
        state.value = manager.isOnline()
    }
}
