package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

/**
 * What the home-details response says about the signed-in viewer: the homes they asked offers for,
 * and the viewer's roles.
 */
@JsonClass(generateAdapter = true)
data class HomeDetailsViewer(
    val offerRequests: List<OfferRequest>?,
    val roles: Roles? = null,
) {
    /** Whether the viewer is a renter of the landlord liaison (housing connector) program. */
    @JsonClass(generateAdapter = true)
    data class Roles(
        val isLlpRenter: Boolean?,
    )

    @JsonClass(generateAdapter = true)
    data class OfferRequest(
        val requestProperty: RequestProperty?,
    )

    @JsonClass(generateAdapter = true)
    data class RequestProperty(
        val zpid: Int?,
    )
}
