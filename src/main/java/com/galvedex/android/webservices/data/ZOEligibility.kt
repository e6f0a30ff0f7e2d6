/*
 * Wraps the details found under the JSON key property, which is null when that key is absent or
 * null.
 */
package com.galvedex.android.webservices.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZOEligibility(
    @param:Json(name = "property") val zoEligiblityDetails: ZOEligibilityDetails?
)
