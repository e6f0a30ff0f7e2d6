/*
 * Provides OwnerDashboardPropertyTypeHelper without dependencies; create hands back a single
 * shared factory, yet every get or newInstance call constructs a separate helper.
 */
package com.galvedex.android.owner.dashboard.domain;

import dagger.internal.Factory;

public final class OwnerDashboardPropertyTypeHelper_Factory implements Factory<OwnerDashboardPropertyTypeHelper> {
  @Override
  public OwnerDashboardPropertyTypeHelper get() {
    return newInstance();
  }

  public static OwnerDashboardPropertyTypeHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OwnerDashboardPropertyTypeHelper newInstance() {
    return new OwnerDashboardPropertyTypeHelper();
  }

  /**
   * Loaded only when create first touches it, so the shared factory is made once without explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final OwnerDashboardPropertyTypeHelper_Factory INSTANCE = new OwnerDashboardPropertyTypeHelper_Factory();
  }
}
