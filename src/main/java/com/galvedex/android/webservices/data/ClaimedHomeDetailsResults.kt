/*
 * Holds a response body with an optional errors string and optional ClaimedHomeDetailsWrapper
 * data, both nullable.
 */
package com.galvedex.android.webservices.data

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class ClaimedHomeDetailsResults(
    val errors: String?,
    val data: ClaimedHomeDetailsWrapper?
)
