/*
 * Dagger factory for FloorPlanOnMapBuilder that keeps one Provider per dependency; create wraps
 * the two providers, and get resolves them into a new builder.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import dagger.internal.Factory
import javax.inject.Provider

public class FloorPlanOnMapBuilder_Factory(
  private val googleMapCoordinatesBuilder: Provider<GoogleMapCoordinatesBuilder>,
  private val floorPlanOnMapFloorInfoBuilder: Provider<FloorPlanOnMapFloorInfoBuilder>,
) : Factory<FloorPlanOnMapBuilder> {
  /**
   * Both providers are queried on every call, in constructor order: the coordinates builder first,
   * then the floor info builder.
   */
  public override fun `get`(): FloorPlanOnMapBuilder = newInstance(googleMapCoordinatesBuilder.get(),
      floorPlanOnMapFloorInfoBuilder.get())

  public companion object {
    @JvmStatic
    public fun create(googleMapCoordinatesBuilder: Provider<GoogleMapCoordinatesBuilder>,
        floorPlanOnMapFloorInfoBuilder: Provider<FloorPlanOnMapFloorInfoBuilder>):
        FloorPlanOnMapBuilder_Factory = FloorPlanOnMapBuilder_Factory(googleMapCoordinatesBuilder,
        floorPlanOnMapFloorInfoBuilder)

    // Builds the builder directly from ready instances, without using the providers.
    public fun newInstance(googleMapCoordinatesBuilder: GoogleMapCoordinatesBuilder,
        floorPlanOnMapFloorInfoBuilder: FloorPlanOnMapFloorInfoBuilder): FloorPlanOnMapBuilder =
        FloorPlanOnMapBuilder(googleMapCoordinatesBuilder, floorPlanOnMapFloorInfoBuilder)
  }
}
