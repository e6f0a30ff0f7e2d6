/*
 * Pairs the JSON "property" and "viewer" objects, either of which may be absent or null.
 */
package com.galvedex.android.re.ui.contactform

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactConfigProps(
    @Json(name = "property") val property: ContactFromProperty?,
    @Json(name = "viewer") val viewer: ContactFormViewer?,
)
