/*
 * Factory that builds MortgageStateManager from a Context provider and a GetRateSummaryApi
 * provider. get() asks both providers again on every call and passes the results to newInstance.
 * As a result, each get() constructs a new manager that reloads its rate and update time from
 * preferences. create and newInstance let callers build the factory or a manager directly.
 */
package com.galvedex.android.ui;

import android.content.Context;

import com.galvedex.android.webservices.mortgage.GetRateSummaryApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MortgageStateManager_Factory implements Factory<MortgageStateManager> {
  private final Provider<Context> contextProvider;
  private final Provider<GetRateSummaryApi> getRateSummaryApiProvider;

  public MortgageStateManager_Factory(Provider<Context> contextProvider,
      Provider<GetRateSummaryApi> getRateSummaryApiProvider) {
    this.contextProvider = contextProvider;
    this.getRateSummaryApiProvider = getRateSummaryApiProvider;
  }

  @Override
  public MortgageStateManager get() {
    return newInstance(contextProvider.get(), getRateSummaryApiProvider.get());
  }

  public static MortgageStateManager_Factory create(Provider<Context> contextProvider,
      Provider<GetRateSummaryApi> getRateSummaryApiProvider) {
    return new MortgageStateManager_Factory(contextProvider, getRateSummaryApiProvider);
  }

  public static MortgageStateManager newInstance(Context context, GetRateSummaryApi getRateSummaryApi) {
    return new MortgageStateManager(context, getRateSummaryApi);
  }
}
