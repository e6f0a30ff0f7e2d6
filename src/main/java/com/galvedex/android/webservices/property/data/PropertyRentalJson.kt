package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonClass

/**
 * Rental details of a property. Only areApplicationsAccepted has a default; every other field is
 * null when the server leaves it out.
 */
@JsonClass(generateAdapter = true)
data class PropertyRentalJson(
    val rentalRefreshTime: Long?,
    val roomForRent: RoomForRentJson?,
    val isRoomForRent: Boolean?,
    val isBuildToRent: Boolean?,
    val areApplicationsAccepted: Boolean = false,
    val marketingTreatments: Set<String>?,
)
