/*
 * Dagger factory object whose get() builds a new GetLoanTermFilterInput on each call through
 * newInstance(); create() returns the object itself.
 */
package com.galvedex.android.home.search.refinement.input.usecase

import dagger.internal.Factory

object GetLoanTermFilterInput_Factory : Factory<GetLoanTermFilterInput> {
  override fun get(): GetLoanTermFilterInput = newInstance()

  @JvmStatic
  fun create(): GetLoanTermFilterInput_Factory = this

  @JvmStatic
  fun newInstance(): GetLoanTermFilterInput = GetLoanTermFilterInput()
}
