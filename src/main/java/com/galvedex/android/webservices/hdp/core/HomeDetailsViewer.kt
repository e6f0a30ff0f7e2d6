package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

/**
 * What the home-details response says about the signed-in viewer: the homes they asked offers for.
 */
@JsonClass(generateAdapter = true)
data class HomeDetailsViewer(
    val offerRequests: List<OfferRequest>?,
) {
    @JsonClass(generateAdapter = true)
    data class OfferRequest(
        val requestProperty: RequestProperty?,
    )

    @JsonClass(generateAdapter = true)
    data class RequestProperty(
        val zpid: Int?,
    )
}
