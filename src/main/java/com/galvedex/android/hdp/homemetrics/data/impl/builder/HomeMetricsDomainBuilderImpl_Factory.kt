/*
 * Supplies HomeMetricsDomainBuilderImpl to Dagger through a singleton object: create returns that
 * same object, and each get call builds a fresh instance.
 */
package com.galvedex.android.hdp.homemetrics.data.impl.builder

import dagger.internal.Factory

public object HomeMetricsDomainBuilderImpl_Factory : Factory<HomeMetricsDomainBuilderImpl> {
  override fun get(): HomeMetricsDomainBuilderImpl = newInstance()

  @JvmName("create")
  @JvmStatic
  public fun create(): HomeMetricsDomainBuilderImpl_Factory = this

  @JvmStatic
  public fun newInstance(): HomeMetricsDomainBuilderImpl = HomeMetricsDomainBuilderImpl()
}
