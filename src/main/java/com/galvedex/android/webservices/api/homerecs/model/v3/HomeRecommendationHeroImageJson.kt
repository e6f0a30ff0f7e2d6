/*
 * Holds one hero image: a required id and three optional links, at default, medium and high
 * resolution, that JSON fills in.
 */
package com.galvedex.android.webservices.api.homerecs.model.v3

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class HomeRecommendationHeroImageJson(
    val id: String,
    val defaultLink: String?,
    val mediumSizeLink: String?,
    val highResolutionLink: String?,
)
