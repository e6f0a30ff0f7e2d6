/*
 * Supplies HomeLoansNextStepsComposableResolver through dagger's Factory interface. Being a
 * stateless object, create returns itself, while get and newInstance build a new resolver on each
 * call.
 */
package com.galvedex.android.finance.module.nextsteps

import dagger.internal.Factory

public object HomeLoansNextStepsComposableResolver_Factory :
  Factory<HomeLoansNextStepsComposableResolver> {
  override fun get(): HomeLoansNextStepsComposableResolver = newInstance()

  @JvmStatic
  public fun create(): HomeLoansNextStepsComposableResolver_Factory = this

  @JvmStatic
  public fun newInstance(): HomeLoansNextStepsComposableResolver =
      com.galvedex.android.finance.module.nextsteps.HomeLoansNextStepsComposableResolver()
}
