/*
 * Dagger factory for the attribution module factory, held as a singleton object. create returns
 * the object itself, and get builds a new instance on every call.
 */
package com.galvedex.android.rentalhdp.listingattribution.ui.impl

import dagger.internal.Factory

public object BdpListingAttributionHdpModuleTypeFactoryImpl_Factory :
    Factory<BdpListingAttributionHdpModuleTypeFactoryImpl> {
  override fun get(): BdpListingAttributionHdpModuleTypeFactoryImpl = newInstance()

  @JvmStatic
  public fun create(): BdpListingAttributionHdpModuleTypeFactoryImpl_Factory = this

  @JvmStatic
  public fun newInstance(): BdpListingAttributionHdpModuleTypeFactoryImpl =
      BdpListingAttributionHdpModuleTypeFactoryImpl()
}
