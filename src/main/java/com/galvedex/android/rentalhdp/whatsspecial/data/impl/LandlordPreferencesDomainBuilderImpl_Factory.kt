/*
 * Supplies LandlordPreferencesDomainBuilderImpl, which takes no dependencies, so the factory is a
 * singleton object and needs no Providers.
 */
package com.galvedex.android.rentalhdp.whatsspecial.data.impl

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 1)
public object LandlordPreferencesDomainBuilderImpl_Factory :
    Factory<LandlordPreferencesDomainBuilderImpl> {
  override fun `get`(): LandlordPreferencesDomainBuilderImpl = newInstance()

  /**
   * Returns the same factory object on every call rather than allocating a new one.
   */
  @JvmStatic
  public fun create(): LandlordPreferencesDomainBuilderImpl_Factory =
      LandlordPreferencesDomainBuilderImpl_Factory

  @JvmStatic
  public fun newInstance(): LandlordPreferencesDomainBuilderImpl =
      LandlordPreferencesDomainBuilderImpl()
}
