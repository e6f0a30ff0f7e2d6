/*
 * Creates LaunchReportAProblemHdpNavigationCommand objects for Dagger from four providers: the
 * activity provider, a WebHost, an REUIAnalyticsInterface and a WebViewActivityLauncher. get
 * resolves all four on each call and hands them to newInstance, which calls the command
 * constructor and returns a new command. create builds the factory from providers, and newInstance
 * builds a command from resolved values.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event.navigation;

import com.galvedex.android.activity.ActivityProvider;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.web.WebViewActivityLauncher;
import com.galvedex.android.webservices.di.host.WebHost;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaunchReportAProblemHdpNavigationCommand_Factory implements Factory<LaunchReportAProblemHdpNavigationCommand> {
  private final Provider<ActivityProvider> activityProvider;

  /**
   * Resolved once per get call, so each new command gets whatever WebHost is bound at that moment.
   */
  private final Provider<WebHost> webHostProvider;

  private final Provider<REUIAnalyticsInterface> analyticsInterfaceProvider;

  private final Provider<WebViewActivityLauncher> webViewActivityLauncherProvider;

  public LaunchReportAProblemHdpNavigationCommand_Factory(Provider<ActivityProvider> activityProvider,
      Provider<WebHost> webHostProvider, Provider<REUIAnalyticsInterface> analyticsInterfaceProvider,
      Provider<WebViewActivityLauncher> webViewActivityLauncherProvider) {
    this.activityProvider = activityProvider;
    this.webHostProvider = webHostProvider;
    this.analyticsInterfaceProvider = analyticsInterfaceProvider;
    this.webViewActivityLauncherProvider = webViewActivityLauncherProvider;
  }

  @Override
  public LaunchReportAProblemHdpNavigationCommand get() {
    // The arguments follow field order, and newInstance and the command constructor expect the
    // same order, with the activity provider first and the web view launcher last.
    return newInstance(activityProvider.get(), webHostProvider.get(), analyticsInterfaceProvider.get(), webViewActivityLauncherProvider.get());
  }

  public static LaunchReportAProblemHdpNavigationCommand_Factory create(
      Provider<ActivityProvider> activityProvider, Provider<WebHost> webHostProvider,
      Provider<REUIAnalyticsInterface> analyticsInterfaceProvider,
      Provider<WebViewActivityLauncher> webViewActivityLauncherProvider) {
    return new LaunchReportAProblemHdpNavigationCommand_Factory(activityProvider, webHostProvider, analyticsInterfaceProvider, webViewActivityLauncherProvider);
  }

  public static LaunchReportAProblemHdpNavigationCommand newInstance(
      ActivityProvider activityProvider, WebHost webHost,
      REUIAnalyticsInterface analyticsInterface, WebViewActivityLauncher webViewActivityLauncher) {
    // No checks are made on the values, which go to the constructor as given.
    return new LaunchReportAProblemHdpNavigationCommand(activityProvider, webHost, analyticsInterface, webViewActivityLauncher);
  }
}
