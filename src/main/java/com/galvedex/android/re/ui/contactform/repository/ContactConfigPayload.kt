/*
 * Outermost contact config model; its "state" key holds an optional ContactConfigState.
 */
package com.galvedex.android.re.ui.contactform.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactConfigPayload(
    @Json(name = "state") val state: ContactConfigState?,
)
