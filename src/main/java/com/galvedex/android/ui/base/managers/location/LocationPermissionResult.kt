package com.galvedex.android.ui.base.managers.location

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build

/**
 * What the user granted in answer to a location permission request.
 */
enum class LocationPermissionResult {
    /** Location may be read while the app is in the background (needed for geofencing). */
    BACKGROUND,

    /** Location may be read only while the app is in use. */
    FOREGROUND,

    /** No location permission was granted. */
    DENIED;

    companion object {
        /**
         * Reads the result of a permission request, as passed to onRequestPermissionsResult.
         * Before Android 10 there is no separate background permission: a granted fine or coarse
         * location then also covers the background.
         */
        @JvmStatic
        fun getPermissionResult(permissions: Array<out String>, grantResults: IntArray): LocationPermissionResult {
            val granted = permissions.filterIndexed { index, _ ->
                grantResults.getOrNull(index) == PackageManager.PERMISSION_GRANTED
            }.toSet()
            val foreground = Manifest.permission.ACCESS_FINE_LOCATION in granted ||
                Manifest.permission.ACCESS_COARSE_LOCATION in granted
            return when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION in granted -> BACKGROUND
                Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && foreground -> BACKGROUND
                foreground -> FOREGROUND
                else -> DENIED
            }
        }
    }
}
