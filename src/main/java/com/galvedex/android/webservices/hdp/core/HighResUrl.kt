package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

/**
 * A photo of the home at high resolution; the n-th entry matches the n-th [SmallImage].
 */
@JsonClass(generateAdapter = true)
data class HighResUrl(
    val url: String?,
)
