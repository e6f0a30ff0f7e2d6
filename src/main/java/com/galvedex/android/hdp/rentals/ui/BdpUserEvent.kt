package com.galvedex.android.hdp.rentals.ui

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Sealed base type for all [HdpUserEvent]s originating from the BD Page
 */
sealed interface BdpUserEvent : HdpUserEvent
