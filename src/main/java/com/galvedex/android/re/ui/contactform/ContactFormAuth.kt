/*
 * Two optional strings read from JSON, where the "request_id" key is held in the property
 * adsDisplayRequestId.
 */
package com.galvedex.android.re.ui.contactform

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class ContactFormAuth(
    @Json(name = "hmac") val hmac: String?,
    @Json(name = "request_id") val adsDisplayRequestId: String?
)
