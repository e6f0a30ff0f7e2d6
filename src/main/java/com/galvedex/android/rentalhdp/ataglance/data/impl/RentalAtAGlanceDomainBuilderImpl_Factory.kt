/*
 * A factory for a builder that has no dependencies. create returns this same object, while get and
 * newInstance each build a new RentalAtAGlanceDomainBuilderImpl.
 */
package com.galvedex.android.rentalhdp.ataglance.data.impl

import dagger.internal.Factory

public object RentalAtAGlanceDomainBuilderImpl_Factory : Factory<RentalAtAGlanceDomainBuilderImpl> {
  override fun get(): RentalAtAGlanceDomainBuilderImpl = newInstance()

  @JvmStatic
  public fun create(): RentalAtAGlanceDomainBuilderImpl_Factory = this

  @JvmStatic
  public fun newInstance(): RentalAtAGlanceDomainBuilderImpl = RentalAtAGlanceDomainBuilderImpl()
}
