/*
 * Dagger factory for the converter: a singleton object whose create returns itself and whose get
 * builds a new converter on every call.
 */
package com.galvedex.android.touring.managetours.impl.data.converters

import dagger.internal.Factory

public object ManageTourListConverter_Factory : Factory<ManageTourListConverter> {
  override fun get(): ManageTourListConverter = newInstance()

  @JvmStatic
  public fun create(): ManageTourListConverter_Factory = this

  @JvmStatic
  public fun newInstance(): ManageTourListConverter = ManageTourListConverter()
}
