/*
 * Dagger factory for OwnerOptionsHubStateBuilder. get() reads the URL provider on every call and
 * constructs a new builder, with no caching at this level. create wraps a provider in a factory,
 * and newInstance builds directly from an already resolved provider value.
 */
package com.galvedex.android.off.market.hdp.impl.hubandspoke.resources

import com.galvedex.android.hdp.waystosell.ui.providers.OwnerOptionsUrlProvider
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
)
public class OwnerOptionsHubStateBuilder_Factory(
  private val ownerOptionsUrlProvider: Provider<OwnerOptionsUrlProvider>,
) : Factory<OwnerOptionsHubStateBuilder> {
  public override fun `get`(): OwnerOptionsHubStateBuilder =
      newInstance(ownerOptionsUrlProvider.get())

  public companion object {
    @JvmStatic
    public fun create(ownerOptionsUrlProvider: Provider<OwnerOptionsUrlProvider>):
        OwnerOptionsHubStateBuilder_Factory =
        OwnerOptionsHubStateBuilder_Factory(ownerOptionsUrlProvider)

    public fun newInstance(ownerOptionsUrlProvider: OwnerOptionsUrlProvider):
        OwnerOptionsHubStateBuilder = OwnerOptionsHubStateBuilder(ownerOptionsUrlProvider)
  }
}
