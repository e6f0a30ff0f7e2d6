/*
 * Builds WebUrlNavigationUseCase objects from providers of the activity provider, a CoroutineScope
 * and the web-view launcher. All three are resolved each time get() is called, and a new use case
 * is constructed from them.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import com.galvedex.android.activity.ActivityProvider;
import com.galvedex.android.ui.base.web.WebViewActivityLauncher;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class WebUrlNavigationUseCase_Factory implements Factory<WebUrlNavigationUseCase> {
  private final Provider<ActivityProvider> activityProvider;

  /**
   * Supplies the kotlinx.coroutines scope the use case receives; this factory only passes along
   * whatever the provider returns and does not manage the scope's lifetime.
   */
  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  private final Provider<WebViewActivityLauncher> webViewActivityLauncherProvider;

  public WebUrlNavigationUseCase_Factory(Provider<ActivityProvider> activityProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider,
      Provider<WebViewActivityLauncher> webViewActivityLauncherProvider) {
    this.activityProvider = activityProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.webViewActivityLauncherProvider = webViewActivityLauncherProvider;
  }

  @Override
  public WebUrlNavigationUseCase get() {
    return newInstance(activityProvider.get(), appCoroutineScopeProvider.get(), webViewActivityLauncherProvider.get());
  }

  /**
   * Returns a new factory on each call; nothing is cached here.
   */
  public static WebUrlNavigationUseCase_Factory create(
      Provider<ActivityProvider> activityProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider,
      Provider<WebViewActivityLauncher> webViewActivityLauncherProvider) {
    return new WebUrlNavigationUseCase_Factory(activityProvider, appCoroutineScopeProvider, webViewActivityLauncherProvider);
  }

  /**
   * Builds the use case from already resolved values, bypassing the providers.
   */
  public static WebUrlNavigationUseCase newInstance(ActivityProvider activityProvider,
      CoroutineScope appCoroutineScope, WebViewActivityLauncher webViewActivityLauncher) {
    return new WebUrlNavigationUseCase(activityProvider, appCoroutineScope, webViewActivityLauncher);
  }
}
