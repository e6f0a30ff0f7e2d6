/*
 * Pairs the "viewer" JSON object with the "property" object; either is left null when absent.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeInfoDetail(
    @Json(name = "viewer")
    val homeDetailsViewer: HomeDetailsViewer?,
    @Json(name = "property")
    val homeDetailsFacts: HomeDetailsFacts?
)
