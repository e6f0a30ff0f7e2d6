/*
 * Describes, as Apollo compiled selections, the shape of a fragment that requests one object
 * field, screeningCriteria, with six subfields that are all strings. __root is the entry point,
 * and the private list only supplies its nested selections.
 */
package com.galvedex.android.hdp.rentals.data.gql.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ScreeningCriteria

@StabilityInferred(parameters = 0)
object HdpHousingConnectorFragmentSelections {
  
  /**
   * This is the nested selection set for screeningCriteria. It has to be declared above __root,
   * because object properties initialize in declaration order and __root reads this list while it
   * is built.
   */
  private val __screeningCriteria: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "evictionHistory",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "creditScore",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "incomeToRent",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "pastDebt",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "rentalHistory",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "additional",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The list has one top-level field, and selections() attaches the string subfields, so anyone
   * walking this list sees the full two-level tree.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "screeningCriteria",
      type = ScreeningCriteria.type
    ).selections(__screeningCriteria
    ).build()
  )
}
