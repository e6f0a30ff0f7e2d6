/*
 * Factory for the scope map entry. get() delegates to the static method, which calls the module
 * and checks the result.
 */
package com.galvedex.android.feature.app.settings.fragments.notificationsettings

import dagger.internal.Factory
import dagger.internal.Preconditions

public object TangleAppScope_Tangle_NotificationLocationServicesFragmentInjector_Scope_Module_ProvideNotificationLocationServicesFragmentScopeFactory :
    Factory<Class<*>> {
  public override fun `get`(): Class<*> = provideNotificationLocationServicesFragmentScope()

  /**
   * checkNotNull throws with the given message if the module returns null. With the module shown,
   * it returns AppScope's class.
   */
  @JvmStatic
  public fun provideNotificationLocationServicesFragmentScope(): Class<*> =
      Preconditions.checkNotNull(
          TangleAppScope_Tangle_NotificationLocationServicesFragmentInjector_Scope_Module.provideNotificationLocationServicesFragmentScope(),
          "Cannot return null from a non-@Nullable @Provides method"
      )
}
