package com.callano.android.touring

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/**
 * Tells the touring forms whether the device is online. It follows the default network from the
 * moment it is built until stopNetworkListening is called.
 */
class ZgTourConnectivityManager(private val connectivityManager: ConnectivityManager?) {

    @Volatile
    private var isDefaultNetworkAvailable: Boolean? = null

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            isDefaultNetworkAvailable = true
        }

        override fun onLost(network: Network) {
            isDefaultNetworkAvailable = false
        }
    }

    private var isListening = runCatching {
        connectivityManager?.registerDefaultNetworkCallback(networkCallback)
        connectivityManager != null
    }.getOrDefault(false)

    /**
     * True while the active network can reach the internet; without a connectivity service the
     * forms are let through and the request itself reports any failure.
     */
    fun isNetworkAvailable(): Boolean {
        val manager = connectivityManager ?: return true
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            ?: (isDefaultNetworkAvailable ?: (manager.activeNetworkInfo?.isConnected == true))
    }

    fun stopNetworkListening() {
        if (isListening) {
            runCatching { connectivityManager?.unregisterNetworkCallback(networkCallback) }
            isListening = false
        }
    }
}
