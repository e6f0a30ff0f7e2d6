package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

/**
 * An interactive (IMX) tour of the home: where to view it and which revision it is.
 */
@JsonClass(generateAdapter = true)
data class IMXData(
    val imxViewerUrl: String?,
    val imxRevisionId: String?,
    val isLmsTour: Boolean = false,
    val hasLocalizedPhotos: Boolean = false,
)
