/*
 * A name and value pair of nullable strings, read and written under the keys name and value.
 */
package com.galvedex.android.re.ui.contactform.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactFormHiddenField(
    @Json(name = "name") val name: String?,
    @Json(name = "value") val value: String?,
)
