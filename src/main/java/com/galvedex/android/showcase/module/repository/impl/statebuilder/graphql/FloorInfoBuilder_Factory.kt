/*
 * Dagger factory for FloorInfoBuilder, written as a singleton object; get delegates to
 * newInstance, which builds a new FloorInfoBuilder with no arguments.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import dagger.internal.Factory

public object FloorInfoBuilder_Factory : Factory<FloorInfoBuilder> {
  public override fun `get`(): FloorInfoBuilder = newInstance()

  @JvmStatic
  public fun create(): FloorInfoBuilder_Factory = this

  @JvmStatic
  public fun newInstance(): FloorInfoBuilder = FloorInfoBuilder()
}
