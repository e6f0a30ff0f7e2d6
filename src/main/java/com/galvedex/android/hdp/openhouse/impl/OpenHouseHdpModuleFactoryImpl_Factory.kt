/*
 * Exposes OpenHouseHdpModuleFactoryImpl to Dagger as a provider with no dependencies: create
 * returns this object, and get calls newInstance, which builds a new factory each time.
 */
package com.galvedex.android.hdp.openhouse.impl

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 1)
public object OpenHouseHdpModuleFactoryImpl_Factory : Factory<OpenHouseHdpModuleFactoryImpl> {
  override fun get(): OpenHouseHdpModuleFactoryImpl = newInstance()

  @JvmStatic
  public fun create(): OpenHouseHdpModuleFactoryImpl_Factory = this

  @JvmStatic
  public fun newInstance(): OpenHouseHdpModuleFactoryImpl = OpenHouseHdpModuleFactoryImpl()
}
