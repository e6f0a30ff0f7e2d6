/*
 * Holds six required address strings; @JsonClass has Moshi generate the adapter that reads and
 * writes it.
 */
package com.galvedex.android.feature.unassistedhomeshowing.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IVPrimaryAddress(
    val city: String,
    val countryCode: String,
    val postalCode: String,
    val stateCode: String,
    val streetLine1: String,
    val streetLine2: String
)
