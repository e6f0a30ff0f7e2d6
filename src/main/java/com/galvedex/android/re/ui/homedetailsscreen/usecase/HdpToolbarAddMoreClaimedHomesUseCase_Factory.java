/*
 * Supplies HdpToolbarAddMoreClaimedHomesUseCase objects. It stores providers for an
 * ActivityProvider, a CoroutineScope and an AppShellLauncher, and get resolves all three and
 * passes them through newInstance to the use case constructor.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import com.galvedex.android.activity.ActivityProvider;
import com.galvedex.android.appshell.AppShellLauncher;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class HdpToolbarAddMoreClaimedHomesUseCase_Factory implements Factory<HdpToolbarAddMoreClaimedHomesUseCase> {
  private final Provider<ActivityProvider> activityProvider;

  /**
   * Typed only as CoroutineScope, so which scope each use case receives is fixed by the binding
   * behind this provider, not by this class.
   */
  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  private final Provider<AppShellLauncher> appShellLauncherProvider;

  public HdpToolbarAddMoreClaimedHomesUseCase_Factory(Provider<ActivityProvider> activityProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider,
      Provider<AppShellLauncher> appShellLauncherProvider) {
    this.activityProvider = activityProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.appShellLauncherProvider = appShellLauncherProvider;
  }

  @Override
  public HdpToolbarAddMoreClaimedHomesUseCase get() {
    // Every call builds a new use case and asks each of the three providers again, in the order
    // activity provider, scope, launcher.
    return newInstance(activityProvider.get(), appCoroutineScopeProvider.get(), appShellLauncherProvider.get());
  }

  public static HdpToolbarAddMoreClaimedHomesUseCase_Factory create(
      Provider<ActivityProvider> activityProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider,
      Provider<AppShellLauncher> appShellLauncherProvider) {
    return new HdpToolbarAddMoreClaimedHomesUseCase_Factory(activityProvider, appCoroutineScopeProvider, appShellLauncherProvider);
  }

  public static HdpToolbarAddMoreClaimedHomesUseCase newInstance(ActivityProvider activityProvider,
      CoroutineScope appCoroutineScope, AppShellLauncher appShellLauncher) {
    return new HdpToolbarAddMoreClaimedHomesUseCase(activityProvider, appCoroutineScope, appShellLauncher);
  }
}
