/*
 * Extracts a building's latitude and longitude into a LatLongState.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.rentals.bdp

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.hdp.rentals.domain.building.BuildingDomain
import com.galvedex.android.re.ui.compose.hdp.webview.LatLongState

@StabilityInferred(parameters = 1)
class BdpLatLongStateBuilder {
    fun build(domain: BuildingDomain?): LatLongState? {
        // A null domain, null address info, or either coordinate being null yields null; zero
        // coordinates are not filtered out and pass through.
        if (domain?.addressInfo?.latitude != null &&
            domain.addressInfo?.longitude != null
        ) {
            return LatLongState(
                latitude = domain.addressInfo?.latitude!!,
                longitude = domain.addressInfo?.longitude!!
            )
        }
        return null
    }
}
