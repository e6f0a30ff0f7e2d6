/*
 * Dagger Factory for IncomeRestrictedBannerFactoryImpl, declared as an object because the
 * constructor takes no dependencies.
 */
package com.galvedex.android.rentalhdp.incomerestricted.ui.impl

import dagger.internal.Factory

public object IncomeRestrictedBannerFactoryImpl_Factory :
    Factory<IncomeRestrictedBannerFactoryImpl> {
  /**
   * Every get builds a fresh instance through newInstance, and nothing is cached.
   */
  override fun `get`(): IncomeRestrictedBannerFactoryImpl = newInstance()

  @JvmStatic
  public fun create(): IncomeRestrictedBannerFactoryImpl_Factory =
      IncomeRestrictedBannerFactoryImpl_Factory

  @JvmStatic
  public fun newInstance(): IncomeRestrictedBannerFactoryImpl = IncomeRestrictedBannerFactoryImpl()
}
