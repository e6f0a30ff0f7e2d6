/*
 * Dagger factory for RentalsCtaProviderFactoryImpl; as a singleton object, create returns itself
 * and get builds a new instance on each call.
 */
package com.galvedex.android.rentals.ctas.impl

import dagger.internal.Factory

object RentalsCtaProviderFactoryImpl_Factory : Factory<RentalsCtaProviderFactoryImpl> {
  override fun get(): RentalsCtaProviderFactoryImpl = newInstance()

  @JvmStatic
  fun create(): RentalsCtaProviderFactoryImpl_Factory = this

  @JvmStatic
  fun newInstance(): RentalsCtaProviderFactoryImpl = RentalsCtaProviderFactoryImpl()
}
