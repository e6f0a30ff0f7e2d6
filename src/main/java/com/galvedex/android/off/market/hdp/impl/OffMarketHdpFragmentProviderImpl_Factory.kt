/*
 * Stateless singleton factory: get builds a new OffMarketHdpFragmentProviderImpl on every call
 * because the class has no dependencies, and create returns the object itself.
 */
package com.galvedex.android.off.market.hdp.impl

import dagger.internal.Factory

object OffMarketHdpFragmentProviderImpl_Factory : Factory<OffMarketHdpFragmentProviderImpl> {
  override fun get(): OffMarketHdpFragmentProviderImpl = newInstance()

  @JvmStatic
  fun create(): OffMarketHdpFragmentProviderImpl_Factory = this

  @JvmStatic
  fun newInstance(): OffMarketHdpFragmentProviderImpl = OffMarketHdpFragmentProviderImpl()
}
