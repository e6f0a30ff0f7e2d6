/*
 * Supplies HomeMetricsHdpModuleFactoryImpl to Dagger through a singleton object: create returns
 * that object, and get builds a fresh instance per call.
 */
package com.galvedex.android.hdp.homemetrics.ui.impl

import dagger.internal.Factory

public object HomeMetricsHdpModuleFactoryImpl_Factory : Factory<HomeMetricsHdpModuleFactoryImpl> {
  override fun get(): HomeMetricsHdpModuleFactoryImpl = newInstance()

  @JvmName("create")
  @JvmStatic
  public fun create(): HomeMetricsHdpModuleFactoryImpl_Factory = this

  @JvmStatic
  public fun newInstance(): HomeMetricsHdpModuleFactoryImpl = HomeMetricsHdpModuleFactoryImpl()
}
