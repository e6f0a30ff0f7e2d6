/*
 * Stateless Dagger factory: each get() builds a new GetDownPaymentFilterInput through
 * newInstance(), and create() hands back the same object.
 */
package com.galvedex.android.home.search.refinement.input.usecase

import dagger.internal.Factory

object GetDownPaymentFilterInput_Factory : Factory<GetDownPaymentFilterInput> {
  override fun get(): GetDownPaymentFilterInput = newInstance()

  @JvmStatic
  fun create(): GetDownPaymentFilterInput_Factory = this

  @JvmStatic
  fun newInstance(): GetDownPaymentFilterInput = GetDownPaymentFilterInput()
}
