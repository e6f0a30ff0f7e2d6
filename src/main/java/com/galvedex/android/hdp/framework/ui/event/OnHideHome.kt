package com.galvedex.android.hdp.framework.ui.event

/**
 * Hides the shown home from search results.
 */
object OnHideHome : HdpToolbarEvent
