/*
 * Moshi model mapping a text area's JSON "value" key to a nullable message.
 */
package com.galvedex.android.re.ui.contactform.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactConfigDataTextArea(
    @Json(name = "value") val message: String?,
)
