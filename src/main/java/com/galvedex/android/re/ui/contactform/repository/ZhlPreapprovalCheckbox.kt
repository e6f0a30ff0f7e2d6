/*
 * Holds the text of a checkbox label, read from the JSON key label.
 */
package com.galvedex.android.re.ui.contactform.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZhlPreapprovalCheckbox(
    @Json(name = "label")
    val label: String?
)
