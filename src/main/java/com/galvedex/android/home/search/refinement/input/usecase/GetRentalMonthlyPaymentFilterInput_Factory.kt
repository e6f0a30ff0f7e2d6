/*
 * Dagger factory for GetRentalMonthlyPaymentFilterInput: create() yields this singleton, and every
 * get() delegates to newInstance(), constructing a fresh instance with no arguments.
 */
package com.galvedex.android.home.search.refinement.input.usecase

import dagger.internal.Factory

object GetRentalMonthlyPaymentFilterInput_Factory : Factory<GetRentalMonthlyPaymentFilterInput> {
  override fun get(): GetRentalMonthlyPaymentFilterInput = newInstance()

  @JvmStatic
  fun create(): GetRentalMonthlyPaymentFilterInput_Factory = this

  @JvmStatic
  fun newInstance(): GetRentalMonthlyPaymentFilterInput = GetRentalMonthlyPaymentFilterInput()
}
