/*
 * Top-level contact config made of an optional payload object and an optional contactButtonType
 * string.
 */
package com.galvedex.android.re.ui.contactform

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactFormConfig(
    @Json(name = "payload") val payload: ContactConfigPayload?,
    @Json(name = "contactButtonType") val contactButtonType: String?
)
