package com.galvedex.android.hdp.framework.ui.event

/**
 * Opens the home tracker for the shown home.
 */
object OnViewHomeTracker : HdpToolbarEvent
