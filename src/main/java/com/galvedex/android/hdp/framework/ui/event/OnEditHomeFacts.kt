package com.galvedex.android.hdp.framework.ui.event

/**
 * Opens the page to edit the home's facts.
 */
object OnEditHomeFacts : HdpToolbarEvent
