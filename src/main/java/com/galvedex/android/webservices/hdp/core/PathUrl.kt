package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

/**
 * A site-relative link (e.g. the schedule-a-tour or contact-agent page) sent as {"path": ...}.
 */
@JsonClass(generateAdapter = true)
data class PathUrl(
    val path: String,
)
