/*
 * Copies one property group field by field into a BuildingInfo. Each optional protobuf field the
 * group lacks becomes null, except the group id and sale status, which get fixed fallbacks. Each
 * unit group goes through the legacy unit group mapper. The object keeps no state, so one instance
 * serves every call.
 */
package com.galvedex.android.webservices.parser.mapper

import com.galvedex.android.data.Address
import com.galvedex.android.data.BuildingInfo
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.webservices.parser.Mapper
import com.galvedex.mobile.webservices.GroupResult
import com.galvedex.mobile.webservices.HomeInfo.HomeStatus

/**
 * Builds a [BuildingInfo] from a building (property group) of a protobuf response, with its unit
 * groups mapped by [LegacyBuildingUnitGroupMapper].
 */
object BuildingInfoMapper : Mapper<GroupResult.PropertyGroup, BuildingInfo> {

    /**
     * Fields read without a has-check, such as the best result zpid and isBuildToRent, take the
     * protobuf default when absent. Unit groups that the legacy mapper maps to null are dropped,
     * so the list can be shorter than the group's.
     */
    override fun map(origin: GroupResult.PropertyGroup): BuildingInfo =
        BuildingInfo(
            address = Address(
                city = origin.city.takeIf { origin.hasCity() },
                lotId = if (origin.hasLotId()) origin.lotId.toLong() else null,
                state = origin.state.takeIf { origin.hasState() },
                streetAddress = origin.streetAddress.takeIf { origin.hasStreetAddress() },
                zipcode = origin.zipcode.takeIf { origin.hasZipcode() },
            ),
            buildingName = origin.title.takeIf { origin.hasTitle() },
            geolocation = if (origin.hasLatitude() && origin.hasLongitude()) {
                // Built only when the group has both latitude and longitude; a group with just one
                // of them gets a null geolocation.
                ZGeoPoint(origin.latitude, origin.longitude)
            } else {
                null
            },
            unitGroups = origin.unitGroupsList.mapNotNull { LegacyBuildingUnitGroupMapper.INSTANCE.map(it) },
            zpid = origin.bestResultZpid,
            isBuildToRent = origin.isBuildToRent,
            groupId = if (origin.hasGroupId()) origin.groupId else BuildingInfo.INVALID_GROUP_ID,
            matchingHomeCount = if (origin.hasMatchingHomeCount()) origin.matchingHomeCount else null,
            saleStatus = when (origin.homeStatus) {
                // Only these four statuses keep their meaning. Any other home status, including
                // one the group does not set, becomes RENTAL.
                HomeStatus.FOR_SALE -> SaleStatus.FOR_SALE
                HomeStatus.PENDING -> SaleStatus.PENDING
                HomeStatus.RECENTLY_SOLD -> SaleStatus.RECENTLY_SOLD
                HomeStatus.SOLD -> SaleStatus.SOLD
                else -> SaleStatus.RENTAL
            },
            minPrice = if (origin.hasMinPrice()) origin.minPrice else null,
            maxPrice = if (origin.hasMaxPrice()) origin.maxPrice else null,
            imageLink = origin.imageLink.takeIf { origin.hasImageLink() },
            providerListingId = origin.providerListingId.takeIf { origin.hasProviderListingId() },
        )
}
