/*
 * Supplies BuildingTypeMapper instances to Dagger through one stateless factory object, and create
 * returns that same object.
 */
package com.galvedex.android.renterhub.impl.domain.builder

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 1)
public object BuildingTypeMapper_Factory : Factory<BuildingTypeMapper> {
  /**
   * Builds a fresh mapper on every call.
   */
  override fun get(): BuildingTypeMapper = newInstance()

  @JvmStatic
  public fun create(): BuildingTypeMapper_Factory = this

  @JvmStatic
  public fun newInstance(): BuildingTypeMapper = BuildingTypeMapper()
}
