/*
 * Supplies FloorPlanOnMapModuleFactoryImpl instances through the dagger Factory interface by
 * resolving a FloorPlanOnMapStateBuilder provider and a FloorPlanOnMapHdpModuleFactory provider
 * and passing both values to the constructor.
 */
package com.galvedex.android.showcase.module.fpom.impl

import com.galvedex.android.showcase.module.fpom.impl.statebuilder.FloorPlanOnMapStateBuilder
import dagger.internal.Factory
import javax.inject.Provider

internal class FloorPlanOnMapModuleFactoryImpl_Factory(
  private val floorPlanOnMapStateBuilder: Provider<FloorPlanOnMapStateBuilder>,
  private val floorPlanOnMapHdpModuleFactory: Provider<FloorPlanOnMapHdpModuleFactory>,
) : Factory<FloorPlanOnMapModuleFactoryImpl> {
  /**
   * Resolves both providers in declaration order on every call and builds a new instance each
   * time; nothing is cached here.
   */
  override fun `get`(): FloorPlanOnMapModuleFactoryImpl = newInstance(
      floorPlanOnMapStateBuilder.`get`(),
      floorPlanOnMapHdpModuleFactory.`get`())

  public companion object {
    // @JvmStatic makes create callable from Java as a static method on the class.
    @JvmStatic
    public fun create(
      floorPlanOnMapStateBuilder: Provider<FloorPlanOnMapStateBuilder>,
      floorPlanOnMapHdpModuleFactory: Provider<FloorPlanOnMapHdpModuleFactory>,
    ): FloorPlanOnMapModuleFactoryImpl_Factory = FloorPlanOnMapModuleFactoryImpl_Factory(
        floorPlanOnMapStateBuilder,
        floorPlanOnMapHdpModuleFactory
    )

    // Builds the instance from dependencies that are already resolved, bypassing the providers.
    public fun newInstance(floorPlanOnMapStateBuilder: FloorPlanOnMapStateBuilder,
        floorPlanOnMapHdpModuleFactory: FloorPlanOnMapHdpModuleFactory):
        FloorPlanOnMapModuleFactoryImpl = FloorPlanOnMapModuleFactoryImpl(
        floorPlanOnMapStateBuilder,
        floorPlanOnMapHdpModuleFactory
    )
  }
}
