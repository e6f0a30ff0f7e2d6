/*
 * Nullable standing-offer fields, read and written by StandingOfferJsonAdapter through Moshi.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StandingOffer(
  val isStandingOfferEligible: Boolean?,
  val expGroup: String?,
  val standingOfferPrice: Int?
)
