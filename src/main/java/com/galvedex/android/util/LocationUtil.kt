package com.galvedex.android.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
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
}
