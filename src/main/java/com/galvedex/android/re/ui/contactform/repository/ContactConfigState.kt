/*
 * Middle layer of the payload: its "props" key holds optional ContactConfigProps.
 */
package com.galvedex.android.re.ui.contactform.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactConfigState(
    @Json(name = "props") val props: ContactConfigProps?,
)
