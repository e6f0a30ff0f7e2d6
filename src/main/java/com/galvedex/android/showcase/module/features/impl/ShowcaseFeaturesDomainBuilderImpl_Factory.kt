/*
 * Dagger factory for ShowcaseFeaturesDomainBuilderImpl: create returns this object, and get builds
 * a fresh instance on each call.
 */
package com.galvedex.android.showcase.module.features.impl

import dagger.internal.Factory

public object ShowcaseFeaturesDomainBuilderImpl_Factory : Factory<ShowcaseFeaturesDomainBuilderImpl> {
  override fun get(): ShowcaseFeaturesDomainBuilderImpl = newInstance()

  @JvmStatic
  public fun create() = this

  @JvmStatic
  public fun newInstance() = ShowcaseFeaturesDomainBuilderImpl()
}
