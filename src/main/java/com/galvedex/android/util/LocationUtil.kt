package com.galvedex.android.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat

/**
 * The device's last known position, read from the location providers without asking for a fix.
 */
object LocationUtil {
    /**
     * The newest last-known fix among the enabled providers, or null without location permission or
     * without any fix.
     */
    @JvmStatic
    fun getLastKnownLocation(context: Context): ZGeoPoint? {
        val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).any {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        if (!granted || locationManager == null) {
            return null
        }
        return try {
            locationManager.getProviders(true)
                .mapNotNull { locationManager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
                ?.let { ZGeoPoint(it.latitude, it.longitude) }
        } catch (e: SecurityException) {
            null
        }
    }

    /**
     * Whether [location] should replace [current]: a fix more than two minutes newer wins, one more
     * than two minutes older loses; otherwise the more accurate fix wins, or a newer one no less
     * accurate, or a newer one from the same provider at most 200 m less accurate.
     */
    @JvmStatic
    fun isBetterLocation(location: Location, current: Location?): Boolean {
        if (current == null) return true
        val timeDelta = location.time - current.time
        if (timeDelta > TWO_MINUTES) return true
        if (timeDelta < -TWO_MINUTES) return false
        val accuracyDelta = (location.accuracy - current.accuracy).toInt()
        return when {
            accuracyDelta < 0 -> true
            timeDelta > 0 && accuracyDelta == 0 -> true
            else -> timeDelta > 0 && accuracyDelta <= 200 && location.provider == current.provider
        }
    }

    private const val TWO_MINUTES = 2 * 60 * 1000L
}
