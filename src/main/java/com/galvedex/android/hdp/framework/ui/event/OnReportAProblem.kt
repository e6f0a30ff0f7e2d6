package com.galvedex.android.hdp.framework.ui.event

/**
 * Opens the form to report a problem with the listing.
 */
object OnReportAProblem : HdpToolbarEvent
