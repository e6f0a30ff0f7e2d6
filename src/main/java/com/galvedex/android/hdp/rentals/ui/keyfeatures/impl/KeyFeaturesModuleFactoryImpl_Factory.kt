/*
 * Dagger factory that builds KeyFeaturesModuleFactoryImpl with no dependencies.
 */
package com.galvedex.android.hdp.rentals.ui.keyfeatures.impl

import dagger.internal.Factory

public object KeyFeaturesModuleFactoryImpl_Factory : Factory<KeyFeaturesModuleFactoryImpl> {
  /**
   * Each call creates a fresh instance via newInstance.
   */
  override fun get(): KeyFeaturesModuleFactoryImpl = newInstance()

  /**
   * Returns the same singleton.
   */
  @JvmStatic
  public fun create(): KeyFeaturesModuleFactoryImpl_Factory = this

  @JvmStatic
  public fun newInstance(): KeyFeaturesModuleFactoryImpl = KeyFeaturesModuleFactoryImpl()
}
