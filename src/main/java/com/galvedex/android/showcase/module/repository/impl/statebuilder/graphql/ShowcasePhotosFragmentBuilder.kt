package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import android.app.Application
import com.galvedex.android.showcase.domain.PhotoInfo
import com.galvedex.android.showcase.domain.ShowcaseMediaInfo
import com.galvedex.android.showcase.zggraph.fragment.ShowcasePhotosFragment
import com.galvedex.android.ui.base.ImageResolution

/**
 * Builds the showcase's photos, each at one size: the largest when high-resolution photos are
 * wanted (a fine screen on a fast network), else the smallest that still fills the screen's width.
 */
class ShowcasePhotosFragmentBuilder(
    private val application: Application,
    private val imageResolution: ImageResolution,
) {
    fun convertShowcasePhotosFragment(fragment: ShowcasePhotosFragment?): List<PhotoInfo> {
        val highRes = imageResolution.useHighResImage(true, true)
        val screenWidth = application.resources.displayMetrics.widthPixels
        return fragment?.photos.orEmpty().mapNotNull { photo ->
            val sizes = photo.jpeg.sortedBy { it.width }
            val size = if (highRes) sizes.lastOrNull() else sizes.firstOrNull { it.width >= screenWidth } ?: sizes.lastOrNull()
            size?.let {
                PhotoInfo(
                    media = ShowcaseMediaInfo(mediaId = photo.id, url = it.url),
                    caption = photo.caption,
                    roomId = photo.roomId,
                    isShowcased = photo.isShowcased,
                    isHeroPhoto = photo.isHeroPhoto,
                )
            }
        }
    }
}
