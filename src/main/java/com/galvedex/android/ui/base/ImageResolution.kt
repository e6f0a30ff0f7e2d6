package com.galvedex.android.ui.base

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.galvedex.android.ui.UiUtil
import com.galvedex.android.util.ZLog
import javax.inject.Inject

/**
 * Decides whether high-resolution (NRT) photos should be requested, from the screen of the device
 * and the speed of its current network.
 */
class ImageResolution @Inject constructor(private val application: Application) {

    /**
     * @param checkDeviceResolution high-res only for tablets and screens of xhdpi or better
     * @param checkNetworkBandwidth high-res only on an unmetered or fast network
     * @return true if a high-res photo should be requested
     */
    fun useHighResImage(checkDeviceResolution: Boolean, checkNetworkBandwidth: Boolean): Boolean {
        var useHighResImage = true
        if (checkDeviceResolution && !isResolutionOk()) {
            useHighResImage = false
        }
        if (useHighResImage && checkNetworkBandwidth && !isBandwidthOk()) {
            useHighResImage = false
        }
        ZLog.verbose("useHighResImage: ckRes=$checkDeviceResolution, ckSpeed=$checkNetworkBandwidth, result=$useHighResImage")
        return useHighResImage
    }

    private fun isResolutionOk(): Boolean =
        UiUtil.isTablet(application) || UiUtil.isXhdpiOrGreater(application)

    /**
     * Unmetered networks and networks reporting at least [MIN_HIGH_RES_DOWNSTREAM_KBPS] count as fast.
     * Without a network (or without leave to read it) no high-res is asked for.
     */
    private fun isBandwidthOk(): Boolean {
        val connectivityManager =
            application.getSystemService(Application.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        return try {
            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                ?: return false
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED) ||
                capabilities.linkDownstreamBandwidthKbps >= MIN_HIGH_RES_DOWNSTREAM_KBPS
        } catch (e: SecurityException) {
            ZLog.warn("useHighResImage: network state not readable: $e")
            false
        }
    }

    private companion object {
        const val MIN_HIGH_RES_DOWNSTREAM_KBPS = 2000
    }
}
