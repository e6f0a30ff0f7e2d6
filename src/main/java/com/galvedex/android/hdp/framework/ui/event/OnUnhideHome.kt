package com.galvedex.android.hdp.framework.ui.event

/**
 * Shows the hidden home in search results again.
 */
object OnUnhideHome : HdpToolbarEvent
