package com.galvedex.android.feature.claimhome.yourhomes

import android.Manifest
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.feature.claimhome.R
import com.galvedex.android.feature.claimhome.usecase.LastKnownLocationUseCase
import com.galvedex.android.util.ZGeoPoint

/**
 * Handles different cases after requesting location permission
 *
 * @property [lastKnownLocationUseCase] allows to get the last know location of the user for sorting and distance functionality
 */
internal class YourHomesLocationPermissionUseCase(
    private val lastKnownLocationUseCase: LastKnownLocationUseCase
) {

    /**
     * Process permissions result from user
     *
     * @param [fragmentActivity] to check if we should show an information toast about location permissions
     * @param [permissionsResult] the result provided by the system to check whether permission was granted or denied
     * @param [lastKnownLocationIfGrantedCallback] gives back the last known location in case the location permission was granted
     */
    fun handleLocationPermissionsResult(
        fragmentActivity: FragmentActivity,
        permissionsResult: Map<String, Boolean>,
        lastKnownLocationIfGrantedCallback: (ZGeoPoint?) -> Unit
    ) {
        // Either fine or coarse location counts as granted, so approximate-only location still
        // yields a point; the callback may receive null when no last location is known.
        if (isLocationPermissionGranted(permissionsResult)) {
            lastKnownLocationUseCase.getLastKnownLocation { point ->
                lastKnownLocationIfGrantedCallback(point)
            }
        } else {
            // On denial the callback is never invoked, so callers keep whatever location state
            // they already had.
            showUpdateLocationPermissionsToastIfNeeded(fragmentActivity)
        }
    }

    /**
     * A permission missing from the map reads as null, which is not true, so it counts as denied;
     * an empty map means no location.
     */
    private fun isLocationPermissionGranted(permissions: Map<String, Boolean>): Boolean {
        return permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true ||
            permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == true
    }

    private fun showUpdateLocationPermissionsToastIfNeeded(fragmentActivity: FragmentActivity) {
        // When the system will not show a rationale for either permission, the user has likely
        // chosen not to be asked again, so only device settings can restore access.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(
                fragmentActivity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) &&
            !ActivityCompat.shouldShowRequestPermissionRationale(
                fragmentActivity,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            // Shown only in that case; after an ordinary first denial a rationale is still
            // available and no toast appears.
            Toast.makeText(fragmentActivity, R.string.your_homes_list_update_settings, Toast.LENGTH_LONG).show()
        }
    }
}
