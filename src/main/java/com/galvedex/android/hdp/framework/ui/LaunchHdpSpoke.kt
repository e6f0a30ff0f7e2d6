package com.galvedex.android.hdp.framework.ui

/**
 * Opens the spoke [destination] of the hub-and-spoke page, scrolled to [targetIdentifier].
 */
data class LaunchHdpSpoke(
    val destination: String,
    val targetIdentifier: String
) : HdpNavigationState()
