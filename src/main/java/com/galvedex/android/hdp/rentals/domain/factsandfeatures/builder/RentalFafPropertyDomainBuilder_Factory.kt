/*
 * Supplies RentalFafPropertyDomainBuilder to Dagger. The four providers given to create are only
 * stored; resolution happens inside get, which takes one value from each and forwards them through
 * newInstance to the constructor. As a result each get returns a freshly constructed builder,
 * though the group, category, pair and string dependencies it receives may be reused, depending on
 * their bindings.
 */
package com.galvedex.android.hdp.rentals.domain.factsandfeatures.builder

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.resource.provider.StringProvider
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class RentalFafPropertyDomainBuilder_Factory(
  private val fafGroupDomainBuilder: Provider<RentalsFafGroupDomainBuilder>,
  private val fafCategoryDomainBuilder: Provider<RentalsFafCategoryDomainBuilder>,
  private val fafPairDomainBuilder: Provider<RentalsFafPairDomainBuilder>,
  private val stringProvider: Provider<StringProvider>,
) : Factory<RentalFafPropertyDomainBuilder> {
  /**
   * The get order is group, category, pair, string, which must line up with the constructor
   * parameters.
   */
  public override fun `get`(): RentalFafPropertyDomainBuilder = newInstance(fafGroupDomainBuilder.get(), fafCategoryDomainBuilder.get(), fafPairDomainBuilder.get(), stringProvider.get())

  public companion object {
    @JvmStatic
    public fun create(
      fafGroupDomainBuilder: Provider<RentalsFafGroupDomainBuilder>,
      fafCategoryDomainBuilder: Provider<RentalsFafCategoryDomainBuilder>,
      fafPairDomainBuilder: Provider<RentalsFafPairDomainBuilder>,
      stringProvider: Provider<StringProvider>,
    ): RentalFafPropertyDomainBuilder_Factory = RentalFafPropertyDomainBuilder_Factory(fafGroupDomainBuilder, fafCategoryDomainBuilder, fafPairDomainBuilder, stringProvider)

    // Lets code outside the Dagger graph build the builder from concrete dependencies; Java
    // reaches it through Companion because it lacks @JvmStatic.
    public fun newInstance(
      fafGroupDomainBuilder: RentalsFafGroupDomainBuilder,
      fafCategoryDomainBuilder: RentalsFafCategoryDomainBuilder,
      fafPairDomainBuilder: RentalsFafPairDomainBuilder,
      stringProvider: StringProvider,
    ): RentalFafPropertyDomainBuilder = RentalFafPropertyDomainBuilder(fafGroupDomainBuilder, fafCategoryDomainBuilder, fafPairDomainBuilder, stringProvider)
  }
}
