package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

/**
 * A single room offered for rent in a shared home: who posted it and its lease terms.
 */
@JsonClass(generateAdapter = true)
data class RoomForRent(
    val value: Boolean?,
    val postedBy: String?,
    val leaseDetails: LeaseDetails?,
) {
    @JsonClass(generateAdapter = true)
    data class LeaseDetails(
        val leaseDescription: String?,
    )
}
