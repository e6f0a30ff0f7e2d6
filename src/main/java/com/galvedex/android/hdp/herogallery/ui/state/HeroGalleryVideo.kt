/*
 * Video media item that must be given its own mediaId alongside the URL.
 */
package com.galvedex.android.hdp.herogallery.ui.state

data class HeroGalleryVideo(
    val mediaId: String,
    override val url: String,
) : HeroGalleryMediaItem
