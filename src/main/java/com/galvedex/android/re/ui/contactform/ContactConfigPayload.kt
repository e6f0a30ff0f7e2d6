/*
 * Wraps the JSON "state" object, which may be absent or null.
 */
package com.galvedex.android.re.ui.contactform

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactConfigPayload(
    @Json(name = "state") val state: ContactConfigState?,
)
