/*
 * Assembles the facts and features module from six Property fragments: financial and listing,
 * interior, property, construction, utilities and green energy, and community and HOA. Each takes
 * its fields from another object's __root. All six share the Property condition, so for an object
 * whose __typename is Property the runtime merges the union of their fields, and for any other
 * type name only __typename is read.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledField
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

@StabilityInferred(parameters = 0)
public object HdpFactsAndFeaturesModuleFragmentSelections {
  /**
   * Each fragment references another object's list, so each of those objects is initialized when
   * this list is first built.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    )
    .selections(FfFinancialAndListingDetailsGroupFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    )
    .selections(FfInteriorGroupFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    )
    .selections(FfPropertyGroupFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    )
    .selections(FfConstructionGroupFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    )
    .selections(FfUtilitiesAndGreenEnergyGroupFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    )
    .selections(FfCommunityAndHoaGroupFragmentSelections.__root)
    .build()
  )
}
