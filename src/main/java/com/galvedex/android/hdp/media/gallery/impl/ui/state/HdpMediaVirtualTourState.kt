package com.galvedex.android.hdp.media.gallery.impl.ui.state

/**
 * The virtual tour tab's page.
 *
 * @param url The url of the tour viewer.
 */
data class HdpMediaVirtualTourState(
    val url: String,
)
