/*
 * Stateless Dagger factory: get() returns a fresh GetSchoolFilterInput from newInstance(), and
 * create() returns the singleton factory.
 */
package com.galvedex.android.home.search.refinement.input.usecase

import dagger.internal.Factory

object GetSchoolFilterInput_Factory : Factory<GetSchoolFilterInput> {
  override fun get(): GetSchoolFilterInput = newInstance()

  @JvmStatic
  fun create(): GetSchoolFilterInput_Factory = this

  @JvmStatic
  fun newInstance(): GetSchoolFilterInput = GetSchoolFilterInput()
}
