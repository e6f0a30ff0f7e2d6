/*
 * Delivers one ZGeoPoint to the caller's callback through ZillowLocationManager.
 * requestLastKnownLocation can ask for location permission through the given fragment and
 * launcher, while getLastKnownLocation only reads a location if permission is already granted.
 */
package com.galvedex.android.feature.claimhome.usecase

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager
import com.galvedex.android.util.ZGeoPoint

class LastKnownLocationUseCase(
    private val zillowLocationManager: ZillowLocationManager
) {

    fun requestLastKnownLocation(
        fragment: Fragment,
        locationPermissionsLauncher: ActivityResultLauncher<Array<String>>,
        locationCallback: (geoPoint: ZGeoPoint) -> Unit
    ) {
        zillowLocationManager.getLastLocationOrRequestNeededPermission(
            fragment,
            locationPermissionsLauncher,
            true
        ) { geoPoint ->
            locationCallback(geoPoint)
        }
    }

    /**
     * Takes no fragment or launcher, so it never starts a permission request itself. Whether
     * locationCallback runs at all is left to the location manager.
     */
    fun getLastKnownLocation(locationCallback: (geoPoint: ZGeoPoint) -> Unit) {
        zillowLocationManager.getLastLocationIfPermissionGranted { geoPoint ->
            locationCallback(geoPoint)
        }
    }
}
