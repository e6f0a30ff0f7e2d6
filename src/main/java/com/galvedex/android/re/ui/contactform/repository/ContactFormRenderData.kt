/*
 * Wraps the render payload under the JSON key "data"; it may be null.
 */
package com.galvedex.android.re.ui.contactform.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactFormRenderData(
    @Json(name = "data")
    val data: ContactFormRenderInternalData?,
)
