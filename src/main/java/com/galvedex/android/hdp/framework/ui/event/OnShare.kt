package com.galvedex.android.hdp.framework.ui.event

/**
 * Opens the share sheet for the shown home.
 */
object OnShare : HdpToolbarEvent
