package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

/**
 * Day param for initiating ContactForm query.
 */
@StabilityInferred(parameters = 0)
@JsonClass(generateAdapter = true)
internal data class TourAvailabilityQueryParams(
    val dayValue: String,
    val dayParts: List<String>,
)
