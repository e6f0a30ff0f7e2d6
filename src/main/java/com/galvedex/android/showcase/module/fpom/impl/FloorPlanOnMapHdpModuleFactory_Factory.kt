/*
 * Dagger factory for FloorPlanOnMapHdpModuleFactory: create hands back this object, and get
 * constructs a new instance each time.
 */
package com.galvedex.android.showcase.module.fpom.impl

import dagger.internal.Factory

internal object FloorPlanOnMapHdpModuleFactory_Factory : Factory<FloorPlanOnMapHdpModuleFactory> {
  override fun get(): FloorPlanOnMapHdpModuleFactory = newInstance()

  @JvmStatic
  public fun create() = this

  @JvmStatic
  public fun newInstance() = FloorPlanOnMapHdpModuleFactory()
}
