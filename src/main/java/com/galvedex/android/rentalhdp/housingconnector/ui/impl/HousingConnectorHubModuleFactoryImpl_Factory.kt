/*
 * Dagger provider for HousingConnectorHubModuleFactoryImpl. The class needs no dependencies, so
 * the provider is a single object.
 */
package com.galvedex.android.rentalhdp.housingconnector.ui.impl

import dagger.internal.Factory

public object HousingConnectorHubModuleFactoryImpl_Factory : Factory<HousingConnectorHubModuleFactoryImpl> {
  /**
   * Each get call builds a new factory instance; nothing is cached here.
   */
  override fun `get`(): HousingConnectorHubModuleFactoryImpl = newInstance()

  /**
   * Returns this same object, since there is no state to hold.
   */
  @JvmStatic
  public fun create(): HousingConnectorHubModuleFactoryImpl_Factory = this

  @JvmStatic
  public fun newInstance(): HousingConnectorHubModuleFactoryImpl = HousingConnectorHubModuleFactoryImpl()
}
