/*
 * Provides ForSaleSpokeNearbySchoolsModuleFactory to Dagger with no dependencies: the object is
 * its own factory, so create returns it, and each get builds a new instance through newInstance.
 */
package com.galvedex.android.hdp.neighborhood.ui.impl

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 1)
public object ForSaleSpokeNearbySchoolsModuleFactory_Factory :
    Factory<ForSaleSpokeNearbySchoolsModuleFactory> {
  override fun get(): ForSaleSpokeNearbySchoolsModuleFactory = newInstance()

  @JvmStatic
  public fun create(): ForSaleSpokeNearbySchoolsModuleFactory_Factory = this

  @JvmStatic
  public fun newInstance(): ForSaleSpokeNearbySchoolsModuleFactory =
      ForSaleSpokeNearbySchoolsModuleFactory()
}
