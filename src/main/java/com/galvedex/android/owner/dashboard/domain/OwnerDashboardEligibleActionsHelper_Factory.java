/*
 * Provides OwnerDashboardEligibleActionsHelper, which needs no dependencies, so one factory
 * instance serves all callers while get builds a new helper each time.
 */
package com.galvedex.android.owner.dashboard.domain;

import dagger.internal.Factory;

public final class OwnerDashboardEligibleActionsHelper_Factory implements Factory<OwnerDashboardEligibleActionsHelper> {
  @Override
  public OwnerDashboardEligibleActionsHelper get() {
    return newInstance();
  }

  public static OwnerDashboardEligibleActionsHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OwnerDashboardEligibleActionsHelper newInstance() {
    return new OwnerDashboardEligibleActionsHelper();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE lazily and thread-safely on the first create call.
   */
  private static final class InstanceHolder {
    private static final OwnerDashboardEligibleActionsHelper_Factory INSTANCE = new OwnerDashboardEligibleActionsHelper_Factory();
  }
}
