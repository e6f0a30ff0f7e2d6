package com.galvedex.android.hdp.rentals.ui

/**
 * User event for clicking on a home item in the "View X Homes Available" section
 *
 * @param [zpid] The identifier of the HDP to open. Zpid is of the form
 * 1234567890_zpid
 */
data class OnOpenHomeDetailsFromBdp(
    val zpid: String
) : BdpUserEvent
