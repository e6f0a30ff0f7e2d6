/*
 * Supplies OwnerDashboardFragmentProviderImpl for Dagger; it needs no dependencies, so one
 * stateless factory serves every caller.
 */
package com.galvedex.android.owner.dashboard;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OwnerDashboardFragmentProviderImpl_Factory implements Factory<OwnerDashboardFragmentProviderImpl> {
  @Override
  public OwnerDashboardFragmentProviderImpl get() {
    return newInstance();
  }

  public static OwnerDashboardFragmentProviderImpl_Factory create() {
    // Returns the single factory in InstanceHolder, which the JVM creates on first access to that
    // class; get still builds a new object each call.
    return InstanceHolder.INSTANCE;
  }

  public static OwnerDashboardFragmentProviderImpl newInstance() {
    return new OwnerDashboardFragmentProviderImpl();
  }

  private static final class InstanceHolder {
    private static final OwnerDashboardFragmentProviderImpl_Factory INSTANCE = new OwnerDashboardFragmentProviderImpl_Factory();
  }
}
