/*
 * Supplies the Class object that the scope module singleton returns for the
 * PushNotificationPermissionFragment injector; get delegates to the static method.
 */
package com.galvedex.android.re.ui.onboarding.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_PushNotificationPermissionFragmentInjector_Scope_Module_ProvidePushNotificationPermissionFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return providePushNotificationPermissionFragmentScope();
  }

  public static Class<?> providePushNotificationPermissionFragmentScope() {
    // A null result from the module method makes checkNotNullFromProvides throw instead of binding
    // null.
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_PushNotificationPermissionFragmentInjector_Scope_Module.INSTANCE.providePushNotificationPermissionFragmentScope());
  }
}
