package com.galvedex.android.hdp.rentals.ui

/**
 * User event fired when the primary photo in the building hero gallery is clicked
 */
data class OnBuildingHeroGalleryPhotoClicked(
    val url: String? = null
) : BdpUserEvent
