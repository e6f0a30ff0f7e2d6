/*
 * Creates RachelApplicationFactory objects for Dagger. The class keeps eight providers, received
 * through the constructor or through create. Each get() pulls one value from every provider and
 * passes the values to newInstance, which calls the RachelApplicationFactory constructor. Storing
 * the providers fetches nothing, so no dependency is requested until get() runs.
 */
package com.galvedex.android.re.ui.renterhub;

import com.galvedex.android.appshell.AppShellLauncher;
import com.galvedex.android.re.ui.renterhub.analytics.RenterApplicationAnalytics;
import com.galvedex.android.rentals.messaging.inbox.screens.RentalMessagesActivityLaunchable;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher;
import com.galvedex.android.webservices.core.RentalUrlUtil;
import com.galvedex.android.webservices.di.host.WebHost;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RachelApplicationFactory_Factory implements Factory<RachelApplicationFactory> {
  /**
   * The eight providers are held in the same order as the RachelApplicationFactory constructor's
   * parameters. get() passes their values on by position.
   */
  private final Provider<WebHost> webHostProvider;

  private final Provider<LoginManagerInterface> loginManagerProvider;

  private final Provider<REUIAnalyticsInterface> reUiAnalyticsProvider;

  private final Provider<RenterApplicationAnalytics> renterApplicationAnalyticsProvider;

  private final Provider<RentalUrlUtil> rentalUrlUtilProvider;

  private final Provider<AppShellLauncher> appShellLauncherProvider;

  private final Provider<HomeDetailsLauncher> homeDetailsLauncherProvider;

  private final Provider<RentalMessagesActivityLaunchable> launchableProvider;

  /**
   * Keeps the providers without null checks. A null provider fails with a NullPointerException
   * only when get() is called.
   */
  public RachelApplicationFactory_Factory(Provider<WebHost> webHostProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<REUIAnalyticsInterface> reUiAnalyticsProvider,
      Provider<RenterApplicationAnalytics> renterApplicationAnalyticsProvider,
      Provider<RentalUrlUtil> rentalUrlUtilProvider,
      Provider<AppShellLauncher> appShellLauncherProvider,
      Provider<HomeDetailsLauncher> homeDetailsLauncherProvider,
      Provider<RentalMessagesActivityLaunchable> launchableProvider) {
    this.webHostProvider = webHostProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.reUiAnalyticsProvider = reUiAnalyticsProvider;
    this.renterApplicationAnalyticsProvider = renterApplicationAnalyticsProvider;
    this.rentalUrlUtilProvider = rentalUrlUtilProvider;
    this.appShellLauncherProvider = appShellLauncherProvider;
    this.homeDetailsLauncherProvider = homeDetailsLauncherProvider;
    this.launchableProvider = launchableProvider;
  }

  @Override
  public RachelApplicationFactory get() {
    // Every call builds a new RachelApplicationFactory, because newInstance always uses new. Java
    // evaluates the eight get() calls left to right, so if one throws, the later providers are not
    // asked and no object is created.
    return newInstance(webHostProvider.get(), loginManagerProvider.get(), reUiAnalyticsProvider.get(), renterApplicationAnalyticsProvider.get(), rentalUrlUtilProvider.get(), appShellLauncherProvider.get(), homeDetailsLauncherProvider.get(), launchableProvider.get());
  }

  /**
   * Static entry point that only forwards its providers to the constructor in the same order.
   */
  public static RachelApplicationFactory_Factory create(Provider<WebHost> webHostProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<REUIAnalyticsInterface> reUiAnalyticsProvider,
      Provider<RenterApplicationAnalytics> renterApplicationAnalyticsProvider,
      Provider<RentalUrlUtil> rentalUrlUtilProvider,
      Provider<AppShellLauncher> appShellLauncherProvider,
      Provider<HomeDetailsLauncher> homeDetailsLauncherProvider,
      Provider<RentalMessagesActivityLaunchable> launchableProvider) {
    return new RachelApplicationFactory_Factory(webHostProvider, loginManagerProvider, reUiAnalyticsProvider, renterApplicationAnalyticsProvider, rentalUrlUtilProvider, appShellLauncherProvider, homeDetailsLauncherProvider, launchableProvider);
  }

  /**
   * Takes ready-made values rather than providers. It can be called alone to build one
   * RachelApplicationFactory from given dependencies, with no Provider involved.
   */
  public static RachelApplicationFactory newInstance(WebHost webHost,
      LoginManagerInterface loginManager, REUIAnalyticsInterface reUiAnalytics,
      RenterApplicationAnalytics renterApplicationAnalytics, RentalUrlUtil rentalUrlUtil,
      AppShellLauncher appShellLauncher, HomeDetailsLauncher homeDetailsLauncher,
      RentalMessagesActivityLaunchable launchable) {
    return new RachelApplicationFactory(webHost, loginManager, reUiAnalytics, renterApplicationAnalytics, rentalUrlUtil, appShellLauncher, homeDetailsLauncher, launchable);
  }
}
