/*
 * Lets Dagger create RentalFafCommunityDomainBuilder from four providers that are held but not yet
 * resolved. Making the factory through create resolves nothing. Each get call then pulls one value
 * from every provider and hands them to newInstance, which calls the constructor. Every get
 * therefore returns a new builder, while whether its dependencies are shared depends on how the
 * providers are bound.
 */
package com.galvedex.android.hdp.rentals.domain.factsandfeatures.builder

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.resource.provider.StringProvider
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class RentalFafCommunityDomainBuilder_Factory(
  private val fafGroupDomainBuilder: Provider<RentalsFafGroupDomainBuilder>,
  private val fafCategoryDomainBuilder: Provider<RentalsFafCategoryDomainBuilder>,
  private val fafPairDomainBuilder: Provider<RentalsFafPairDomainBuilder>,
  private val stringProvider: Provider<StringProvider>,
) : Factory<RentalFafCommunityDomainBuilder> {
  /**
   * Arguments must follow the constructor's order: group, category, pair, then string provider.
   */
  public override fun `get`(): RentalFafCommunityDomainBuilder = newInstance(fafGroupDomainBuilder.get(), fafCategoryDomainBuilder.get(), fafPairDomainBuilder.get(), stringProvider.get())

  public companion object {
    @JvmStatic
    public fun create(
      fafGroupDomainBuilder: Provider<RentalsFafGroupDomainBuilder>,
      fafCategoryDomainBuilder: Provider<RentalsFafCategoryDomainBuilder>,
      fafPairDomainBuilder: Provider<RentalsFafPairDomainBuilder>,
      stringProvider: Provider<StringProvider>,
    ): RentalFafCommunityDomainBuilder_Factory = RentalFafCommunityDomainBuilder_Factory(fafGroupDomainBuilder, fafCategoryDomainBuilder, fafPairDomainBuilder, stringProvider)

    // Takes already resolved dependencies so the builder can be built directly; without
    // @JvmStatic, Java callers reach it through Companion.
    public fun newInstance(
      fafGroupDomainBuilder: RentalsFafGroupDomainBuilder,
      fafCategoryDomainBuilder: RentalsFafCategoryDomainBuilder,
      fafPairDomainBuilder: RentalsFafPairDomainBuilder,
      stringProvider: StringProvider,
    ): RentalFafCommunityDomainBuilder = RentalFafCommunityDomainBuilder(fafGroupDomainBuilder, fafCategoryDomainBuilder, fafPairDomainBuilder, stringProvider)
  }
}
