/*
 * Holds the viewer's email, read from the JSON key email; it is null when the key is absent.
 */
package com.galvedex.android.re.ui.contactform.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactFormViewer(
    @Json(name = "email")
    val email: String?
)
