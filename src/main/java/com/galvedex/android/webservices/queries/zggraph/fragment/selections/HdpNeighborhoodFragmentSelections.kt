/*
 * Lays out the neighborhood fragment as a selection tree: __typename, a zipcode, the parent
 * region's name, and four inline fragments on Property. Those fragments reuse the __root trees of
 * the nearby-schools, getting-around, local-experts and local-legal-protections objects. Those
 * lists are read while this object initializes, and each read initializes its owning object on
 * first access.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Region

@StabilityInferred(parameters = 0)
public object HdpNeighborhoodFragmentSelections {
  private val parentRegion: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build()
  )

  /**
   * __typename is non-null and always selected. Each CompiledFragment below applies its selections
   * only when the returned type appears in possibleTypes, which here is just Property. For any
   * other type, none of the four spreads adds fields.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "zipcode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "parentRegion",
      type = Region.type
    ).selections(parentRegion).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(HdpNearbySchoolsFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(HdpGettingAroundFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(HdpLocalExpertsFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(HdpLocalLegalProtectionsFragmentSelections.__root).build()
  )
}
