package com.galvedex.android.hdp.rentals.ui

import androidx.fragment.app.FragmentActivity

/**
 * User event fired when the home address in the building detail page header is long clicked
 */
data class OnBuildingAddressLongClicked(
    val address: String,
    val fragmentActivity: FragmentActivity,
) : BdpUserEvent
