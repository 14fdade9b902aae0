package app.dashboard

import N.f0_2
import app.screens.isOnline

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

class ConnectivityCallback(
    val state: f0_2<Boolean>,
    val manager: ConnectivityManager,
) : ConnectivityManager.NetworkCallback() {
    /**
     * Rereads the status through the manager rather than from the given network.
     */
    override fun onAvailable(network: Network) {
        state.value = manager.isOnline()
    }

    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
        // Online only when the network offers internet and has been validated.
        state.value = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    override fun onLost(network: Network) {
        state.value = manager.isOnline()
    }
}
