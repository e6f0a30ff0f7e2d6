package com.galvedex.android.hdp.framework.ui.event

/**
 * Opens the home tracker, which holds new activity.
 */
object OnViewHomeTrackerWithActivity : HdpToolbarEvent
