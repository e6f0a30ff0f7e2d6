package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

/**
 * A display text in a full form and a shortened form for narrow layouts.
 */
@JsonClass(generateAdapter = true)
data class ResponsiveString(
    val abbreviatedValue: String?,
    val fullValue: String?,
)
