/*
 * Dagger provider for the factory implementation. The constructor takes no dependencies, so one
 * object serves as the provider, and get() builds a new instance on each call.
 */
package com.galvedex.android.rentalhdp.whatsspecial.ui.impl

import dagger.internal.Factory

public object LandlordPreferencesHdpModuleTypeFactoryImpl_Factory : Factory<LandlordPreferencesHdpModuleTypeFactoryImpl> {
  override fun `get`(): LandlordPreferencesHdpModuleTypeFactoryImpl = newInstance()

  /**
   * Returns this same object rather than a new provider.
   */
  @JvmStatic
  public fun create(): LandlordPreferencesHdpModuleTypeFactoryImpl_Factory = this

  @JvmStatic
  public fun newInstance(): LandlordPreferencesHdpModuleTypeFactoryImpl =
      LandlordPreferencesHdpModuleTypeFactoryImpl()
}
