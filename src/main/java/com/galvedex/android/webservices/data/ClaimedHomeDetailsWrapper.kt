/*
 * Wraps ClaimedHomeDetails, which @Json maps to the JSON key "property" instead of the Kotlin
 * field name.
 */
package com.galvedex.android.webservices.data

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class ClaimedHomeDetailsWrapper(
    @Json(name = "property") val claimedHomeDetails: ClaimedHomeDetails?
)
