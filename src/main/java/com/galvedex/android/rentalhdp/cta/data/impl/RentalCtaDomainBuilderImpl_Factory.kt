/*
 * A single factory object supplies RentalCtaDomainBuilderImpl to Dagger. The impl takes no
 * dependencies, so create returns that object, and each get builds a new instance.
 */
package com.galvedex.android.rentalhdp.cta.data.impl

import dagger.internal.Factory

object RentalCtaDomainBuilderImpl_Factory : Factory<RentalCtaDomainBuilderImpl> {
  override fun get(): RentalCtaDomainBuilderImpl {
    return newInstance()
  }

  @JvmStatic
  fun create(): RentalCtaDomainBuilderImpl_Factory {
    return this
  }

  @JvmStatic
  fun newInstance(): RentalCtaDomainBuilderImpl {
    return RentalCtaDomainBuilderImpl()
  }
}
