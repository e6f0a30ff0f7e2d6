/*
 * A singleton factory whose get() and newInstance() each build a new
 * HomeLoansBuyingPowerComposableResolver, while create() returns the factory object itself.
 */
package com.galvedex.android.finance.module.buyingpower

import dagger.internal.Factory

public object HomeLoansBuyingPowerComposableResolver_Factory :
    Factory<HomeLoansBuyingPowerComposableResolver> {
  override fun `get`(): HomeLoansBuyingPowerComposableResolver = newInstance()

  @JvmStatic
  public fun create(): HomeLoansBuyingPowerComposableResolver_Factory = this

  @JvmStatic
  public fun newInstance(): HomeLoansBuyingPowerComposableResolver =
      HomeLoansBuyingPowerComposableResolver()
}
