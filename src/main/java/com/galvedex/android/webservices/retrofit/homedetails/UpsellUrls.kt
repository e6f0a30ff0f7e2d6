package com.galvedex.android.webservices.retrofit.homedetails

import com.squareup.moshi.JsonClass

/**
 * Url paths for the upsell pages.
 */
@JsonClass(generateAdapter = true)
data class UpsellUrls(
    /** Landing page path. */
    val landingPage: String,

    /**
     * Request an offer page path.
     */
    val requestAnOfferPage: String
)
