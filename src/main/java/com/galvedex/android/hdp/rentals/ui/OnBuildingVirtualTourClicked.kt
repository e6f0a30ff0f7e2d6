package com.galvedex.android.hdp.rentals.ui

/**
 * User event fired when the virtual tour button is clicked on a floor plan
 *
 * @property [index] position of the card which had the media clicked, starting from 0
 * @property [tourType] type of VIRTUAL_TOUR, matterport, etc
 * @property [referralUrl] direct url to the virtual tour of the floor plan.
 */
data class OnBuildingVirtualTourClicked(
    val index: Int,
    val tourType: String,
    private val referralUrl: String?,
) : BdpUserEvent
