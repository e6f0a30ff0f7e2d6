/*
 * Exposes the nearest-home view model's key as a Factory. get() delegates to the static provider,
 * which wraps the module call in checkNotNull, so a null key throws instead of being returned.
 */
package com.galvedex.android.feature.claimhome.viewmodel

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

public object TangleAppScope_VMInject_Module_Provide_FindNearestHomeToClaimViewModelKeyFactory :
    Factory<Class<out ViewModel>> {
  override fun get(): Class<out ViewModel> = provide_FindNearestHomeToClaimViewModelKey()

  @JvmStatic
  public fun provide_FindNearestHomeToClaimViewModelKey(): Class<out ViewModel> =
      Preconditions.checkNotNull(TangleAppScope_VMInject_Module.provide_FindNearestHomeToClaimViewModelKey(),
      "Cannot return null from a non-@Nullable @Provides method")
}
