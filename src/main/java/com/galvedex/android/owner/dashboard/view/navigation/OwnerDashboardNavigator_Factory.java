/*
 * Factory that assembles an OwnerDashboardNavigator from seven dependencies: the activity
 * provider, the dashboard URL builder, the home-details launcher, account screen navigation, the
 * navigation manager, the app shell launcher and an application-wide coroutine scope. The factory
 * stores only providers. Each get resolves all seven and passes them to newInstance, which calls
 * the navigator constructor. create and the public constructor are equivalent ways to build the
 * factory.
 */
package com.galvedex.android.owner.dashboard.view.navigation;

import com.galvedex.android.activity.ActivityProvider;
import com.galvedex.android.appshell.AppShellLauncher;
import com.galvedex.android.features.zillow.account.screen.pub.AccountScreenNavigation;
import com.galvedex.android.navigation.jvm.pub.NavigationManager;
import com.galvedex.android.owner.dashboard.domain.OwnerDashboardUrlBuilder;
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class OwnerDashboardNavigator_Factory implements Factory<OwnerDashboardNavigator> {
  private final Provider<ActivityProvider> activityProvider;

  private final Provider<OwnerDashboardUrlBuilder> urlBuilderProvider;

  private final Provider<HomeDetailsLauncher> homeDetailsLauncherProvider;

  private final Provider<AccountScreenNavigation> accountScreenNavigationProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<AppShellLauncher> appShellLauncherProvider;

  /**
   * Provider of the coroutine scope handed to the navigator as its appCoroutineScope argument.
   */
  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  public OwnerDashboardNavigator_Factory(Provider<ActivityProvider> activityProvider,
      Provider<OwnerDashboardUrlBuilder> urlBuilderProvider,
      Provider<HomeDetailsLauncher> homeDetailsLauncherProvider,
      Provider<AccountScreenNavigation> accountScreenNavigationProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<AppShellLauncher> appShellLauncherProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider) {
    this.activityProvider = activityProvider;
    this.urlBuilderProvider = urlBuilderProvider;
    this.homeDetailsLauncherProvider = homeDetailsLauncherProvider;
    this.accountScreenNavigationProvider = accountScreenNavigationProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.appShellLauncherProvider = appShellLauncherProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
  }

  @Override
  public OwnerDashboardNavigator get() {
    // All seven providers are resolved on each call, in constructor order, and a new navigator is
    // built; any provider that throws aborts the whole construction.
    return newInstance(activityProvider.get(), urlBuilderProvider.get(), homeDetailsLauncherProvider.get(), accountScreenNavigationProvider.get(), navigationManagerProvider.get(), appShellLauncherProvider.get(), appCoroutineScopeProvider.get());
  }

  /**
   * Returns a new factory each time; nothing here checks the providers for null.
   */
  public static OwnerDashboardNavigator_Factory create(
      Provider<ActivityProvider> activityProvider,
      Provider<OwnerDashboardUrlBuilder> urlBuilderProvider,
      Provider<HomeDetailsLauncher> homeDetailsLauncherProvider,
      Provider<AccountScreenNavigation> accountScreenNavigationProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<AppShellLauncher> appShellLauncherProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider) {
    return new OwnerDashboardNavigator_Factory(activityProvider, urlBuilderProvider, homeDetailsLauncherProvider, accountScreenNavigationProvider, navigationManagerProvider, appShellLauncherProvider, appCoroutineScopeProvider);
  }

  /**
   * Argument order must match the navigator constructor, because several parameters would silently
   * swap if the two ever drifted apart.
   */
  public static OwnerDashboardNavigator newInstance(ActivityProvider activityProvider,
      OwnerDashboardUrlBuilder urlBuilder, HomeDetailsLauncher homeDetailsLauncher,
      AccountScreenNavigation accountScreenNavigation, NavigationManager navigationManager,
      AppShellLauncher appShellLauncher, CoroutineScope appCoroutineScope) {
    return new OwnerDashboardNavigator(activityProvider, urlBuilder, homeDetailsLauncher, accountScreenNavigation, navigationManager, appShellLauncher, appCoroutineScope);
  }
}
