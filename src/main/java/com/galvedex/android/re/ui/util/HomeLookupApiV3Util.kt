/*
 * Builds a v3 home lookup request from a map item and hands it, with the caller's callback, to
 * HomeLookupApiController. A HomeMapItemId is looked up by its single zpid. Any other item is
 * treated as a building and looked up by lot id plus its coordinates. Both requests use the server
 * sort order from SortOrderUtil and the given satellite view filters.
 */
package com.galvedex.android.re.ui.util

import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.ui.base.propertysearch.HomeLookupApiController
import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi
import com.galvedex.android.webservices.property.SatelliteViewFilters

/**
 * Util function to call v3 endpoint for home lookup API
 */
object HomeLookupApiV3Util {
    @JvmStatic
    fun callHomeLookupApiV3(mappableItemId: MappableItemID, satelliteViewFilters: SatelliteViewFilters, callback: HomeLookupApi.IHomeLookupApiV3Callback) {
        val apiInput = if (mappableItemId is HomeMapItemId) {
            HomeLookupApi.HomeLookupApiInput(arrayOf(mappableItemId.zpid), SortOrderUtil.getServerSortOrder(), null, satelliteViewFilters)
        } else {
            // The cast throws ClassCastException for any item that is neither a HomeMapItemId nor
            // a BuildingMapItemId. After it, mappableItemId is smart-cast, so the next lines read
            // the building's coordinates.
            val buildingId = (mappableItemId as BuildingMapItemId).lotId
            val lat = mappableItemId.latitude
            val lon = mappableItemId.longitude
            val locationInput = HomeLookupApi.LocationInput(lat, lon)
            val buildingInput = arrayOf(HomeLookupApi.BuildingInput(buildingId, locationInput))
            // The zpid array is null here, and the building array goes in the last position, so
            // the lookup is by building rather than by home.
            HomeLookupApi.HomeLookupApiInput(null, SortOrderUtil.getServerSortOrder(), null, satelliteViewFilters, null, buildingInput)
        }

        HomeLookupApiController.callHomeLookupV3(apiInput, callback)
    }
}
