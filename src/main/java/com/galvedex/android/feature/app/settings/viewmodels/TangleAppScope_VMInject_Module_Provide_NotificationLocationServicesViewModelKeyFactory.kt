/*
 * A Dagger factory for the ViewModel class key of the notification location services view model.
 * The key comes from TangleAppScope_VMInject_Module and is checked to be non-null.
 */
package com.galvedex.android.feature.app.settings.viewmodels

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

object TangleAppScope_VMInject_Module_Provide_NotificationLocationServicesViewModelKeyFactory : Factory<Class<out ViewModel>> {
  /**
   * Dagger calls get, which goes through the static proxy. That proxy fails with an exception if
   * the module returns null.
   */
  override fun get(): Class<out ViewModel> = provide_NotificationLocationServicesViewModelKey()

  /**
   * Proxies
   * [TangleAppScope_VMInject_Module.provide_NotificationLocationServicesViewModelKey()].
   */
  @JvmStatic
  fun provide_NotificationLocationServicesViewModelKey(): Class<out ViewModel> =
      Preconditions.checkNotNull(TangleAppScope_VMInject_Module.provide_NotificationLocationServicesViewModelKey(), "Cannot return null from a non-@Nullable @Provides method")
}
