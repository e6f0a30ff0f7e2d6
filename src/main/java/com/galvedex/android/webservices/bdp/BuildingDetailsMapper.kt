/*
 * Turns BuildingDetailsData into the app's BuildingInfo: the address fields move into an Address,
 * and the coordinates move into a point.
 */
package com.galvedex.android.webservices.bdp

import com.galvedex.android.data.Address
import com.galvedex.android.data.BuildingInfo
import com.galvedex.android.util.ZGeoPoint

/**
 * Builds the [BuildingInfo] of a building from its details; null details give null.
 */
object BuildingDetailsMapper {
    fun map(data: BuildingDetailsData?): BuildingInfo? = data?.let {
        // A missing zpid becomes 0. The geolocation is set only when both latitude and longitude
        // are present; if either is missing, it is null.
        BuildingInfo(
            address = Address(
                city = it.city,
                lotId = it.lotId,
                state = it.state,
                streetAddress = it.streetAddress,
                zipcode = it.zipcode,
            ),
            buildingName = it.buildingName,
            geolocation = if (it.latitude != null && it.longitude != null) ZGeoPoint(it.latitude, it.longitude) else null,
            zpid = it.zpid ?: 0,
            minPrice = it.minPrice,
            maxPrice = it.maxPrice,
        )
    }
}
