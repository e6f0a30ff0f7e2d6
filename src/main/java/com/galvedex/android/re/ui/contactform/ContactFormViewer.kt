/*
 * Holds a viewer's email from JSON, which may be null or absent.
 */
package com.galvedex.android.re.ui.contactform

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactFormViewer(
    @Json(name = "email") val email: String?
)
