/*
 * Holds claimed-home data read from JSON: low and high percent values kept as strings, plus upsell
 * display info, all nullable.
 */
package com.galvedex.android.webservices.data

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class ClaimedHomeDetails(
    val zestimateLowPercent: String?,
    val zestimateHighPercent: String?,
    val zoUpsellDisplayInfo: ZOUpsellDisplayInfo?
)
