package com.galvedex.android.hdp.rentals.ui

import com.galvedex.android.event.tracker.OneTimeEvent

/**
 * User event fired when the Unit Details page is first opened
 */
data object OnUdpOpened : BdpUserEvent, OneTimeEvent
