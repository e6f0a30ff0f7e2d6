/*
 * Dagger factory for FloorPlanOnMapFloorInfoBuilder, held as a single object; create returns that
 * object, while get and newInstance build a new builder on each call.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import dagger.internal.Factory

public object FloorPlanOnMapFloorInfoBuilder_Factory : Factory<FloorPlanOnMapFloorInfoBuilder> {
  public override fun `get`(): FloorPlanOnMapFloorInfoBuilder = newInstance()

  @JvmStatic
  public fun create(): FloorPlanOnMapFloorInfoBuilder_Factory = this

  @JvmStatic
  public fun newInstance(): FloorPlanOnMapFloorInfoBuilder = FloorPlanOnMapFloorInfoBuilder()
}
