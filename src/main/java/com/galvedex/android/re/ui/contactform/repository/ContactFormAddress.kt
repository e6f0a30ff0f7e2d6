/*
 * Holds an address as three nullable strings (zipcode, city and streetAddress), each stored under
 * a JSON key of the same name.
 */
package com.galvedex.android.re.ui.contactform.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactFormAddress(
    @Json(name = "zipcode") val zipcode: String?,
    @Json(name = "city") val city: String?,
    @Json(name = "streetAddress") val streetAddress: String?,
)
