package com.galvedex.android.hdp.rentals.ui

/**
 * User event fired when the user selects a specific unit from the
 * building pickers, to trigger navigation to the Unit Details Page
 * for that specific rental unit.
 *
 * @param [zpid] zpid of the unit the user has chosen
 */
 data class OnBuildingUnitDetailsPage(
    val zpid: String
) : BdpUserEvent
