package com.galvedex.android.hdp.framework.ui.event

/**
 * Leaves the home details page.
 */
object OnBackButton : HdpToolbarEvent
