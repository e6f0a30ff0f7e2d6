/*
 * Builds RenterHubBuildingBuilder for Dagger from two providers, calling get() on each provider
 * every time the factory's own get() runs, so each new builder receives whatever instances those
 * providers hand out at that moment.
 */
package com.galvedex.android.renterhub.impl.domain.builder

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class RenterHubBuildingBuilder_Factory(
  private val unitSummaryDomainBuilder: Provider<UnitSummaryDomainBuilder>,
  private val buildingTypeMapper: Provider<BuildingTypeMapper>,
) : Factory<RenterHubBuildingBuilder> {
  public override fun `get`(): RenterHubBuildingBuilder =
      newInstance(unitSummaryDomainBuilder.get(), buildingTypeMapper.get())

  public companion object {
    @JvmStatic
    public fun create(
      unitSummaryDomainBuilder: Provider<UnitSummaryDomainBuilder>,
      buildingTypeMapper: Provider<BuildingTypeMapper>,
    ): RenterHubBuildingBuilder_Factory = RenterHubBuildingBuilder_Factory(
      unitSummaryDomainBuilder, buildingTypeMapper)

    // Constructs the builder straight from already-resolved dependencies, bypassing the providers;
    // the factory's get() uses this after resolving them.
    public fun newInstance(unitSummaryDomainBuilder: UnitSummaryDomainBuilder,
        buildingTypeMapper: BuildingTypeMapper): RenterHubBuildingBuilder =
        RenterHubBuildingBuilder(unitSummaryDomainBuilder, buildingTypeMapper)
  }
}
