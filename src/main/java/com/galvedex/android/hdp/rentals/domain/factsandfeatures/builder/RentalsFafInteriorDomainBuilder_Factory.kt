/*
 * Supplies RentalsFafInteriorDomainBuilder with a StringProvider, a WebHost and builders for
 * groups, categories, pairs and links. The factory stores only Provider handles. get resolves all
 * six and passes them to newInstance, which alone calls the constructor. create just wraps the
 * providers, so none is resolved until get is called.
 */
package com.galvedex.android.hdp.rentals.domain.factsandfeatures.builder

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.webservices.di.host.WebHost
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class RentalsFafInteriorDomainBuilder_Factory(
  private val stringProvider: Provider<StringProvider>,
  private val webHost: Provider<WebHost>,
  private val fafGroupDomainBuilder: Provider<RentalsFafGroupDomainBuilder>,
  private val fafCategoryDomainBuilder: Provider<RentalsFafCategoryDomainBuilder>,
  private val fafPairDomainBuilder: Provider<RentalsFafPairDomainBuilder>,
  private val fafLinkDomainBuilder: Provider<RentalsFafLinkDomainBuilder>,
) : Factory<RentalsFafInteriorDomainBuilder> {
  /**
   * Resolves the six providers in constructor-parameter order on every call and returns a new
   * builder each time. Whether the resolved dependencies are shared between calls depends on how
   * each Provider is scoped.
   */
  public override fun `get`(): RentalsFafInteriorDomainBuilder =
      newInstance(stringProvider.get(), webHost.get(), fafGroupDomainBuilder.get(),
      fafCategoryDomainBuilder.get(), fafPairDomainBuilder.get(), fafLinkDomainBuilder.get())

  public companion object {
    @JvmStatic
    public fun create(
      stringProvider: Provider<StringProvider>,
      webHost: Provider<WebHost>,
      fafGroupDomainBuilder: Provider<RentalsFafGroupDomainBuilder>,
      fafCategoryDomainBuilder: Provider<RentalsFafCategoryDomainBuilder>,
      fafPairDomainBuilder: Provider<RentalsFafPairDomainBuilder>,
      fafLinkDomainBuilder: Provider<RentalsFafLinkDomainBuilder>,
    ): RentalsFafInteriorDomainBuilder_Factory =
        RentalsFafInteriorDomainBuilder_Factory(stringProvider, webHost, fafGroupDomainBuilder,
        fafCategoryDomainBuilder, fafPairDomainBuilder, fafLinkDomainBuilder)

    // Lets code that already holds the six dependencies build the interior builder directly,
    // bypassing the providers.
    public fun newInstance(
      stringProvider: StringProvider,
      webHost: WebHost,
      fafGroupDomainBuilder: RentalsFafGroupDomainBuilder,
      fafCategoryDomainBuilder: RentalsFafCategoryDomainBuilder,
      fafPairDomainBuilder: RentalsFafPairDomainBuilder,
      fafLinkDomainBuilder: RentalsFafLinkDomainBuilder,
    ): RentalsFafInteriorDomainBuilder = RentalsFafInteriorDomainBuilder(stringProvider, webHost,
        fafGroupDomainBuilder, fafCategoryDomainBuilder, fafPairDomainBuilder, fafLinkDomainBuilder)
  }
}
