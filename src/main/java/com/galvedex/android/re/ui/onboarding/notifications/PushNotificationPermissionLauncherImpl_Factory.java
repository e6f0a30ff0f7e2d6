/*
 * Dagger factory for PushNotificationPermissionLauncherImpl, which needs no dependencies. create
 * returns a single shared factory, while get and newInstance each construct a new launcher.
 */
package com.galvedex.android.re.ui.onboarding.notifications;

import dagger.internal.Factory;

public final class PushNotificationPermissionLauncherImpl_Factory implements Factory<PushNotificationPermissionLauncherImpl> {
  @Override
  public PushNotificationPermissionLauncherImpl get() {
    return newInstance();
  }

  public static PushNotificationPermissionLauncherImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PushNotificationPermissionLauncherImpl newInstance() {
    return new PushNotificationPermissionLauncherImpl();
  }

  /**
   * The holder is initialized on first access to INSTANCE, so the factory object is created
   * lazily, and at most once per class loader.
   */
  private static final class InstanceHolder {
    private static final PushNotificationPermissionLauncherImpl_Factory INSTANCE = new PushNotificationPermissionLauncherImpl_Factory();
  }
}
