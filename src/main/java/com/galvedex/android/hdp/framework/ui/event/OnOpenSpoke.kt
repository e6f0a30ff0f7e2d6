package com.galvedex.android.hdp.framework.ui.event

/**
 * Opens the spoke [destination] of the page, scrolled to the module [startModuleIdentifier].
 */
data class OnOpenSpoke(val destination: String, val startModuleIdentifier: String) : HdpUserEvent
