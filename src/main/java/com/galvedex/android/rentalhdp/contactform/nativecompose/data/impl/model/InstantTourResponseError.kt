/*
 * Holds an instant tour error's optional numeric code, type and message.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstantTourResponseError(
    val code: Int?,
    val type: String?,
    val message: String?
)
