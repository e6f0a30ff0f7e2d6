/*
 * Builds StreetViewNavigationUseCase objects for Dagger from two providers, an activity provider
 * and an app coroutine scope, and resolves both only when get is called.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import com.galvedex.android.activity.ActivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class StreetViewNavigationUseCase_Factory implements Factory<StreetViewNavigationUseCase> {
  private final Provider<ActivityProvider> activityProvider;

  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  public StreetViewNavigationUseCase_Factory(Provider<ActivityProvider> activityProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider) {
    this.activityProvider = activityProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
  }

  @Override
  public StreetViewNavigationUseCase get() {
    // Both providers are queried on every call, in order, and a new use case is returned each
    // time.
    return newInstance(activityProvider.get(), appCoroutineScopeProvider.get());
  }

  public static StreetViewNavigationUseCase_Factory create(
      Provider<ActivityProvider> activityProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider) {
    return new StreetViewNavigationUseCase_Factory(activityProvider, appCoroutineScopeProvider);
  }

  /**
   * Direct construction path with resolved values: the activity provider comes first, then the
   * scope, matching the constructor.
   */
  public static StreetViewNavigationUseCase newInstance(ActivityProvider activityProvider,
      CoroutineScope appCoroutineScope) {
    return new StreetViewNavigationUseCase(activityProvider, appCoroutineScope);
  }
}
