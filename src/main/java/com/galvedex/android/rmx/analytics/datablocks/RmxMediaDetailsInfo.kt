package com.galvedex.android.rmx.analytics.datablocks

import com.galvedex.android.zganalytics.schema.v2.RmxMediaDetails

object RmxMediaDetailsInfo {
    /**
     * The rich media block for the media at [mediaUrl] in a listing with [photoCount] photos; the
     * photo id comes from [dynamicAttribute] when it names a photo.
     */
    @JvmStatic
    fun getBlock(
        mediaUrl: String?,
        photoCount: Int,
        dynamicAttribute: RmxMediaDetailsDynamicAttribute?,
    ): RmxMediaDetails = RmxMediaDetails.Builder()
        .mediaUrlTxt(mediaUrl)
        .photoCnt(photoCount)
        .photoId((dynamicAttribute as? RmxMediaDetailsDynamicAttribute.Photo)?.photoId)
        .build()
}
