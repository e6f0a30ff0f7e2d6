/*
 * Factory that builds OwnerDashboardViewStateReducerHelper from an Application. It keeps only the
 * Application provider and constructs a new helper on each get, while newInstance lets callers
 * supply the Application directly without a provider.
 */
package com.galvedex.android.owner.dashboard.view;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerDashboardViewStateReducerHelper_Factory implements Factory<OwnerDashboardViewStateReducerHelper> {
  private final Provider<Application> applicationProvider;

  public OwnerDashboardViewStateReducerHelper_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OwnerDashboardViewStateReducerHelper get() {
    // The Application is fetched from the provider on every call, just before the helper is
    // constructed.
    return newInstance(applicationProvider.get());
  }

  public static OwnerDashboardViewStateReducerHelper_Factory create(
      Provider<Application> applicationProvider) {
    return new OwnerDashboardViewStateReducerHelper_Factory(applicationProvider);
  }

  public static OwnerDashboardViewStateReducerHelper newInstance(Application application) {
    return new OwnerDashboardViewStateReducerHelper(application);
  }
}
