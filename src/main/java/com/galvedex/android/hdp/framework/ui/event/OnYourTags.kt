package com.galvedex.android.hdp.framework.ui.event

/**
 * Opens the tags the user gave the shown home.
 */
object OnYourTags : HdpToolbarEvent
