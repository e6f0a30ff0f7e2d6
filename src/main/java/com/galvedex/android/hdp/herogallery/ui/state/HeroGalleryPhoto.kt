/*
 * Photo media item whose mediaId falls back to photoId when none is passed.
 */
package com.galvedex.android.hdp.herogallery.ui.state

public data class HeroGalleryPhoto(
    val photoId: String,
    override val url: String,
    val mediaId: String = photoId,
) : HeroGalleryMediaItem
