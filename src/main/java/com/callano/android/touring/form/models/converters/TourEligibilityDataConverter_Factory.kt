/*
 * Dagger factory whose get builds a new TourEligibilityDataConverter each call, while create
 * returns this single factory object itself.
 */
package com.callano.android.touring.form.models.converters

import dagger.internal.Factory

public object TourEligibilityDataConverter_Factory : Factory<TourEligibilityDataConverter> {
  override fun `get`(): TourEligibilityDataConverter = newInstance()

  @JvmStatic
  public fun create(): TourEligibilityDataConverter_Factory = this

  @JvmStatic
  public fun newInstance(): TourEligibilityDataConverter = TourEligibilityDataConverter()
}
