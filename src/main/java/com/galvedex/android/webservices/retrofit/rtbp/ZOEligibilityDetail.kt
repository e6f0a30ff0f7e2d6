package com.galvedex.android.webservices.retrofit.rtbp

/**
 * Public API of necessary data points for Zillow Offers
 */
data class ZOEligibilityDetail(
    val zestimateLowPercent: String?,
    val zestimateHighPercent: String?,
    val zoAvailable: Boolean?
)
