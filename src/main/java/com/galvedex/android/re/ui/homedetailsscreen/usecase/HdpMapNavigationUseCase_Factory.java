/*
 * Supplies HdpMapNavigationUseCase objects; each time get runs, it resolves a stored
 * ActivityProvider provider and a CoroutineScope provider and passes both to the use case
 * constructor.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import com.galvedex.android.activity.ActivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class HdpMapNavigationUseCase_Factory implements Factory<HdpMapNavigationUseCase> {
  private final Provider<ActivityProvider> activityProvider;

  /**
   * Only a plain CoroutineScope type is requested here, so which scope the use case receives is
   * decided entirely by how this provider is bound.
   */
  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  public HdpMapNavigationUseCase_Factory(Provider<ActivityProvider> activityProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider) {
    this.activityProvider = activityProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
  }

  @Override
  public HdpMapNavigationUseCase get() {
    return newInstance(activityProvider.get(), appCoroutineScopeProvider.get());
  }

  public static HdpMapNavigationUseCase_Factory create(Provider<ActivityProvider> activityProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider) {
    return new HdpMapNavigationUseCase_Factory(activityProvider, appCoroutineScopeProvider);
  }

  /**
   * Direct construction path for callers that already hold both values.
   */
  public static HdpMapNavigationUseCase newInstance(ActivityProvider activityProvider,
      CoroutineScope appCoroutineScope) {
    return new HdpMapNavigationUseCase(activityProvider, appCoroutineScope);
  }
}
