/*
 * Supplies GetInterestRateFilterInput to Dagger; create() returns this singleton object, and get()
 * returns a new instance from newInstance() on every call.
 */
package com.galvedex.android.home.search.refinement.input.usecase

import dagger.internal.Factory

object GetInterestRateFilterInput_Factory : Factory<GetInterestRateFilterInput> {
  override fun get(): GetInterestRateFilterInput = newInstance()

  @JvmStatic
  fun create(): GetInterestRateFilterInput_Factory = this

  @JvmStatic
  fun newInstance(): GetInterestRateFilterInput = GetInterestRateFilterInput()
}
