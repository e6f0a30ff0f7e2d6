/*
 * Dagger factory object; every get() constructs a new GetSoldInLastFilterInput through
 * newInstance(), and create() returns this factory itself.
 */
package com.galvedex.android.home.search.refinement.input.usecase

import dagger.internal.Factory

object GetSoldInLastFilterInput_Factory : Factory<GetSoldInLastFilterInput> {
  override fun get(): GetSoldInLastFilterInput = newInstance()

  @JvmStatic
  fun create(): GetSoldInLastFilterInput_Factory = this

  @JvmStatic
  fun newInstance(): GetSoldInLastFilterInput = GetSoldInLastFilterInput()
}
