/*
 * Builds ToolbarReportProblemUseCase objects from four injected providers: the activity provider,
 * web host, UI analytics interface and web-view launcher. Each provider is kept unresolved and is
 * queried only when get() runs. The use case therefore receives whatever those providers return at
 * that moment, and a new use case is constructed on every call.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import com.galvedex.android.activity.ActivityProvider;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.web.WebViewActivityLauncher;
import com.galvedex.android.webservices.di.host.WebHost;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToolbarReportProblemUseCase_Factory implements Factory<ToolbarReportProblemUseCase> {
  private final Provider<ActivityProvider> activityProvider;

  private final Provider<WebHost> webHostProvider;

  private final Provider<REUIAnalyticsInterface> analyticsInterfaceProvider;

  private final Provider<WebViewActivityLauncher> webViewActivityLauncherProvider;

  public ToolbarReportProblemUseCase_Factory(Provider<ActivityProvider> activityProvider,
      Provider<WebHost> webHostProvider, Provider<REUIAnalyticsInterface> analyticsInterfaceProvider,
      Provider<WebViewActivityLauncher> webViewActivityLauncherProvider) {
    this.activityProvider = activityProvider;
    this.webHostProvider = webHostProvider;
    this.analyticsInterfaceProvider = analyticsInterfaceProvider;
    this.webViewActivityLauncherProvider = webViewActivityLauncherProvider;
  }

  @Override
  public ToolbarReportProblemUseCase get() {
    // Providers are resolved left to right in constructor-argument order; if any of them throws,
    // no use case is built and the exception reaches the caller.
    return newInstance(activityProvider.get(), webHostProvider.get(), analyticsInterfaceProvider.get(), webViewActivityLauncherProvider.get());
  }

  /**
   * Unlike a shared holder, each call builds a separate factory around the given providers.
   */
  public static ToolbarReportProblemUseCase_Factory create(
      Provider<ActivityProvider> activityProvider, Provider<WebHost> webHostProvider,
      Provider<REUIAnalyticsInterface> analyticsInterfaceProvider,
      Provider<WebViewActivityLauncher> webViewActivityLauncherProvider) {
    return new ToolbarReportProblemUseCase_Factory(activityProvider, webHostProvider, analyticsInterfaceProvider, webViewActivityLauncherProvider);
  }

  /**
   * Lets a caller build the use case straight from already resolved values, skipping the providers
   * entirely.
   */
  public static ToolbarReportProblemUseCase newInstance(ActivityProvider activityProvider,
      WebHost webHost, REUIAnalyticsInterface analyticsInterface,
      WebViewActivityLauncher webViewActivityLauncher) {
    return new ToolbarReportProblemUseCase(activityProvider, webHost, analyticsInterface, webViewActivityLauncher);
  }
}
