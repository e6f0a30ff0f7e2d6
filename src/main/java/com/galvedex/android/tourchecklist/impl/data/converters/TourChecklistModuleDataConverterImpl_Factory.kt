/*
 * Stateless factory for the converter. get and newInstance build a new converter on every call,
 * while create returns this single shared object.
 */
package com.galvedex.android.tourchecklist.impl.data.converters

import dagger.internal.Factory

public object TourChecklistModuleDataConverterImpl_Factory : Factory<TourChecklistModuleDataConverterImpl> {
  override fun get(): TourChecklistModuleDataConverterImpl = newInstance()

  @JvmStatic
  public fun create(): TourChecklistModuleDataConverterImpl_Factory = this

  @JvmStatic
  public fun newInstance(): TourChecklistModuleDataConverterImpl = TourChecklistModuleDataConverterImpl()
}
