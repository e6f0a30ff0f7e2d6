/*
 * Dagger provider for AffordabilityHubModuleFactory. The singleton returns itself from create(),
 * and get() builds a new factory on every call.
 */
package com.galvedex.android.hdp.affordability.ui.impl

import dagger.internal.Factory

public object AffordabilityHubModuleFactory_Factory : Factory<AffordabilityHubModuleFactory> {
  override fun get(): AffordabilityHubModuleFactory = newInstance()

  @JvmStatic
  public fun create(): AffordabilityHubModuleFactory_Factory = this

  @JvmStatic
  public fun newInstance(): AffordabilityHubModuleFactory = AffordabilityHubModuleFactory()
}
