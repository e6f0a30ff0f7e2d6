package com.galvedex.android.webservices.data

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter for this class; leadType is null when absent.
 */
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class ClaimedHomeDisplayAttributes(
    val leadType: String?
)
