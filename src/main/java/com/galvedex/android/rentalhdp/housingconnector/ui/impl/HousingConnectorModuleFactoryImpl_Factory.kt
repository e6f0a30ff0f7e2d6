/*
 * Dagger Factory for HousingConnectorModuleFactoryImpl, declared as an object because the
 * constructor takes no dependencies.
 */
package com.galvedex.android.rentalhdp.housingconnector.ui.impl

import dagger.internal.Factory

public object HousingConnectorModuleFactoryImpl_Factory :
    Factory<HousingConnectorModuleFactoryImpl> {
  /**
   * Every get builds a fresh instance through newInstance, with no scoping or caching here.
   */
  override fun `get`(): HousingConnectorModuleFactoryImpl = newInstance()

  @JvmStatic
  public fun create(): HousingConnectorModuleFactoryImpl_Factory =
      HousingConnectorModuleFactoryImpl_Factory

  @JvmStatic
  public fun newInstance(): HousingConnectorModuleFactoryImpl =
      HousingConnectorModuleFactoryImpl()
}
