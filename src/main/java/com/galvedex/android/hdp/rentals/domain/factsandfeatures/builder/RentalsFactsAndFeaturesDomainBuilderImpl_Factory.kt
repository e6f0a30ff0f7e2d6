/*
 * Supplies RentalsFactsAndFeaturesDomainBuilderImpl from five section builders: interior,
 * property, construction, utilities and green energy, and community. The factory keeps only
 * Provider handles. get resolves each of them and passes the results to newInstance, which is the
 * only place the constructor is called. create just wraps the providers without resolving any, so
 * no dependency is obtained until get runs.
 */
package com.galvedex.android.hdp.rentals.domain.factsandfeatures.builder

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class RentalsFactsAndFeaturesDomainBuilderImpl_Factory(
  private val interiorDomainBuilder: Provider<RentalsFafInteriorDomainBuilder>,
  private val propertyDomainBuilder: Provider<RentalFafPropertyDomainBuilder>,
  private val constructionDomainBuilder: Provider<RentalFafConstructionDomainBuilder>,
  private val utilitiesAndGreenEnergyDomainBuilder: Provider<RentalFafUtilitiesAndGreenEnergyDomainBuilder>,
  private val communityDomainBuilder: Provider<RentalFafCommunityDomainBuilder>,
) : Factory<RentalsFactsAndFeaturesDomainBuilderImpl> {
  /**
   * Every call builds a new instance and calls get on all five providers in constructor-parameter
   * order. Whether the resolved builders are shared between calls depends on how each Provider is
   * scoped, not on this factory.
   */
  public override fun `get`(): RentalsFactsAndFeaturesDomainBuilderImpl =
      newInstance(interiorDomainBuilder.get(), propertyDomainBuilder.get(),
      constructionDomainBuilder.get(), utilitiesAndGreenEnergyDomainBuilder.get(),
      communityDomainBuilder.get())

  public companion object {
    @JvmStatic
    public fun create(
      interiorDomainBuilder: Provider<RentalsFafInteriorDomainBuilder>,
      propertyDomainBuilder: Provider<RentalFafPropertyDomainBuilder>,
      constructionDomainBuilder: Provider<RentalFafConstructionDomainBuilder>,
      utilitiesAndGreenEnergyDomainBuilder: Provider<RentalFafUtilitiesAndGreenEnergyDomainBuilder>,
      communityDomainBuilder: Provider<RentalFafCommunityDomainBuilder>,
    ): RentalsFactsAndFeaturesDomainBuilderImpl_Factory =
        RentalsFactsAndFeaturesDomainBuilderImpl_Factory(interiorDomainBuilder,
        propertyDomainBuilder, constructionDomainBuilder, utilitiesAndGreenEnergyDomainBuilder,
        communityDomainBuilder)

    // Takes ready dependencies instead of providers, so code that already holds them can build the
    // object without going through get.
    public fun newInstance(
      interiorDomainBuilder: RentalsFafInteriorDomainBuilder,
      propertyDomainBuilder: RentalFafPropertyDomainBuilder,
      constructionDomainBuilder: RentalFafConstructionDomainBuilder,
      utilitiesAndGreenEnergyDomainBuilder: RentalFafUtilitiesAndGreenEnergyDomainBuilder,
      communityDomainBuilder: RentalFafCommunityDomainBuilder,
    ): RentalsFactsAndFeaturesDomainBuilderImpl =
        RentalsFactsAndFeaturesDomainBuilderImpl(interiorDomainBuilder, propertyDomainBuilder,
        constructionDomainBuilder, utilitiesAndGreenEnergyDomainBuilder, communityDomainBuilder)
  }
}
