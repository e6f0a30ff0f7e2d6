/*
 * Supplies HdpToolbarHomeTrackerClickedUseCase instances for Dagger from providers of an
 * ActivityProvider, a CoroutineScope, an REUIAnalyticsInterface and a SaveHomesLauncher. get()
 * resolves the four providers in field order and passes the results to newInstance, which forwards
 * them unchanged to the constructor. create() is a static equivalent of the constructor.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import com.galvedex.android.activity.ActivityProvider;
import com.galvedex.android.ui.base.SaveHomesLauncher;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class HdpToolbarHomeTrackerClickedUseCase_Factory implements Factory<HdpToolbarHomeTrackerClickedUseCase> {
  private final Provider<ActivityProvider> activityProvider;

  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  /**
   * The analytics interface and the save-homes launcher are resolved at the same moment as the
   * activity and the scope, inside get().
   */
  private final Provider<REUIAnalyticsInterface> analyticsInterfaceProvider;

  private final Provider<SaveHomesLauncher> saveHomesLauncherProvider;

  public HdpToolbarHomeTrackerClickedUseCase_Factory(Provider<ActivityProvider> activityProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider,
      Provider<REUIAnalyticsInterface> analyticsInterfaceProvider,
      Provider<SaveHomesLauncher> saveHomesLauncherProvider) {
    this.activityProvider = activityProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.analyticsInterfaceProvider = analyticsInterfaceProvider;
    this.saveHomesLauncherProvider = saveHomesLauncherProvider;
  }

  @Override
  public HdpToolbarHomeTrackerClickedUseCase get() {
    // Nothing is cached, so a second get() returns a distinct use case built from fresh provider
    // lookups.
    return newInstance(activityProvider.get(), appCoroutineScopeProvider.get(), analyticsInterfaceProvider.get(), saveHomesLauncherProvider.get());
  }

  public static HdpToolbarHomeTrackerClickedUseCase_Factory create(
      Provider<ActivityProvider> activityProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider,
      Provider<REUIAnalyticsInterface> analyticsInterfaceProvider,
      Provider<SaveHomesLauncher> saveHomesLauncherProvider) {
    return new HdpToolbarHomeTrackerClickedUseCase_Factory(activityProvider, appCoroutineScopeProvider, analyticsInterfaceProvider, saveHomesLauncherProvider);
  }

  /**
   * The parameter order matches the constructor call below, so reordering these parameters needs
   * the same change in get().
   */
  public static HdpToolbarHomeTrackerClickedUseCase newInstance(ActivityProvider activityProvider,
      CoroutineScope appCoroutineScope, REUIAnalyticsInterface analyticsInterface,
      SaveHomesLauncher saveHomesLauncher) {
    return new HdpToolbarHomeTrackerClickedUseCase(activityProvider, appCoroutineScope, analyticsInterface, saveHomesLauncher);
  }
}
