/*
 * Dagger factory for RoomPanoModuleFactory: as a singleton, create returns itself and each get
 * builds a new instance.
 */
package com.galvedex.android.showcase.module.groupbyroom.impl

import dagger.internal.Factory

public object RoomPanoModuleFactory_Factory : Factory<RoomPanoModuleFactory> {
  override fun `get`(): RoomPanoModuleFactory = newInstance()

  @JvmStatic
  public fun create(): RoomPanoModuleFactory_Factory = this

  @JvmStatic
  public fun newInstance(): RoomPanoModuleFactory = RoomPanoModuleFactory()
}
