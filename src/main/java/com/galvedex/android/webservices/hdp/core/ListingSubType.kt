package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Whether the listing is for sale by its owner (FSBO) or by an agent (FSBA); null when unknown.
 */
@JsonClass(generateAdapter = true)
data class ListingSubType(
    @Json(name = "is_FSBA")
    val isFSBA: Boolean?,
    @Json(name = "is_FSBO")
    val isFSBO: Boolean?,
)
