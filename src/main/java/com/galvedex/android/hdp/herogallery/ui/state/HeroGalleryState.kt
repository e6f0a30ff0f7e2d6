/*
 * Immutable gallery state holding the photos, an optional mixed media list, optional content and
 * video providers, and display flags.
 */
package com.galvedex.android.hdp.herogallery.ui.state

import com.galvedex.android.hdp.herogallery.ui.HeroGalleryContentProvider
import com.galvedex.android.video.VideoPlayerProvider

/**
 * mediaItems defaults to null, unlike photos, which defaults to an empty list.
 */
data class HeroGalleryState(
    val photos: List<HeroGalleryPhoto> = emptyList(),
    val mediaItems: List<HeroGalleryMediaItem>? = null,
    val explainerButtonProvider: HeroGalleryContentProvider? = null,
    val openHouseStickerProvider: HeroGalleryContentProvider? = null,
    val videoPlayerProvider: VideoPlayerProvider? = null,
    val isShowingTimePlus: Boolean = true,
    val waterMarkResId: Int? = null,
)
