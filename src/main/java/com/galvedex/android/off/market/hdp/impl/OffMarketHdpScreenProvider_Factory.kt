/*
 * Builds OffMarketHdpScreenProvider instances. get reads the ViewModelProvider.Factory from its
 * Provider at call time, so each get returns a new screen provider holding whatever factory the
 * Provider returns at that moment.
 */
package com.galvedex.android.off.market.hdp.impl

import androidx.lifecycle.ViewModelProvider
import dagger.internal.Factory
import javax.inject.Provider

class OffMarketHdpScreenProvider_Factory(
  private val offMarketHdpComposableViewModelFactory: Provider<ViewModelProvider.Factory>,
) : Factory<OffMarketHdpScreenProvider> {
  override fun get(): OffMarketHdpScreenProvider =
      newInstance(offMarketHdpComposableViewModelFactory.get())

  companion object {
    @JvmStatic
    fun create(offMarketHdpComposableViewModelFactory: Provider<ViewModelProvider.Factory>):
        OffMarketHdpScreenProvider_Factory =
        OffMarketHdpScreenProvider_Factory(offMarketHdpComposableViewModelFactory)

    // newInstance skips the Provider and lets callers pass a factory that is already resolved.
    @JvmStatic
    fun newInstance(offMarketHdpComposableViewModelFactory: ViewModelProvider.Factory):
        OffMarketHdpScreenProvider = OffMarketHdpScreenProvider(offMarketHdpComposableViewModelFactory)
  }
}
