/*
 * Dagger Factory for TourNotesModuleDataConverterImpl. It is a single object, and each get returns
 * a new converter.
 */
package com.galvedex.android.touring.tournotes.data.converters

import dagger.internal.Factory

public object TourNotesModuleDataConverterImpl_Factory :
    Factory<TourNotesModuleDataConverterImpl> {
  public override fun `get`(): TourNotesModuleDataConverterImpl = newInstance()

  @JvmStatic
  public fun create(): TourNotesModuleDataConverterImpl_Factory = this

  @JvmStatic
  public fun newInstance(): TourNotesModuleDataConverterImpl = TourNotesModuleDataConverterImpl()
}
