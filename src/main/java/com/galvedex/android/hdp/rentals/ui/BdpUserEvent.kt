package com.galvedex.android.hdp.rentals.ui

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Base type for all [HdpUserEvent]s originating from the BD Page
 */
interface BdpUserEvent : HdpUserEvent
