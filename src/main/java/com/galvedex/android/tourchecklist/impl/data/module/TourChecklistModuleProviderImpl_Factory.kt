/*
 * Stateless factory for the module provider. get and newInstance build a new provider on each
 * call, while create returns this shared object.
 */
package com.galvedex.android.tourchecklist.impl.data.module

import dagger.internal.Factory

public object TourChecklistModuleProviderImpl_Factory : Factory<TourChecklistModuleProviderImpl> {
  override fun get(): TourChecklistModuleProviderImpl = newInstance()

  @JvmStatic
  public fun create(): TourChecklistModuleProviderImpl_Factory = this

  @JvmStatic
  public fun newInstance(): TourChecklistModuleProviderImpl = TourChecklistModuleProviderImpl()
}
