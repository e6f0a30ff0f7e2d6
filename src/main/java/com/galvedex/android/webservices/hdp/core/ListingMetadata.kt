/*
 * Holds a single nullable Boolean, isAdsRestricted, mapped from JSON.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListingMetadata(
    val isAdsRestricted: Boolean?
)
