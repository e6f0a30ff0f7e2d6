package com.galvedex.android.webservices.bdp

/**
 * A building's details as the building query answers them. [lotId] is null when the building has
 * no valid lot.
 */
data class BuildingDetailsData(
    var lotId: Long?,
    val zpid: Int?,
    val buildingName: String?,
    val buildingType: String?,
    val streetAddress: String?,
    val city: String?,
    val state: String?,
    val zipcode: String?,
    val latitude: Double?,
    val longitude: Double?,
    val minPrice: Int?,
    val maxPrice: Int?,
)
