/*
 * A Dagger Factory for the view model class. get delegates to the static method, which calls
 * TangleAppScope_VMInject_Module and rejects a null result with a fixed message.
 */
package com.galvedex.android.finance.instant.verification

import androidx.lifecycle.ViewModel

import dagger.internal.Factory
import dagger.internal.Preconditions

/**
 * An object holds no state, so one instance serves every caller.
 */
public object TangleAppScope_VMInject_Module_Provide_InstantVerificationViewModelKeyFactory :
    Factory<Class<out ViewModel>> {
  public override fun `get`(): Class<out ViewModel> = provide_InstantVerificationViewModelKey()

  @JvmStatic
  public fun provide_InstantVerificationViewModelKey(): Class<out ViewModel> =
      Preconditions.checkNotNull(TangleAppScope_VMInject_Module.provide_InstantVerificationViewModelKey(),
      "Cannot return null from a non-@Nullable @Provides method")
}
