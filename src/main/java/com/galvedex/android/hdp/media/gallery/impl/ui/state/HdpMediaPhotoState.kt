package com.galvedex.android.hdp.media.gallery.impl.ui.state

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes

/**
 * State for a photo.
 *
 * @param id The id of the photo
 * @param url The url of the photo.
 * @param contentDescription The content description of the photo.
 * @param mediaAttributionIconRes The resource id of the media attribution icon, or null.
 */
data class HdpMediaPhotoState(
    val id: String,
    val url: String,
    val contentDescription: String? = null,
    @DrawableRes @RawRes private val mediaAttributionIconRes: Int? = null
)
