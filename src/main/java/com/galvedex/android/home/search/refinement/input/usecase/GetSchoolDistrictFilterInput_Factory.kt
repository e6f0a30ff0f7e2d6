/*
 * Provides GetSchoolDistrictFilterInput to Dagger; each get() builds a new one via newInstance(),
 * while create() returns this same object.
 */
package com.galvedex.android.home.search.refinement.input.usecase

import dagger.internal.Factory

object GetSchoolDistrictFilterInput_Factory : Factory<GetSchoolDistrictFilterInput> {
  override fun get(): GetSchoolDistrictFilterInput = newInstance()

  @JvmStatic
  fun create(): GetSchoolDistrictFilterInput_Factory = this

  @JvmStatic
  fun newInstance(): GetSchoolDistrictFilterInput = GetSchoolDistrictFilterInput()
}
