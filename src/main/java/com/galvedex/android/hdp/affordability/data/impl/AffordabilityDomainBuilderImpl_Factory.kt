/*
 * Dagger factory for AffordabilityDomainBuilderImpl; with no dependencies, get delegates to
 * newInstance, which builds a new object each call.
 */
package com.galvedex.android.hdp.affordability.data.impl

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 1)
public object AffordabilityDomainBuilderImpl_Factory : Factory<AffordabilityDomainBuilderImpl> {
  override fun get(): AffordabilityDomainBuilderImpl = newInstance()

  @JvmStatic
  public fun create(): AffordabilityDomainBuilderImpl_Factory = this

  @JvmStatic
  public fun newInstance(): AffordabilityDomainBuilderImpl = AffordabilityDomainBuilderImpl()
}
