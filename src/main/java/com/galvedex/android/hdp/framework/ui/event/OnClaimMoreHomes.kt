package com.galvedex.android.hdp.framework.ui.event

/**
 * Opens the claim flow for another home of an owner who has claimed one.
 */
object OnClaimMoreHomes : HdpToolbarEvent
