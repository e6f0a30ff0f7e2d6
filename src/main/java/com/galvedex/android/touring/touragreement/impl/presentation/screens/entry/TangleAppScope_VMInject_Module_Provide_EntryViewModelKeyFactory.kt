/*
 * Hands Dagger, as a Factory, the ViewModel class returned by
 * TangleAppScope_VMInject_Module.provide_EntryViewModelKey; get and the static method share one
 * path.
 */
package com.galvedex.android.touring.touragreement.impl.presentation.screens.entry

import androidx.lifecycle.ViewModel

import dagger.internal.Factory
import dagger.internal.Preconditions

public object TangleAppScope_VMInject_Module_Provide_EntryViewModelKeyFactory : Factory<Class<out ViewModel>> {
  override fun `get`(): Class<out ViewModel> = provide_EntryViewModelKey()

  /**
   * checkNotNull throws with this message if that module returns null.
   */
  @JvmStatic
  public fun provide_EntryViewModelKey(): Class<out ViewModel> =
      Preconditions.checkNotNull(TangleAppScope_VMInject_Module.provide_EntryViewModelKey(),
          "Cannot return null from a non-@Nullable @Provides method")
}
