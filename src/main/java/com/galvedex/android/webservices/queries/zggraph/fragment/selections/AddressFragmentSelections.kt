/*
 * Describes, as Apollo compiled selections, the fields an address fragment asks for: one address
 * object of type Address holding the street address, city, state and zip code.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object AddressFragmentSelections {
  /**
   * None of the four strings uses notNull(), so each may come back null. The list is declared
   * before __root because __root reads it while the object initializes.
   */
  private val __address: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "streetAddress",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "zipcode",
      type = GraphQLString.type
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "address",
      type = ObjectType.Builder(name = "Address").build()
    ).selections(__address).build()
  )
}
