/*
 * Holds the JSON "value" field as message, which is null when that field is absent or null.
 */
package com.galvedex.android.re.ui.contactform

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactConfigDataTextArea(
    @Json(name = "value") val message: String?,
)
