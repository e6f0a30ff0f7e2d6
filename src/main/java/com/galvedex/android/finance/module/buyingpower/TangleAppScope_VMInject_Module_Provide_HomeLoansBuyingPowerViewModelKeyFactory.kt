/*
 * A Dagger Factory that supplies the view model's Class object by delegating to
 * TangleAppScope_VMInject_Module. The same value is reachable through get() or through the static
 * method.
 */
package com.galvedex.android.finance.module.buyingpower

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

public object TangleAppScope_VMInject_Module_Provide_HomeLoansBuyingPowerViewModelKeyFactory :
    Factory<Class<out ViewModel>> {
  override fun get(): Class<out ViewModel> = provide_HomeLoansBuyingPowerViewModelKey()

  @JvmStatic
  public fun provide_HomeLoansBuyingPowerViewModelKey(): Class<out ViewModel> {
    // Preconditions.checkNotNull throws with the given message if the module function returns
    // null, so callers never receive null here.
    return Preconditions.checkNotNull(TangleAppScope_VMInject_Module.provide_HomeLoansBuyingPowerViewModelKey(),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
