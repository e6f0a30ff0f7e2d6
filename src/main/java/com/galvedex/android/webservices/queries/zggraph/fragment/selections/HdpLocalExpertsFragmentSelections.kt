/*
 * Declares the compiled selections for the local-experts fragment: two location strings plus one
 * nested metadata flag. The flag's selection list is declared first so that it is set before
 * __root reads it.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ListingMetadata

object HdpLocalExpertsFragmentSelections {
  /**
   * Selects only isAdsRestricted. Other fragments select different fields from the same
   * ListingMetadata type.
   */
  private val listingMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isAdsRestricted",
      type = GraphQLBoolean.type
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "zipcode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "listingMetadata",
      type = ListingMetadata.type
    ).selections(listingMetadata).build()
  )
}
