package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

/**
 * Who to contact about a rental: the owner or managing agent, with their rating.
 */
@JsonClass(generateAdapter = true)
data class RentalListingOwnerContact(
    val displayName: String?,
    val businessName: String?,
    val phoneNumber: String?,
    val photoUrl: String?,
    val agentBadgeType: String?,
    val ratingAverage: Double?,
    val reviewsReceivedCount: Int?,
    val reviewsUrl: String?,
)
