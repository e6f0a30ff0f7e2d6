/*
 * Holds an optional list of special offers, each with a nullable description and an end date typed
 * only as Any?.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Executable

data class BuildingSpecialOfferFragment(
  val specialOffers: List<SpecialOffer>?
) : Executable.Data {
  data class SpecialOffer(
    val description: String?,
    val endDate: Any?
  )
}
