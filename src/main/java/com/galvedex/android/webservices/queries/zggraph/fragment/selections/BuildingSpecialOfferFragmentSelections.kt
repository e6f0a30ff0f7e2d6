/*
 * Describes a one-field selection tree for a building's special offers. It is a nullable list of
 * offer objects, and each offer is read through the private __specialOffers list for its
 * description and end date.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.galvedex.android.webservices.queries.zggraph.type.DateTime
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.SpecialOffer

@Suppress("MemberVisibilityCanBePrivate", "RedundantVisibilityModifier")
public object BuildingSpecialOfferFragmentSelections {
  private val __specialOffers: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "description",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "endDate",
          type = DateTime.type
      ).build()
  )

  /**
   * list() without notNull makes both the list and each element nullable, so an absent offers
   * array and null entries both decode.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "specialOffers",
          type = SpecialOffer.type.list()
      ).selections(__specialOffers).build()
  )
}
