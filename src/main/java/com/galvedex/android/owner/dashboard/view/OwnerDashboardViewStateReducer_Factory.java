/*
 * Factory for OwnerDashboardViewStateReducer, which depends on one
 * OwnerDashboardViewStateReducerHelper. create wraps a helper provider in a new factory, and get
 * asks that provider for a helper and passes it to newInstance, which builds the reducer.
 */
package com.galvedex.android.owner.dashboard.view;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerDashboardViewStateReducer_Factory implements Factory<OwnerDashboardViewStateReducer> {
  private final Provider<OwnerDashboardViewStateReducerHelper> ownerDashboardViewStateReducerHelperProvider;

  public OwnerDashboardViewStateReducer_Factory(
      Provider<OwnerDashboardViewStateReducerHelper> ownerDashboardViewStateReducerHelperProvider) {
    this.ownerDashboardViewStateReducerHelperProvider = ownerDashboardViewStateReducerHelperProvider;
  }

  @Override
  public OwnerDashboardViewStateReducer get() {
    // Each call constructs a new reducer; whether the helper is shared between reducers depends on
    // the provider's scope.
    return newInstance(ownerDashboardViewStateReducerHelperProvider.get());
  }

  public static OwnerDashboardViewStateReducer_Factory create(
      Provider<OwnerDashboardViewStateReducerHelper> ownerDashboardViewStateReducerHelperProvider) {
    return new OwnerDashboardViewStateReducer_Factory(ownerDashboardViewStateReducerHelperProvider);
  }

  /**
   * Usable without any provider, for example when a helper is already at hand.
   */
  public static OwnerDashboardViewStateReducer newInstance(
      OwnerDashboardViewStateReducerHelper ownerDashboardViewStateReducerHelper) {
    return new OwnerDashboardViewStateReducer(ownerDashboardViewStateReducerHelper);
  }
}
