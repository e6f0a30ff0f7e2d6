/*
 * Builds OffMarketHdpComposableViewModelFactory for Dagger: get hands the stored Provider to
 * newInstance, so each get call yields a new factory sharing the same Provider.
 */
package com.galvedex.android.off.market.hdp.impl.offmarket

import com.galvedex.android.off.market.hdp.impl.viewmodel.OffMarketHdpViewModelV2
import dagger.internal.Factory
import javax.inject.Provider

public class OffMarketHdpComposableViewModelFactory_Factory(
  private val offMarketHdpViewModelV2: Provider<OffMarketHdpViewModelV2>,
) : Factory<OffMarketHdpComposableViewModelFactory> {
  public override fun `get`(): OffMarketHdpComposableViewModelFactory =
      newInstance(offMarketHdpViewModelV2)

  public companion object {
    @JvmStatic
    public fun create(offMarketHdpViewModelV2: Provider<OffMarketHdpViewModelV2>):
        OffMarketHdpComposableViewModelFactory_Factory =
        OffMarketHdpComposableViewModelFactory_Factory(offMarketHdpViewModelV2)

    // The Provider is passed through unresolved, so the view model is obtained only later, when
    // the built factory's create runs.
    public fun
        newInstance(offMarketHdpViewModelV2: Provider<OffMarketHdpViewModelV2>):
        OffMarketHdpComposableViewModelFactory = OffMarketHdpComposableViewModelFactory(offMarketHdpViewModelV2)
  }
}
