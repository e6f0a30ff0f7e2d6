package com.galvedex.android.hdp.framework.ui.event

/**
 * Opens directions to the shown home.
 */
object OnGetDirections : HdpToolbarEvent
