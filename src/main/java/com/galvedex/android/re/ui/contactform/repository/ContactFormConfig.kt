/*
 * Holds a nullable ContactConfigPayload under the key payload and a nullable contactButtonType
 * string.
 */
package com.galvedex.android.re.ui.contactform.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactFormConfig(
    @Json(name = "payload") val payload: ContactConfigPayload?,
    @Json(name = "contactButtonType") val contactButtonType: String?,
)
