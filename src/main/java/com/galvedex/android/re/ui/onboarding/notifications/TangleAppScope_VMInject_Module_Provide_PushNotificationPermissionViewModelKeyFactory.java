/*
 * Supplies the ViewModel subclass that keys PushNotificationPermissionViewModel, read from the
 * VMInject module singleton.
 */
package com.galvedex.android.re.ui.onboarding.notifications;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_VMInject_Module_Provide_PushNotificationPermissionViewModelKeyFactory implements Factory<Class<? extends ViewModel>> {
  @Override
  public Class<? extends ViewModel> get() {
    return provide_PushNotificationPermissionViewModelKey();
  }

  public static Class<? extends ViewModel> provide_PushNotificationPermissionViewModelKey() {
    // If the module returns null, this throws rather than registering a null key.
    return Preconditions.checkNotNullFromProvides(TangleAppScope_VMInject_Module.INSTANCE.provide_PushNotificationPermissionViewModelKey());
  }
}
