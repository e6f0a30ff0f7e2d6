package com.galvedex.android.hdp.rentals.ui

/**
 * User event fired when the unit picker chip in the building detail page header is pressed
 */
data object OnBuildingUnitPickerChipClicked : BdpUserEvent
