/*
 * Singleton factory for the dependency-free builder: create returns the object itself, while get
 * and newInstance construct a fresh builder on each call.
 */
package com.galvedex.android.hdp.rentals.domain.listingattribution.builder

import androidx.compose.runtime.internal.StabilityInferred

import dagger.internal.Factory

@StabilityInferred(parameters = 1)
public object BdpRentalListingAttributionDomainBuilderImpl_Factory : Factory<BdpRentalListingAttributionDomainBuilderImpl> {
  override fun get(): BdpRentalListingAttributionDomainBuilderImpl = newInstance()

  @JvmStatic
  public fun create(): BdpRentalListingAttributionDomainBuilderImpl_Factory = this

  @JvmStatic
  public fun newInstance(): BdpRentalListingAttributionDomainBuilderImpl = BdpRentalListingAttributionDomainBuilderImpl()
}
