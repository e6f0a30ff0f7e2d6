/*
 * Moshi model holding the optional label text of a preapproval checkbox.
 */
package com.galvedex.android.re.ui.contactform

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing or null "label" key yields a null label.
 */
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class ZhlPreapprovalCheckbox(
    @Json(name = "label")
    val label: String?
)
