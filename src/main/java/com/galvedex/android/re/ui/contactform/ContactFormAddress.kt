/*
 * Postal address made of three optional strings, each mapped from the JSON key of the same name.
 */
package com.galvedex.android.re.ui.contactform

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactFormAddress(
    @Json(name = "zipcode") val zipcode: String?,
    @Json(name = "city") val city: String?,
    @Json(name = "streetAddress") val streetAddress: String?
)
