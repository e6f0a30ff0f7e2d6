package com.galvedex.android.hdp.rentals.ui

import com.galvedex.android.event.tracker.OneTimeEvent

/**
 * User event fired when the costs and fees section becomes visible
 * for the first time in the Unit Details Page
 */
data object OnUdpCostsAndFeesImpression : BdpUserEvent, OneTimeEvent
