package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

/**
 * A photo of the home at the default size, with what it shows (e.g. a panorama).
 */
@JsonClass(generateAdapter = true)
data class SmallImage(
    val url: String?,
    val subjectType: String?,
)
