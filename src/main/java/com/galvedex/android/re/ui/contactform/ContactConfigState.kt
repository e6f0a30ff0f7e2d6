/*
 * Holds the optional props object that Moshi reads from the "props" key.
 */
package com.galvedex.android.re.ui.contactform

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactConfigState(
    @Json(name = "props") val props: ContactConfigProps?
)
