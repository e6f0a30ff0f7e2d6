/*
 * Carries an optional upload token, null when the response lacks one.
 */
package com.galvedex.android.property.condition.data.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetItemUploadTokenResponseDto(
    val uploadToken: String?
)
