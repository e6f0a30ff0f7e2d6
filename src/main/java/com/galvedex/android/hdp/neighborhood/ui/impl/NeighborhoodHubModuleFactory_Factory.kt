/*
 * Registers NeighborhoodHubModuleFactory with Dagger as a provider with no dependencies; create
 * returns this single object, and get builds a new NeighborhoodHubModuleFactory on each call
 * through newInstance.
 */
package com.galvedex.android.hdp.neighborhood.ui.impl

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 1)
public object NeighborhoodHubModuleFactory_Factory : Factory<NeighborhoodHubModuleFactory> {
  override fun get(): NeighborhoodHubModuleFactory = newInstance()

  @JvmStatic
  public fun create(): NeighborhoodHubModuleFactory_Factory = this

  @JvmStatic
  public fun newInstance(): NeighborhoodHubModuleFactory = NeighborhoodHubModuleFactory()
}
