/*
 * Holds the nullable state, zipcode and ad-restriction flag read from a GraphQL fragment response.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Executable

data class HdpLocalExpertsFragment(
  val state: String?,
  val zipcode: String?,
  val listingMetadata: ListingMetadata?
) : Executable.Data {
  data class ListingMetadata(
    val isAdsRestricted: Boolean?
  )
}
