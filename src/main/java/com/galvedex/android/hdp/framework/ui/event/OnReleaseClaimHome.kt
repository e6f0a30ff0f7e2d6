package com.galvedex.android.hdp.framework.ui.event

/**
 * Gives up the owner's claim on the shown home.
 */
object OnReleaseClaimHome : HdpToolbarEvent
