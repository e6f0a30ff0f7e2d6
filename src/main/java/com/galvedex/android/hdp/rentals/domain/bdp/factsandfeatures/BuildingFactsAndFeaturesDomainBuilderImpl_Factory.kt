/*
 * Dagger factory that creates BuildingFactsAndFeaturesDomainBuilderImpl from three Providers, one
 * for each group builder.
 */
package com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class BuildingFactsAndFeaturesDomainBuilderImpl_Factory(
  private val buildingFafAmenitiesDomainBuilder: Provider<BuildingFafAmenitiesDomainBuilder>,
  private val buildingFafUnitDomainBuilder: Provider<BuildingFafUnitDomainBuilder>,
  private val buildingFafSpecialDomainBuilder: Provider<BuildingFafSpecialDomainBuilder>,
) : Factory<BuildingFactsAndFeaturesDomainBuilderImpl> {
  /**
   * Calls get() on each provider every time this get() runs, so whether the builders are shared or
   * fresh depends on how those providers are scoped.
   */
  public override fun `get`(): BuildingFactsAndFeaturesDomainBuilderImpl =
      newInstance(buildingFafAmenitiesDomainBuilder.get(), buildingFafUnitDomainBuilder.get(),
      buildingFafSpecialDomainBuilder.get())

  public companion object {
    // Only stores the providers; nothing is resolved until get() is called.
    @JvmStatic
    public fun create(
      buildingFafAmenitiesDomainBuilder: Provider<BuildingFafAmenitiesDomainBuilder>,
      buildingFafUnitDomainBuilder: Provider<BuildingFafUnitDomainBuilder>,
      buildingFafSpecialDomainBuilder: Provider<BuildingFafSpecialDomainBuilder>,
    ): BuildingFactsAndFeaturesDomainBuilderImpl_Factory =
        BuildingFactsAndFeaturesDomainBuilderImpl_Factory(buildingFafAmenitiesDomainBuilder,
        buildingFafUnitDomainBuilder, buildingFafSpecialDomainBuilder)

    // Builds the instance directly from builders that are already resolved, bypassing the
    // providers. The arguments must stay in the constructor's order: amenities, unit, special.
    public fun newInstance(
      buildingFafAmenitiesDomainBuilder: BuildingFafAmenitiesDomainBuilder,
      buildingFafUnitDomainBuilder: BuildingFafUnitDomainBuilder,
      buildingFafSpecialDomainBuilder: BuildingFafSpecialDomainBuilder,
    ): BuildingFactsAndFeaturesDomainBuilderImpl =
        BuildingFactsAndFeaturesDomainBuilderImpl(buildingFafAmenitiesDomainBuilder,
        buildingFafUnitDomainBuilder, buildingFafSpecialDomainBuilder)
  }
}
