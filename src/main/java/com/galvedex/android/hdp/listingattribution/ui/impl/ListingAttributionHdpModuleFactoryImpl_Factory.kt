/*
 * Dagger factory for ListingAttributionHdpModuleFactoryImpl: get and newInstance each build a
 * fresh instance without dependencies, while create hands back this single object.
 */
package com.galvedex.android.hdp.listingattribution.ui.impl

import dagger.internal.Factory

public object ListingAttributionHdpModuleFactoryImpl_Factory :
    Factory<ListingAttributionHdpModuleFactoryImpl> {
  override fun get(): ListingAttributionHdpModuleFactoryImpl = newInstance()

  @JvmStatic
  public fun create(): ListingAttributionHdpModuleFactoryImpl_Factory = this

  @JvmStatic
  public fun newInstance(): ListingAttributionHdpModuleFactoryImpl =
      ListingAttributionHdpModuleFactoryImpl()
}
