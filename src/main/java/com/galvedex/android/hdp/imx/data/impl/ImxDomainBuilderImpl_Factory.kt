/*
 * Dagger factory for ImxDomainBuilderImpl, which takes no dependencies. Being an object, create
 * returns this same factory, and each get builds a new instance.
 */
package com.galvedex.android.hdp.imx.data.impl

import dagger.internal.Factory

public object ImxDomainBuilderImpl_Factory : Factory<ImxDomainBuilderImpl> {
  override fun get(): ImxDomainBuilderImpl = newInstance()

  @JvmStatic
  public fun create(): ImxDomainBuilderImpl_Factory = ImxDomainBuilderImpl_Factory

  @JvmStatic
  public fun newInstance(): ImxDomainBuilderImpl = ImxDomainBuilderImpl()
}
