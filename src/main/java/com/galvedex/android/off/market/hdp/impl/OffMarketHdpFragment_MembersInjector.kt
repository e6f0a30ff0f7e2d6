/*
 * Sets the fragment's view model factory field on an instance that already exists. injectMembers
 * reads a value from the Provider on each call and passes it to the static setter, which other
 * code can also call directly.
 */
package com.galvedex.android.off.market.hdp.impl

import com.galvedex.android.off.market.hdp.impl.viewmodel.OffMarketHdpViewModel
import dagger.MembersInjector
import javax.inject.Provider

class OffMarketHdpFragment_MembersInjector(
  private val offMarketHdpViewModelFactory: Provider<OffMarketHdpViewModel.Factory>,
) : MembersInjector<OffMarketHdpFragment> {
  override fun injectMembers(instance: OffMarketHdpFragment) {
    injectOffMarketHdpViewModelFactory(instance, offMarketHdpViewModelFactory.get())
  }

  companion object {
    @JvmStatic
    fun create(offMarketHdpViewModelFactory: Provider<OffMarketHdpViewModel.Factory>):
        MembersInjector<OffMarketHdpFragment> =
        OffMarketHdpFragment_MembersInjector(offMarketHdpViewModelFactory)

    fun injectOffMarketHdpViewModelFactory(
      instance: OffMarketHdpFragment,
      offMarketHdpViewModelFactory: OffMarketHdpViewModel.Factory,
    ) {
      // This assigns the field from outside the fragment, so the field must stay visible to this
      // package. It overwrites any earlier value.
      instance.offMarketHdpViewModelFactory = offMarketHdpViewModelFactory
    }
  }
}
