/*
 * Describes two laundry fields under the nullable buildingAttributes object for the Apollo
 * runtime: appliances and the Boolean hasSharedLaundry. __root wraps the private inner list.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.galvedex.android.webservices.queries.zggraph.type.ApplianceType
import com.galvedex.android.webservices.queries.zggraph.type.BuildingAttributes
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean

public object BuildingKeyLaundryFeatureFragmentSelections {
  /**
   * Neither appliances nor its ApplianceType items are wrapped in notNull. So the list may be null
   * and its items may be null too. Both fields are leaves, so neither needs a sub-selection.
   */
  private val __buildingAttributes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "appliances",
      type = ApplianceType.type.list()
    ).build(),
    CompiledField.Builder(
      name = "hasSharedLaundry",
      type = GraphQLBoolean.type
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "buildingAttributes",
      type = BuildingAttributes.type
    ).selections(__buildingAttributes)
    .build()
  )
}
