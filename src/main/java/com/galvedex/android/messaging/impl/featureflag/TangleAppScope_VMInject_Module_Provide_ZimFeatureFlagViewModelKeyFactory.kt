/*
 * Exposes the ViewModel class key from TangleAppScope_VMInject_Module as a Dagger factory.
 */
package com.galvedex.android.messaging.impl.featureflag

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

public object TangleAppScope_VMInject_Module_Provide_ZimFeatureFlagViewModelKeyFactory : Factory<Class<out ViewModel>> {
  /**
   * Goes through the static method so instance callers and static callers share the same null
   * check.
   */
  override fun get(): Class<out ViewModel> = provide_ZimFeatureFlagViewModelKey()

  @JvmStatic
  public fun provide_ZimFeatureFlagViewModelKey(): Class<out ViewModel> =
      Preconditions.checkNotNull(TangleAppScope_VMInject_Module.provide_ZimFeatureFlagViewModelKey(), "Cannot return null from a non-@Nullable @Provides method")
}
