package com.galvedex.android.hdp.media.gallery.impl.statebuilder

import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.media.gallery.impl.ui.state.HdpMediaPhotoPagerMediaState
import com.galvedex.android.hdp.media.gallery.impl.ui.state.HdpMediaPhotoState
import com.galvedex.android.hdp.mediastream.domain.RichMediaImage
import com.galvedex.android.hdp.mediastream.domain.RichMediaImageInfo
import com.galvedex.android.ui.base.ImageResolution
import javax.inject.Inject

/**
 * One pager page: the photo in high resolution and in its MLS size (the 1500 px thumb, else the low
 * resolution one), and whether this device and network should show the high resolution one.
 */
class HdpMediaPhotoPagerMediaStateBuilderImpl @Inject constructor(
    private val imageResolution: ImageResolution,
) {
    fun build(hdpVariant: HdpVariant, image: RichMediaImage): HdpMediaPhotoPagerMediaState =
        HdpMediaPhotoPagerMediaState(
            isDeviceUsingHighRes = imageResolution.useHighResImage(true, true),
            highResPhoto = image.highResImage?.toPhotoState(),
            mlsPhoto = (image.thumb1500Image ?: image.lowResImage)?.toPhotoState(),
        )

    private fun RichMediaImageInfo.toPhotoState() =
        HdpMediaPhotoState(id = photoKey, url = url, contentDescription = caption)
}
