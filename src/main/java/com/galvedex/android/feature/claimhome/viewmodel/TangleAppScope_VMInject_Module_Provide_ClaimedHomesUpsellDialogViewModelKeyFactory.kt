/*
 * Exposes the upsell dialog view model's key as a Factory. get() delegates to the static provider,
 * which wraps the module call in checkNotNull, so a null key throws instead of being returned.
 */
package com.galvedex.android.feature.claimhome.viewmodel

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

public object TangleAppScope_VMInject_Module_Provide_ClaimedHomesUpsellDialogViewModelKeyFactory :
    Factory<Class<out ViewModel>> {
  override fun get(): Class<out ViewModel> =
      provide_ClaimedHomesUpsellDialogViewModelKey()

  @JvmStatic
  public fun provide_ClaimedHomesUpsellDialogViewModelKey(): Class<out ViewModel> =
      Preconditions.checkNotNull(TangleAppScope_VMInject_Module.provide_ClaimedHomesUpsellDialogViewModelKey(),
      "Cannot return null from a non-@Nullable @Provides method")
}
