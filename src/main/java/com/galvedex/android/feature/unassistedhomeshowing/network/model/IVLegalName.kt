/*
 * Legal name payload with required first and last strings.
 */
package com.galvedex.android.feature.unassistedhomeshowing.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IVLegalName(
    val first: String,
    val last: String
)
