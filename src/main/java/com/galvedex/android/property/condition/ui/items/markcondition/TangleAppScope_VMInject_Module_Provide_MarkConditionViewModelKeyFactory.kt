/*
 * A singleton Dagger Factory wraps the TangleAppScope_VMInject_Module function. get() delegates to
 * the static provide function, which calls the module and null-checks the returned class object.
 */
package com.galvedex.android.property.condition.ui.items.markcondition

import androidx.lifecycle.ViewModel

import dagger.internal.Factory
import dagger.internal.Preconditions

public object TangleAppScope_VMInject_Module_Provide_MarkConditionViewModelKeyFactory :
    Factory<Class<out ViewModel>> {
  override fun get(): Class<out ViewModel> = provide_MarkConditionViewModelKey()

  @JvmStatic
  public fun provide_MarkConditionViewModelKey(): Class<out ViewModel> =
      Preconditions.checkNotNull(TangleAppScope_VMInject_Module.provide_MarkConditionViewModelKey(), "Cannot return null from a non-@Nullable @Provides method")
}
