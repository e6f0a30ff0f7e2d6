/*
 * Holds the nullable zestimate percent strings and an availability object parsed from JSON.
 */
package com.galvedex.android.webservices.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZOEligibilityDetails(
    val zestimateLowPercent: String?,
    val zestimateHighPercent: String?,
    val zoAvailability: ZOAvailability?
)
