package com.galvedex.android.hdp.rentals.ui

/**
 * User event for clicking on Apply Now button
 * @param [providerListingId] id for the Verified Source Property
 */
data class OnBuildingApplyNowClicked(
    val providerListingId: String?,
    private val referralUrl: String?,
): BdpUserEvent
