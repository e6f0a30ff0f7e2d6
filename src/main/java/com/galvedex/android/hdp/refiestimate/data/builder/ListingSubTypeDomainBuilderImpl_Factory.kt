/*
 * Dagger factory object for ListingSubTypeDomainBuilderImpl, which needs no dependencies, so
 * create returns this same object.
 */
package com.galvedex.android.hdp.refiestimate.data.builder

import dagger.internal.Factory

object ListingSubTypeDomainBuilderImpl_Factory : Factory<ListingSubTypeDomainBuilderImpl> {
  /**
   * Returns a new instance on every call.
   */
  override fun get(): ListingSubTypeDomainBuilderImpl = newInstance()

  @JvmStatic
  fun create(): ListingSubTypeDomainBuilderImpl_Factory = this

  @JvmStatic
  fun newInstance(): ListingSubTypeDomainBuilderImpl = ListingSubTypeDomainBuilderImpl()
}
