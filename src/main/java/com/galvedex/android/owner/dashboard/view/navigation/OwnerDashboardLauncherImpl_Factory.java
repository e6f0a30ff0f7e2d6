/*
 * Factory for OwnerDashboardLauncherImpl, which takes no dependencies. create returns one shared
 * factory, and get builds a new launcher on each call.
 */
package com.galvedex.android.owner.dashboard.view.navigation;

import dagger.internal.Factory;

public final class OwnerDashboardLauncherImpl_Factory implements Factory<OwnerDashboardLauncherImpl> {
  @Override
  public OwnerDashboardLauncherImpl get() {
    return newInstance();
  }

  public static OwnerDashboardLauncherImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OwnerDashboardLauncherImpl newInstance() {
    return new OwnerDashboardLauncherImpl();
  }

  /**
   * Built the first time create runs, through lazy class initialization, so all callers share one
   * factory.
   */
  private static final class InstanceHolder {
    private static final OwnerDashboardLauncherImpl_Factory INSTANCE = new OwnerDashboardLauncherImpl_Factory();
  }
}
