package com.galvedex.android.hdp.rentals.ui

/**
 * User event fired when the "All Photos" button in the building detail page header is clicked
 */
data object OnBuildingHeroGalleryAllPhotosClicked : BdpUserEvent
