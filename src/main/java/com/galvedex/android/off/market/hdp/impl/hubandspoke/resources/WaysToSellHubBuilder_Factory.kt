/*
 * Dagger factory for WaysToSellHubBuilder. get() resolves the URL provider on each call and
 * returns a new builder, and create wraps the provider in a factory. newInstance constructs the
 * builder straight from a resolved provider.
 */
package com.galvedex.android.off.market.hdp.impl.hubandspoke.resources

import com.galvedex.android.hdp.waystosell.ui.providers.WaysToSellUrlProvider
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
)
public class WaysToSellHubBuilder_Factory(
  private val waysToSellUrlProvider: Provider<WaysToSellUrlProvider>,
) : Factory<WaysToSellHubBuilder> {
  public override fun `get`(): WaysToSellHubBuilder = newInstance(waysToSellUrlProvider.get())

  public companion object {
    @JvmStatic
    public fun create(waysToSellUrlProvider: Provider<WaysToSellUrlProvider>):
        WaysToSellHubBuilder_Factory = WaysToSellHubBuilder_Factory(waysToSellUrlProvider)

    public fun newInstance(waysToSellUrlProvider: WaysToSellUrlProvider): WaysToSellHubBuilder =
        WaysToSellHubBuilder(waysToSellUrlProvider)
  }
}
