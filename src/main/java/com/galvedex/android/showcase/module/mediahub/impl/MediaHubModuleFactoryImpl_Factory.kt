/*
 * Supplies MediaHubModuleFactoryImpl to Dagger with no dependencies, building a fresh instance on
 * every request.
 */
package com.galvedex.android.showcase.module.mediahub.impl

import dagger.internal.Factory

public object MediaHubModuleFactoryImpl_Factory : Factory<MediaHubModuleFactoryImpl> {
  override fun get(): MediaHubModuleFactoryImpl = newInstance()

  /**
   * create returns this same singleton object.
   */
  @JvmStatic
  public fun create(): MediaHubModuleFactoryImpl_Factory = this

  @JvmStatic
  public fun newInstance(): MediaHubModuleFactoryImpl = MediaHubModuleFactoryImpl()
}
