/*
 * Dagger factory for Tangle_PushNotificationPermissionFragmentInjector, which needs no
 * dependencies. create returns a shared factory, and each get call builds a new injector object.
 */
package com.galvedex.android.re.ui.onboarding.notifications;

import dagger.internal.Factory;

public final class Tangle_PushNotificationPermissionFragmentInjector_Factory implements Factory<Tangle_PushNotificationPermissionFragmentInjector> {
  @Override
  public Tangle_PushNotificationPermissionFragmentInjector get() {
    return newInstance();
  }

  public static Tangle_PushNotificationPermissionFragmentInjector_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Tangle_PushNotificationPermissionFragmentInjector newInstance() {
    return new Tangle_PushNotificationPermissionFragmentInjector();
  }

  /**
   * This holder class is loaded only when INSTANCE is first read, which gives one lazily created
   * factory.
   */
  private static final class InstanceHolder {
    private static final Tangle_PushNotificationPermissionFragmentInjector_Factory INSTANCE = new Tangle_PushNotificationPermissionFragmentInjector_Factory();
  }
}
