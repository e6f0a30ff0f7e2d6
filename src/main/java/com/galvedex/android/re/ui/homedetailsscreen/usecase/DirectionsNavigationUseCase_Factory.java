/*
 * Creates DirectionsNavigationUseCase for Dagger from an ActivityProvider and a coroutine scope,
 * each reached through its own Provider. The factory keeps the providers and resolves them only
 * when get is called, then hands both values to the constructor through newInstance.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import com.galvedex.android.activity.ActivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DirectionsNavigationUseCase_Factory implements Factory<DirectionsNavigationUseCase> {
  private final Provider<ActivityProvider> activityProvider;

  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  public DirectionsNavigationUseCase_Factory(Provider<ActivityProvider> activityProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider) {
    this.activityProvider = activityProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
  }

  @Override
  public DirectionsNavigationUseCase get() {
    return newInstance(activityProvider.get(), appCoroutineScopeProvider.get());
  }

  public static DirectionsNavigationUseCase_Factory create(
      Provider<ActivityProvider> activityProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider) {
    return new DirectionsNavigationUseCase_Factory(activityProvider, appCoroutineScopeProvider);
  }

  /**
   * The argument order matches the constructor: the activity provider first, then the coroutine
   * scope.
   */
  public static DirectionsNavigationUseCase newInstance(ActivityProvider activityProvider,
      CoroutineScope appCoroutineScope) {
    return new DirectionsNavigationUseCase(activityProvider, appCoroutineScope);
  }
}
