/*
 * Nullable errors and data fields of the reply, with a Moshi-generated adapter.
 */
package com.galvedex.android.webservices.retrofit.zomarketeligibility

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZoMarketEligibilityResults(
    val errors: String?,
    val data: ZoMarketEligibility?
)
