/*
 * Supplies OpenHomeDetailsLinkUseCase objects to Dagger from an activity provider, an app
 * coroutine scope and a home details launcher. OnEditHomeFactsUseCase_Factory takes a provider of
 * this use case type, so instances of this type feed into that factory's get.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import com.galvedex.android.activity.ActivityProvider;
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class OpenHomeDetailsLinkUseCase_Factory implements Factory<OpenHomeDetailsLinkUseCase> {
  private final Provider<ActivityProvider> activityProvider;

  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  private final Provider<HomeDetailsLauncher> homeDetailsLauncherProvider;

  public OpenHomeDetailsLinkUseCase_Factory(Provider<ActivityProvider> activityProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider,
      Provider<HomeDetailsLauncher> homeDetailsLauncherProvider) {
    this.activityProvider = activityProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.homeDetailsLauncherProvider = homeDetailsLauncherProvider;
  }

  @Override
  public OpenHomeDetailsLinkUseCase get() {
    // Fetches all three dependencies on each call and returns a new use case; no instance is kept.
    return newInstance(activityProvider.get(), appCoroutineScopeProvider.get(), homeDetailsLauncherProvider.get());
  }

  /**
   * Static form of the constructor, taking the same three providers in the same order.
   */
  public static OpenHomeDetailsLinkUseCase_Factory create(
      Provider<ActivityProvider> activityProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider,
      Provider<HomeDetailsLauncher> homeDetailsLauncherProvider) {
    return new OpenHomeDetailsLinkUseCase_Factory(activityProvider, appCoroutineScopeProvider, homeDetailsLauncherProvider);
  }

  /**
   * The static path for building with values already resolved. Parameter order follows the
   * constructor.
   */
  public static OpenHomeDetailsLinkUseCase newInstance(ActivityProvider activityProvider,
      CoroutineScope appCoroutineScope, HomeDetailsLauncher homeDetailsLauncher) {
    return new OpenHomeDetailsLinkUseCase(activityProvider, appCoroutineScope, homeDetailsLauncher);
  }
}
