/*
 * Defines the Apollo compiled selection tree for a building costs-and-fees fragment, which reaches
 * into two other fragments' trees. rentalCostsAndFees spreads BdpCostsAndFeesSelections.__root.
 * Both the per-floor-plan units and ungroupedUnits spread
 * CostsAndFeesUnitSummaryFragmentSelections.__root, so a unit's summary is read the same way
 * whether or not it is grouped under a floor plan. Changing either referenced tree changes what
 * this fragment reads.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.CurrencyType
import com.galvedex.android.webservices.queries.zggraph.type.FloorPlan
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.RentalCostsAndFeesResponse
import com.galvedex.android.webservices.queries.zggraph.type.UnitV2

internal
@StabilityInferred(parameters = 0)
object BuildingCostsAndFeesFragmentSelections {
  /**
   * __typename is selected as non-null so the inline fragment below can be matched against it; its
   * fields apply only when the returned type name is RentalCostsAndFees, the sole entry in
   * possibleTypes.
   */
  private val __rentalCostsAndFees = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "RentalCostsAndFees",
      possibleTypes = listOf(
        "RentalCostsAndFees"
      )
    ).selections(BdpCostsAndFeesSelections.__root)
    .build()
  )

  /**
   * Identical in content to __ungroupedUnits, but each nested field keeps its own list, so editing
   * one does not change the other.
   */
  private val __units = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UnitV2",
      possibleTypes = listOf(
        "UnitV2"
      )
    ).selections(CostsAndFeesUnitSummaryFragmentSelections.__root)
    .build()
  )

  /**
   * The price range per floor plan comes from minPrice and maxPrice as nullable ints, and baths is
   * a float so values such as 1.5 fit; units nests the unit summary spread.
   */
  private val __floorPlans = listOf(
    CompiledField.Builder(
      name = "zpid",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "beds",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "baths",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "availableFrom",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "minPrice",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "maxPrice",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "units",
      type = UnitV2.type.list()
    ).selections(__units)
    .build()
  )

  private val __ungroupedUnits = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UnitV2",
      possibleTypes = listOf(
        "UnitV2"
      )
    ).selections(CostsAndFeesUnitSummaryFragmentSelections.__root)
    .build()
  )

  /**
   * isWaitlisted and currency are leaves read alongside the nested lists, so they carry no child
   * selections.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "rentalCostsAndFees",
      type = RentalCostsAndFeesResponse.type
    ).selections(__rentalCostsAndFees)
    .build(),
    CompiledField.Builder(
      name = "floorPlans",
      type = FloorPlan.type.list()
    ).selections(__floorPlans)
    .build(),
    CompiledField.Builder(
      name = "ungroupedUnits",
      type = UnitV2.type.list()
    ).selections(__ungroupedUnits)
    .build(),
    CompiledField.Builder(
      name = "isWaitlisted",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = CurrencyType.type
    ).build()
  )
}
