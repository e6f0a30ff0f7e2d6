/*
 * Turns a BuildingInfoDataFragment into a BuildingInfo, filling gaps with fixed defaults instead
 * of failing. Text ids are parsed to numbers, the building type goes through BuildingSaleStatus
 * and its mapper, and the coordinates become a ZGeoPoint.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.rentals.bdp

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.data.Address
import com.galvedex.android.data.BuildingInfo
import com.galvedex.android.data.GroupType
import com.galvedex.android.data.Media
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.data.ThirdPartyPhotoLinks
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.webservices.bdp.BuildingSaleStatus
import com.galvedex.android.webservices.bdp.BuildingSaleStatusMapper
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingInfoDataFragment

@StabilityInferred(parameters = 1)
class LegacyBuildingInfoBuilder {

    fun build(data: BuildingInfoDataFragment) : BuildingInfo {
        val address = com.galvedex.android.data.Address(
            city = data.city,
            lotId = data.lotId?.toLongOrNull(),
            state = data.state,
            streetAddress = data.streetAddress,
            zipcode = data.zipcode
        )
        // When the mapping gives null, the status falls back to SaleStatus.OTHER.
        val status = BuildingSaleStatus.getByValue(data.buildingType).let {
            BuildingSaleStatusMapper.map(it)
        } ?: SaleStatus.OTHER
        // A missing or non-numeric zpid becomes 0, while a lot id that fails to parse stays null
        // in the address.
        val zpid = data.zpid?.toIntOrNull() ?: 0
        val groupType = GroupType.GROUP_TYPE_UNKNOWN

        val name = data.buildingName
        // Each missing coordinate becomes 0.0 on its own, so a fragment with only a latitude still
        // yields a point.
        val location = ZGeoPoint(data.latitude ?: 0.0, data.longitude ?: 0.0)

        val media = Media(
            thirdPartyPhotoLinks = ThirdPartyPhotoLinks(
                satelliteLink = data.googleStaticMapSignedUrl,
                streetViewLink = data.googleStreetViewImageSignedUrl,
                streetViewMetadataLink = data.googleStreetViewMetadataSignedUrl
            )
        )
        // Both price bounds are fixed at 0 rather than read from the fragment.
        val building = BuildingInfo(
            address = address,
            saleStatus = status,
            zpid = zpid,
            buildingName = name,
            geolocation = location,
            minPrice = 0,
            maxPrice = 0,
        )
        return building
    }

}
