/*
 * Dagger factory that builds RentalsCtaActionHandler from seven dependencies, each supplied
 * through its own Provider. The constructor, or create, stores the providers without resolving
 * them. get then resolves all seven on every call and passes them to newInstance in the order the
 * handler's constructor expects. newInstance can also be called directly with ready values, which
 * skips the providers entirely.
 */
package com.galvedex.android.re.ui.homesmapscreen;

import com.galvedex.android.activity.ActivityProvider;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.rentalhdp.instanttour.ui.InstantTourWebViewActivityLauncher;
import com.galvedex.android.ui.base.web.WebViewActivityLauncher;
import com.galvedex.android.webservices.InstallationIdProvider;
import com.galvedex.android.webservices.core.RentalUrlUtil;
import com.galvedex.android.webservices.di.host.WebHost;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RentalsCtaActionHandler_Factory implements Factory<RentalsCtaActionHandler> {
  private final Provider<RentalUrlUtil> rentalUrlUtilProvider;

  private final Provider<WebViewActivityLauncher> webViewActivityLauncherProvider;

  private final Provider<InstantTourWebViewActivityLauncher> instantTourWebViewActivityLauncherProvider;

  private final Provider<ActivityProvider> activityProvider;

  private final Provider<WebHost> webHostProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  private final Provider<InstallationIdProvider> installationIdProvider;

  /**
   * No provider is called here, so building the factory resolves nothing.
   */
  public RentalsCtaActionHandler_Factory(
      Provider<RentalUrlUtil> rentalUrlUtilProvider,
      Provider<WebViewActivityLauncher> webViewActivityLauncherProvider,
      Provider<InstantTourWebViewActivityLauncher> instantTourWebViewActivityLauncherProvider,
      Provider<ActivityProvider> activityProvider, Provider<WebHost> webHostProvider,
      Provider<BuildInfo> buildInfoProvider,
      Provider<InstallationIdProvider> installationIdProvider) {
    this.rentalUrlUtilProvider = rentalUrlUtilProvider;
    this.webViewActivityLauncherProvider = webViewActivityLauncherProvider;
    this.instantTourWebViewActivityLauncherProvider = instantTourWebViewActivityLauncherProvider;
    this.activityProvider = activityProvider;
    this.webHostProvider = webHostProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.installationIdProvider = installationIdProvider;
  }

  /**
   * Every call resolves each provider again and builds a new handler. Whether the handler receives
   * shared or fresh dependencies depends on how each Provider is bound.
   */
  @Override
  public RentalsCtaActionHandler get() {
    return newInstance(rentalUrlUtilProvider.get(), webViewActivityLauncherProvider.get(), instantTourWebViewActivityLauncherProvider.get(), activityProvider.get(), webHostProvider.get(), buildInfoProvider.get(), installationIdProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor and takes the same seven providers in
   * the same order.
   */
  public static RentalsCtaActionHandler_Factory create(
      Provider<RentalUrlUtil> rentalUrlUtilProvider,
      Provider<WebViewActivityLauncher> webViewActivityLauncherProvider,
      Provider<InstantTourWebViewActivityLauncher> instantTourWebViewActivityLauncherProvider,
      Provider<ActivityProvider> activityProvider, Provider<WebHost> webHostProvider,
      Provider<BuildInfo> buildInfoProvider,
      Provider<InstallationIdProvider> installationIdProvider) {
    return new RentalsCtaActionHandler_Factory(rentalUrlUtilProvider, webViewActivityLauncherProvider, instantTourWebViewActivityLauncherProvider, activityProvider, webHostProvider, buildInfoProvider, installationIdProvider);
  }

  /**
   * The argument list mirrors the handler's constructor one to one. A new handler dependency
   * therefore needs a matching parameter here, in create, in the constructor, and a new provider
   * call in get.
   */
  public static RentalsCtaActionHandler newInstance(RentalUrlUtil rentalUrlUtil,
      WebViewActivityLauncher webViewActivityLauncher,
      InstantTourWebViewActivityLauncher instantTourWebViewActivityLauncher,
      ActivityProvider activityProvider, WebHost webHost, BuildInfo buildInfo,
      InstallationIdProvider installationIdProvider) {
    return new RentalsCtaActionHandler(rentalUrlUtil, webViewActivityLauncher, instantTourWebViewActivityLauncher, activityProvider, webHost, buildInfo, installationIdProvider);
  }
}
