/*
 * Builds the Apollo compiled selection list for one fragment. The fragment reads a single nested
 * field, listing_sub_type, of type ListingSubtype, and from it nine boolean flags. The private
 * flag list is attached to that field with selections(), and __root is the only public result.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.ListingSubtype

public object ListingSubTypeFragmentSelections {
  /**
   * This is declared above __root because Kotlin initializes object properties top to bottom, so
   * moving it below would pass a null list to selections(). Every flag is a nullable
   * GraphQLBoolean, so each can come back as true, false or null.
   */
  private val listingSubType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "is_FSBA",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "is_FSBO",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "is_pending",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "is_newHome",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "is_foreclosure",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "is_comingSoon",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "is_bankOwned",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "is_forAuction",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "is_openHouse",
      type = GraphQLBoolean.type
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listing_sub_type",
      type = ListingSubtype.type
    )
    .selections(listingSubType)
    .build()
  )
}
