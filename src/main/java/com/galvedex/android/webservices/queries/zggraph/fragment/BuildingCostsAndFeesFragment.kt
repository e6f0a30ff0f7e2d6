/*
 * Holds a building's parsed GraphQL costs-and-fees data: building-level fees, floor plans with
 * their units, units outside any floor plan, waitlist status and currency. The nested classes
 * mirror the response shape, and both unit types carry a shared CostsAndFeesUnitSummaryFragment.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.CurrencyType

/**
 * Every field is nullable, so callers must handle values the response leaves out.
 */
@StabilityInferred(parameters = 0)
public data class BuildingCostsAndFeesFragment(
    public val rentalCostsAndFees: RentalCostsAndFees?,
    public val floorPlans: List<FloorPlan>?,
    public val ungroupedUnits: List<UngroupedUnit>?,
    public val isWaitlisted: Boolean?,
    public val currency: CurrencyType?,
) : Executable.Data {
  /**
   * Units outside any floor plan.
   */
  @StabilityInferred(parameters = 1)
  public data class UngroupedUnit(
    public val __typename: String,
    public val costsAndFeesUnitSummaryFragment: CostsAndFeesUnitSummaryFragment,
  )

  /**
   * Inside this class, Unit refers to this nested type, which hides kotlin.Unit.
   */
  @StabilityInferred(parameters = 1)
  public data class Unit(
    public val __typename: String,
    public val costsAndFeesUnitSummaryFragment: CostsAndFeesUnitSummaryFragment,
  )

  /**
   * Price bounds and units may each be null independently.
   */
  @StabilityInferred(parameters = 0)
  public data class FloorPlan(
    public val zpid: String?,
    public val beds: Int?,
    public val baths: Double?,
    public val availableFrom: String?,
    public val minPrice: Int?,
    public val maxPrice: Int?,
    public val units: List<Unit>?,
  )

  /**
   * Pairs the GraphQL __typename with optional building-level fees.
   */
  @StabilityInferred(parameters = 0)
  public data class RentalCostsAndFees(
    public val __typename: String,
    public val bdpCostsAndFees: BdpCostsAndFees?,
  )
}
