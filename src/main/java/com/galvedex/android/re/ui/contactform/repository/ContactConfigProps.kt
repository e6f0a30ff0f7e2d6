/*
 * Moshi model whose "property" and "viewer" keys each hold an optional nested object.
 */
package com.galvedex.android.re.ui.contactform.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactConfigProps(
    @Json(name = "property") val property: ContactFromProperty?,
    @Json(name = "viewer") val viewer: ContactFormViewer?,
)
