/*
 * A Dagger factory that hands back the ViewModel class key for the app settings view model,
 * supplied by TangleAppScope_VMInject_Module.
 */
package com.galvedex.android.feature.app.settings.viewmodels

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

object TangleAppScope_VMInject_Module_Provide_AppSettingsViewModelKeyFactory : Factory<Class<out ViewModel>> {
  /**
   * get delegates to the static proxy. A null from the module fails the non-null check with an
   * exception.
   */
  override fun get(): Class<out ViewModel> = provide_AppSettingsViewModelKey()

  /**
   * Proxies [TangleAppScope_VMInject_Module.provide_AppSettingsViewModelKey()].
   */
  @JvmStatic
  fun provide_AppSettingsViewModelKey(): Class<out ViewModel> = Preconditions.checkNotNull(TangleAppScope_VMInject_Module.provide_AppSettingsViewModelKey(), "Cannot return null from a non-@Nullable @Provides method")
}
