package com.galvedex.android.hdp.rentals.ui

/**
 * User event fired when a user presses the "Select Unit" button in the Unit Details
 * Page Costs and Fees section.
 */
data object OnUdpCostsAndFeesSelectUnit : BdpUserEvent
