package com.galvedex.android.data

import com.galvedex.android.util.ZGeoPoint
import java.io.Serializable
import java.util.Date

/**
 * A rental building (several units under one pin) from a search or lookup result.
 *
 * [zpid] is the building's own zpid (0 when unknown); [groupId] tells apart several buildings on
 * one lot. [matchingHomeCount] is the number of units that match the current search, null when the
 * result did not say. [lastUpdateDate] is when the listing was last refreshed; the epoch (the
 * default) means it is unknown.
 */
data class BuildingInfo @JvmOverloads constructor(
    val address: Address,
    val buildingName: String? = null,
    val geolocation: ZGeoPoint? = null,
    val unitGroups: List<BuildingUnitGroup> = emptyList(),
    val zpid: Int = 0,
    val isBuildToRent: Boolean = false,
    val groupId: Int = INVALID_GROUP_ID,
    val matchingHomeCount: Int? = null,
    val isOfflineBuilding: Boolean = false,
    val lastUpdateDate: Date = Date(0),
    val saleStatus: SaleStatus = SaleStatus.RENTAL,
    val minPrice: Int? = null,
    val maxPrice: Int? = null,
    val imageLink: String? = null,
    val providerListingId: String? = null,
) : Serializable {

    val buildingZpid: Int
        get() = zpid

    /** The lot id from the address, or [INVALID_LOT_ID] when the address has none. */
    val lotId: Long
        get() = address.lotId ?: INVALID_LOT_ID

    val streetAddress: String?
        get() = address.streetAddress

    val city: String?
        get() = address.city

    val state: String?
        get() = address.state

    val zipCode: String?
        get() = address.zipcode

    /** The name the building is shown under; null when it has no name of its own. */
    val title: String?
        get() = buildingName

    val unitGroupList: List<BuildingUnitGroup>
        get() = unitGroups

    val location: ZGeoPoint?
        get() = geolocation

    val latitude: Double
        get() = geolocation?.latitude ?: 0.0

    val longitude: Double
        get() = geolocation?.longitude ?: 0.0

    companion object {
        private const val serialVersionUID = 1L
        const val INVALID_LOT_ID = -1L
        const val INVALID_GROUP_ID = -1
    }
}
