/*
 * Creates DisplayNearbyHomeDetailsUseCase for Dagger from three dependencies: an ActivityProvider,
 * a HomeDetailsLauncher and a coroutine scope. create stores the three providers. get resolves all
 * three in declaration order, and newInstance passes them straight to the constructor, so each get
 * returns a new use case object.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import com.galvedex.android.activity.ActivityProvider;
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DisplayNearbyHomeDetailsUseCase_Factory implements Factory<DisplayNearbyHomeDetailsUseCase> {
  private final Provider<ActivityProvider> activityProvider;

  private final Provider<HomeDetailsLauncher> homeDetailsLauncherProvider;

  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  public DisplayNearbyHomeDetailsUseCase_Factory(Provider<ActivityProvider> activityProvider,
      Provider<HomeDetailsLauncher> homeDetailsLauncherProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider) {
    this.activityProvider = activityProvider;
    this.homeDetailsLauncherProvider = homeDetailsLauncherProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
  }

  @Override
  public DisplayNearbyHomeDetailsUseCase get() {
    // Each call asks every provider again and nothing is cached here, so two calls give two
    // distinct use case objects.
    return newInstance(activityProvider.get(), homeDetailsLauncherProvider.get(), appCoroutineScopeProvider.get());
  }

  public static DisplayNearbyHomeDetailsUseCase_Factory create(
      Provider<ActivityProvider> activityProvider,
      Provider<HomeDetailsLauncher> homeDetailsLauncherProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider) {
    return new DisplayNearbyHomeDetailsUseCase_Factory(activityProvider, homeDetailsLauncherProvider, appCoroutineScopeProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold the three values.
   */
  public static DisplayNearbyHomeDetailsUseCase newInstance(ActivityProvider activityProvider,
      HomeDetailsLauncher homeDetailsLauncher, CoroutineScope appCoroutineScope) {
    return new DisplayNearbyHomeDetailsUseCase(activityProvider, homeDetailsLauncher, appCoroutineScope);
  }
}
