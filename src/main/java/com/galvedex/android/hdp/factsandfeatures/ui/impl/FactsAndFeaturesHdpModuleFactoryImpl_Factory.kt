/*
 * Supplies FactsAndFeaturesHdpModuleFactoryImpl instances to Dagger. get delegates to newInstance,
 * which calls the no-argument constructor, and create returns this object itself.
 */
package com.galvedex.android.hdp.factsandfeatures.ui.impl

import dagger.internal.Factory

public object FactsAndFeaturesHdpModuleFactoryImpl_Factory :
    Factory<FactsAndFeaturesHdpModuleFactoryImpl> {
  /**
   * Nothing is cached, so each get produces a fresh instance.
   */
  override fun `get`(): FactsAndFeaturesHdpModuleFactoryImpl = newInstance()

  @JvmStatic
  public fun create(): FactsAndFeaturesHdpModuleFactoryImpl_Factory = this

  @JvmStatic
  public fun newInstance(): FactsAndFeaturesHdpModuleFactoryImpl =
      FactsAndFeaturesHdpModuleFactoryImpl()
}
