/*
 * Builds RentalsNavigationUseCase objects from twelve injected dependencies: the FragmentActivity,
 * web host, installation-id source and web-view launcher; the BDP and rentals analytics use cases;
 * the HDP and mappable-item repositories; the rental URL utility; and the app-shell, renter-hub
 * and instant-tour launchers. The factory stores only providers. get() resolves every one of them
 * on each call before constructing a new use case, so the use case sees whatever each provider
 * returns at that moment. The static create and newInstance entry points take their arguments in
 * the same order as the constructor.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase.rentals;

import androidx.fragment.app.FragmentActivity;

import com.galvedex.android.appshell.AppShellLauncher;
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository;
import com.galvedex.android.hdp.mappable.MappableItemRepository;
import com.galvedex.android.re.ui.homedetailsscreen.analytics.rentals.BdpAnalyticsUseCase;
import com.galvedex.android.rentalhdp.instanttour.ui.InstantTourWebViewActivityLauncher;
import com.galvedex.android.rentals.analytics.RentalsAnalyticsUseCase;
import com.galvedex.android.renterhub.pub.RenterHubLauncher;
import com.galvedex.android.ui.base.web.WebViewActivityLauncher;
import com.galvedex.android.webservices.InstallationIdProvider;
import com.galvedex.android.webservices.core.RentalUrlUtil;
import com.galvedex.android.webservices.di.host.WebHost;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RentalsNavigationUseCase_Factory implements Factory<RentalsNavigationUseCase> {
  /**
   * Typed as FragmentActivity, so the use case is bound to whichever activity this provider
   * returns when get() runs.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<WebHost> webHostProvider;

  /**
   * This field is a Provider of InstallationIdProvider, whereas the newInstance parameter of the
   * same name is the InstallationIdProvider value itself.
   */
  private final Provider<InstallationIdProvider> installationIdProvider;

  private final Provider<WebViewActivityLauncher> webViewActivityLauncherProvider;

  private final Provider<BdpAnalyticsUseCase> bdpAnalyticsUseCaseProvider;

  private final Provider<HdpRepository> hdpRepositoryProvider;

  private final Provider<MappableItemRepository> mappableItemRepositoryProvider;

  private final Provider<RentalsAnalyticsUseCase> rentalsAnalyticsUseCaseProvider;

  private final Provider<RentalUrlUtil> rentalUrlUtilProvider;

  private final Provider<AppShellLauncher> appShellLauncherProvider;

  private final Provider<RenterHubLauncher> renterHubLauncherProvider;

  /**
   * Kept apart from webViewActivityLauncherProvider; the use case receives both a general web-view
   * launcher and this instant-tour launcher, passed as its last constructor argument.
   */
  private final Provider<InstantTourWebViewActivityLauncher> instantTourLauncherProvider;

  public RentalsNavigationUseCase_Factory(Provider<FragmentActivity> activityProvider,
      Provider<WebHost> webHostProvider,
      Provider<InstallationIdProvider> installationIdProvider,
      Provider<WebViewActivityLauncher> webViewActivityLauncherProvider,
      Provider<BdpAnalyticsUseCase> bdpAnalyticsUseCaseProvider,
      Provider<HdpRepository> hdpRepositoryProvider,
      Provider<MappableItemRepository> mappableItemRepositoryProvider,
      Provider<RentalsAnalyticsUseCase> rentalsAnalyticsUseCaseProvider,
      Provider<RentalUrlUtil> rentalUrlUtilProvider,
      Provider<AppShellLauncher> appShellLauncherProvider,
      Provider<RenterHubLauncher> renterHubLauncherProvider,
      Provider<InstantTourWebViewActivityLauncher> instantTourLauncherProvider) {
    // Stores each provider unresolved; nothing is looked up until get() is called.
    this.activityProvider = activityProvider;
    this.webHostProvider = webHostProvider;
    this.installationIdProvider = installationIdProvider;
    this.webViewActivityLauncherProvider = webViewActivityLauncherProvider;
    this.bdpAnalyticsUseCaseProvider = bdpAnalyticsUseCaseProvider;
    this.hdpRepositoryProvider = hdpRepositoryProvider;
    this.mappableItemRepositoryProvider = mappableItemRepositoryProvider;
    this.rentalsAnalyticsUseCaseProvider = rentalsAnalyticsUseCaseProvider;
    this.rentalUrlUtilProvider = rentalUrlUtilProvider;
    this.appShellLauncherProvider = appShellLauncherProvider;
    this.renterHubLauncherProvider = renterHubLauncherProvider;
    this.instantTourLauncherProvider = instantTourLauncherProvider;
  }

  @Override
  public RentalsNavigationUseCase get() {
    // All twelve providers are called left to right in constructor order before the use case is
    // built. If one throws, construction stops and the exception reaches the caller, after the
    // earlier providers have already been resolved.
    return newInstance(activityProvider.get(), webHostProvider.get(), installationIdProvider.get(), webViewActivityLauncherProvider.get(), bdpAnalyticsUseCaseProvider.get(), hdpRepositoryProvider.get(), mappableItemRepositoryProvider.get(), rentalsAnalyticsUseCaseProvider.get(), rentalUrlUtilProvider.get(), appShellLauncherProvider.get(), renterHubLauncherProvider.get(), instantTourLauncherProvider.get());
  }

  /**
   * Builds a new factory on every call; no providers are resolved here.
   */
  public static RentalsNavigationUseCase_Factory create(
      Provider<FragmentActivity> activityProvider, Provider<WebHost> webHostProvider,
      Provider<InstallationIdProvider> installationIdProvider,
      Provider<WebViewActivityLauncher> webViewActivityLauncherProvider,
      Provider<BdpAnalyticsUseCase> bdpAnalyticsUseCaseProvider,
      Provider<HdpRepository> hdpRepositoryProvider,
      Provider<MappableItemRepository> mappableItemRepositoryProvider,
      Provider<RentalsAnalyticsUseCase> rentalsAnalyticsUseCaseProvider,
      Provider<RentalUrlUtil> rentalUrlUtilProvider,
      Provider<AppShellLauncher> appShellLauncherProvider,
      Provider<RenterHubLauncher> renterHubLauncherProvider,
      Provider<InstantTourWebViewActivityLauncher> instantTourLauncherProvider) {
    return new RentalsNavigationUseCase_Factory(activityProvider, webHostProvider, installationIdProvider, webViewActivityLauncherProvider, bdpAnalyticsUseCaseProvider, hdpRepositoryProvider, mappableItemRepositoryProvider, rentalsAnalyticsUseCaseProvider, rentalUrlUtilProvider, appShellLauncherProvider, renterHubLauncherProvider, instantTourLauncherProvider);
  }

  /**
   * Lets a caller build the use case from values already in hand; arguments are positional and
   * must follow the constructor order.
   */
  public static RentalsNavigationUseCase newInstance(FragmentActivity activity, WebHost webHost,
      InstallationIdProvider installationIdProvider,
      WebViewActivityLauncher webViewActivityLauncher, BdpAnalyticsUseCase bdpAnalyticsUseCase,
      HdpRepository hdpRepository, MappableItemRepository mappableItemRepository,
      RentalsAnalyticsUseCase rentalsAnalyticsUseCase, RentalUrlUtil rentalUrlUtil,
      AppShellLauncher appShellLauncher, RenterHubLauncher renterHubLauncher,
      InstantTourWebViewActivityLauncher instantTourLauncher) {
    // Hands the twelve values to the constructor in the same order as the fields and the create
    // parameters.
    return new RentalsNavigationUseCase(activity, webHost, installationIdProvider, webViewActivityLauncher, bdpAnalyticsUseCase, hdpRepository, mappableItemRepository, rentalsAnalyticsUseCase, rentalUrlUtil, appShellLauncher, renterHubLauncher, instantTourLauncher);
  }
}
