/*
 * Gathers seven building feature selections under one root: a non-null __typename, then seven
 * fragments, each with type condition Building. Each fragment reuses another object's __root, so
 * editing any of those objects changes this tree too. Every one of them selects buildingAttributes
 * with different sub-fields. GraphQL merges fields that share a response name, so the response
 * holds a single buildingAttributes object carrying the union of those sub-fields.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

public object BuildingKeyFeaturesModuleFragmentSelections {
  /**
   * __typename is non-null and comes first, so the runtime can match it against each fragment's
   * possibleTypes. With possibleTypes listing only Building, the fragment selections apply only
   * when __typename is Building.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf("Building")
    ).selections(BuildingKeyPetFeatureFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf("Building")
    ).selections(BuildingKeyLaundryFeatureFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf("Building")
    ).selections(BuildingKeyCoolingFeatureFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf("Building")
    ).selections(BuildingKeyHeatingFeaturesFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf("Building")
    ).selections(BuildingKeyParkingFeaturesFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf("Building")
    ).selections(BuildingKeyElevatorFeatureFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Building",
      possibleTypes = listOf("Building")
    ).selections(BuildingKeyCommonSpaceFeaturesFragmentSelections.__root)
    .build()
  )
}
