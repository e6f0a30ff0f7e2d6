/*
 * Wraps the optional nested form payload found under the JSON key "data".
 */
package com.galvedex.android.re.ui.contactform

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactFormRenderData(
    @Json(name = "data")
    val data: ContactFormRenderInternalData?
)
