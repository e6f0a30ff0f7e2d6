/*
 * Adapts OffMarketHdpViewModel_Factory to the OffMarketHdpViewModel.Factory interface and exposes
 * it as a Dagger Provider that always yields the same adapter instance.
 */
package com.galvedex.android.off.market.hdp.impl.viewmodel

import android.net.Uri

import com.galvedex.android.ui.base.mappable.MappableItemID

import dagger.internal.InstanceFactory
import dagger.internal.Provider

class OffMarketHdpViewModel_Factory_Impl(
  private val delegateFactory: OffMarketHdpViewModel_Factory,
) : OffMarketHdpViewModel.Factory {

  /**
   * Forwards both arguments unchanged to the delegate's get, so each call builds a new view model.
   */
  override fun create(mappableItemID: MappableItemID?, hdpDeepLinkUri: Uri?):
      OffMarketHdpViewModel = delegateFactory.get(mappableItemID, hdpDeepLinkUri)

  companion object {
    // InstanceFactory wraps one adapter object, so every get on the returned Provider yields that
    // same adapter.
    @JvmStatic
    fun createFactoryProvider(delegateFactory: OffMarketHdpViewModel_Factory):
        Provider<OffMarketHdpViewModel.Factory> = InstanceFactory.create<OffMarketHdpViewModel.Factory>(OffMarketHdpViewModel_Factory_Impl(delegateFactory))
  }
}
