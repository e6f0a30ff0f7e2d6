/*
 * Lets Dagger create RentalFafConstructionDomainBuilder from four providers that are held without
 * being resolved. A get call asks each provider once and passes the results to newInstance, which
 * runs the constructor, so every get yields a new builder. Unlike the other factories here, the
 * parameters run pair, category, group, then string provider, following this builder's
 * constructor.
 */
package com.galvedex.android.hdp.rentals.domain.factsandfeatures.builder

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.resource.provider.StringProvider
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class RentalFafConstructionDomainBuilder_Factory(
  private val fafPairDomainBuilder: Provider<RentalsFafPairDomainBuilder>,
  private val fafCategoryDomainBuilder: Provider<RentalsFafCategoryDomainBuilder>,
  private val fafGroupDomainBuilder: Provider<RentalsFafGroupDomainBuilder>,
  private val stringProvider: Provider<StringProvider>,
) : Factory<RentalFafConstructionDomainBuilder> {
  /**
   * Providers are read in pair, category, group, string order, matching the newInstance parameters
   * one to one; a reordered constructor would need this call changed with it.
   */
  public override fun `get`(): RentalFafConstructionDomainBuilder = newInstance(fafPairDomainBuilder.get(), fafCategoryDomainBuilder.get(), fafGroupDomainBuilder.get(), stringProvider.get())

  public companion object {
    @JvmStatic
    public fun create(
      fafPairDomainBuilder: Provider<RentalsFafPairDomainBuilder>,
      fafCategoryDomainBuilder: Provider<RentalsFafCategoryDomainBuilder>,
      fafGroupDomainBuilder: Provider<RentalsFafGroupDomainBuilder>,
      stringProvider: Provider<StringProvider>,
    ): RentalFafConstructionDomainBuilder_Factory = RentalFafConstructionDomainBuilder_Factory(fafPairDomainBuilder, fafCategoryDomainBuilder, fafGroupDomainBuilder, stringProvider)

    // Builds directly from resolved dependencies, whereas create only wraps providers and leaves
    // construction to get.
    public fun newInstance(
      fafPairDomainBuilder: RentalsFafPairDomainBuilder,
      fafCategoryDomainBuilder: RentalsFafCategoryDomainBuilder,
      fafGroupDomainBuilder: RentalsFafGroupDomainBuilder,
      stringProvider: StringProvider,
    ): RentalFafConstructionDomainBuilder = RentalFafConstructionDomainBuilder(fafPairDomainBuilder, fafCategoryDomainBuilder, fafGroupDomainBuilder, stringProvider)
  }
}
