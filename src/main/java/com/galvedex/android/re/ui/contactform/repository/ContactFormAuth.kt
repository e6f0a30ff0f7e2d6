/*
 * Pairs a nullable hmac string with a nullable request id, which is read from the JSON key
 * request_id into adsDisplayRequestId.
 */
package com.galvedex.android.re.ui.contactform.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactFormAuth(
    @Json(name = "hmac") val hmac: String?,
    @Json(name = "request_id") val adsDisplayRequestId: String?,
)
