/*
 * Builds the compiled selection tree for a fragment that reads one nested buyAbilityData object
 * holding a nullable string and a nullable boolean.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

/** Apollo field tree for the buy ability fragment: the home's buy ability chip label and eligibility. */
public object BuyAbilityFragmentSelections {
  /**
   * Both leaves are nullable, and the list is declared before __root so it already exists when
   * __root passes it to selections().
   */
  private val buyAbilityData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "chipLabel",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isEligibleProperty",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * The buyAbilityData object itself is nullable, and when it is null neither leaf is read.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "buyAbilityData",
      type = ObjectType.Builder(name = "BuyAbilityData").build()
    ).selections(buyAbilityData)
    .build()
  )
}
