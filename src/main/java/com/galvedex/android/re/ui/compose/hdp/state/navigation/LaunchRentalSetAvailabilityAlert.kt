/*
 * Wraps one BuildingMapItem for launching the availability alert setup for a rental building.
 * Equality, hashing and the string form all come from that single building item.
 */
package com.galvedex.android.re.ui.compose.hdp.state.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem

public class LaunchRentalSetAvailabilityAlert(public val buildingMapItem: BuildingMapItem) : HdpNavigationState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LaunchRentalSetAvailabilityAlert) return false
        if (buildingMapItem != other.buildingMapItem) return false
        return true
    }

    /**
     * The building item's hash is reused directly, so two states hash alike whenever their
     * building items do.
     */
    override fun hashCode(): Int {
        return buildingMapItem.hashCode()
    }

    override fun toString(): String {
        return "LaunchRentalSetAvailabilityAlert(buildingMapItem=$buildingMapItem)"
    }


}
