/*
 * Factory for OwnerDashboardNavigationReducer, which needs no dependencies. A single shared
 * factory is handed out by create, and each get or newInstance call constructs a new reducer.
 */
package com.galvedex.android.owner.dashboard.view;

import dagger.internal.Factory;

public final class OwnerDashboardNavigationReducer_Factory implements Factory<OwnerDashboardNavigationReducer> {
  @Override
  public OwnerDashboardNavigationReducer get() {
    return newInstance();
  }

  public static OwnerDashboardNavigationReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OwnerDashboardNavigationReducer newInstance() {
    return new OwnerDashboardNavigationReducer();
  }

  /**
   * The holder class is initialized on the first create call, giving a lazily built, thread-safe
   * single factory.
   */
  private static final class InstanceHolder {
    private static final OwnerDashboardNavigationReducer_Factory INSTANCE = new OwnerDashboardNavigationReducer_Factory();
  }
}
