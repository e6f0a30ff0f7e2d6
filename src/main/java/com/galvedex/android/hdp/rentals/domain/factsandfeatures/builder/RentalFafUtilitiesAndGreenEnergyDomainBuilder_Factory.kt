/*
 * Provides RentalFafUtilitiesAndGreenEnergyDomainBuilder to Dagger through four providers that are
 * stored unresolved. The companion's create only wraps them. Each get call resolves every provider
 * once, in group, category, pair, string order, and passes the values to newInstance, which calls
 * the constructor. So each get returns a new builder, and how its dependencies are shared follows
 * from the providers' bindings.
 */
package com.galvedex.android.hdp.rentals.domain.factsandfeatures.builder

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.resource.provider.StringProvider
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class RentalFafUtilitiesAndGreenEnergyDomainBuilder_Factory(
  private val fafGroupDomainBuilder: Provider<RentalsFafGroupDomainBuilder>,
  private val fafCategoryDomainBuilder: Provider<RentalsFafCategoryDomainBuilder>,
  private val fafPairDomainBuilder: Provider<RentalsFafPairDomainBuilder>,
  private val stringProvider: Provider<StringProvider>,
) : Factory<RentalFafUtilitiesAndGreenEnergyDomainBuilder> {
  /**
   * Resolving happens here, per call, not at factory creation, so a failure in any provider
   * surfaces on get and no builder is returned.
   */
  public override fun `get`(): RentalFafUtilitiesAndGreenEnergyDomainBuilder = newInstance(fafGroupDomainBuilder.get(), fafCategoryDomainBuilder.get(), fafPairDomainBuilder.get(),
      stringProvider.get())

  public companion object {
    @JvmStatic
    public fun create(
      fafGroupDomainBuilder: Provider<RentalsFafGroupDomainBuilder>,
      fafCategoryDomainBuilder: Provider<RentalsFafCategoryDomainBuilder>,
      fafPairDomainBuilder: Provider<RentalsFafPairDomainBuilder>,
      stringProvider: Provider<StringProvider>,
    ): RentalFafUtilitiesAndGreenEnergyDomainBuilder_Factory = RentalFafUtilitiesAndGreenEnergyDomainBuilder_Factory(fafGroupDomainBuilder, fafCategoryDomainBuilder,
        fafPairDomainBuilder, stringProvider)

    // Accepts ready dependencies for direct construction; because it has no @JvmStatic, Java
    // callers reach it through Companion.
    public fun newInstance(
      fafGroupDomainBuilder: RentalsFafGroupDomainBuilder,
      fafCategoryDomainBuilder: RentalsFafCategoryDomainBuilder,
      fafPairDomainBuilder: RentalsFafPairDomainBuilder,
      stringProvider: StringProvider,
    ): RentalFafUtilitiesAndGreenEnergyDomainBuilder = RentalFafUtilitiesAndGreenEnergyDomainBuilder(fafGroupDomainBuilder, fafCategoryDomainBuilder, fafPairDomainBuilder,
        stringProvider)
  }
}
