/*
 * Combines three building fragments into one selection tree. After __typename, it spreads the
 * roots of the insight, description and landlord-preferences fragments, each with the same
 * Building type condition. Their fields all land on the same object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

@Suppress("MemberVisibilityCanBePrivate", "RedundantVisibilityModifier")
public object BuildingWhatsSpecialModuleFragmentSelections {
  /**
   * The three fragments apply only when __typename equals Building. Building this root reads each
   * referenced object's __root, which initializes those objects first.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Building",
          possibleTypes = listOf("Building")
      ).selections(BuildingInsightModuleFragmentSelections.__root).build(),
      CompiledFragment.Builder(
          typeCondition = "Building",
          possibleTypes = listOf("Building")
      ).selections(BuildingDescriptionModuleFragmentSelections.__root).build(),
      CompiledFragment.Builder(
          typeCondition = "Building",
          possibleTypes = listOf("Building")
      ).selections(BuildingLandlordPreferencesModuleFragmentSelections.__root).build()
  )
}
