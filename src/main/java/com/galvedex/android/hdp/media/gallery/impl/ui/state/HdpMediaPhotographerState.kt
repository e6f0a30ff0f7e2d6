package com.galvedex.android.hdp.media.gallery.impl.ui.state

/**
 * State for extracting the photographer's data for display
 *
 * @param name The photographer's name
 * @param avatarUrl The url for the photographer's avatar
 * @param websiteUrl The url for the photographer's website
 */
data class HdpMediaPhotographerState(
    val name: String,
    val avatarUrl: String?,
    val websiteUrl: String?
)
