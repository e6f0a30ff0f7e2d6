/*
 * Supplies SpecialOffersDomainBuilderImpl through a stateless singleton factory: each get call
 * constructs a fresh instance via newInstance, and create returns the factory itself.
 */
package com.galvedex.android.hdp.rentals.domain.specialoffers.builder

import dagger.internal.Factory

public object SpecialOffersDomainBuilderImpl_Factory :
    Factory<SpecialOffersDomainBuilderImpl> {
  override fun get(): SpecialOffersDomainBuilderImpl = newInstance()

  @JvmStatic
  public fun create(): SpecialOffersDomainBuilderImpl_Factory = this

  @JvmStatic
  public fun newInstance(): SpecialOffersDomainBuilderImpl = SpecialOffersDomainBuilderImpl()
}
