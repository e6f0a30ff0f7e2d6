/*
 * Phone number payload, with countryCode set to 1 when it is constructed without one.
 */
package com.galvedex.android.feature.unassistedhomeshowing.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IVPhoneNumber(
    val number: String,
    val countryCode: Int = 1
)
