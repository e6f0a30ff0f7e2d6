package com.galvedex.android.hdp.framework.ui.event

/**
 * Closes the open spoke and returns to the hub.
 */
object OnSpokeBackButton : HdpToolbarEvent
