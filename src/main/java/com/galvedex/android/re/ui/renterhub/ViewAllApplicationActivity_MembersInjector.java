/*
 * Fills the injected fields of a ViewAllApplicationActivity from Dagger providers, covering
 * feature flags, login, web views, coroutine dispatch and buying-power navigation. The providers
 * are stored at construction, either directly or through create(). injectMembers() then asks each
 * provider for a value and hands it to a static setter that writes one field. The static setters
 * can also be called on their own to set a single field.
 */
package com.galvedex.android.re.ui.renterhub;

import com.galvedex.android.buyingpower.pub.BuyingPowerScreenNavigation;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.experimentation.FeatureFlagManager;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.ui.base.web.WebViewActivityLauncher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewAllApplicationActivity_MembersInjector implements MembersInjector<ViewAllApplicationActivity> {
  /**
   * Each provider is read once per injectMembers() call, so the activity receives whatever the
   * provider returns at that moment.
   */
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<LoginManagerInterface> loginManagerProvider;

  private final Provider<RachelApplicationFactory> rachelApplicationFactoryProvider;

  private final Provider<WebViewActivityLauncher> webViewActivityLauncherProvider;

  /**
   * Holds the CoroutineDispatcherProvider dependency; the name refers to that type, not to the
   * javax.inject Provider that wraps it.
   */
  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<BuyingPowerScreenNavigation> buyingPowerScreenNavigationProvider;

  public ViewAllApplicationActivity_MembersInjector(
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<RachelApplicationFactory> rachelApplicationFactoryProvider,
      Provider<WebViewActivityLauncher> webViewActivityLauncherProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<BuyingPowerScreenNavigation> buyingPowerScreenNavigationProvider) {
    // Only stores the providers; no provider is called until injectMembers() runs.
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.rachelApplicationFactoryProvider = rachelApplicationFactoryProvider;
    this.webViewActivityLauncherProvider = webViewActivityLauncherProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.buyingPowerScreenNavigationProvider = buyingPowerScreenNavigationProvider;
  }

  /**
   * Argument order matches the constructor; each parameter has a distinct type, so a swap fails to
   * compile.
   */
  public static MembersInjector<ViewAllApplicationActivity> create(
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<RachelApplicationFactory> rachelApplicationFactoryProvider,
      Provider<WebViewActivityLauncher> webViewActivityLauncherProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<BuyingPowerScreenNavigation> buyingPowerScreenNavigationProvider) {
    return new ViewAllApplicationActivity_MembersInjector(featureFlagManagerProvider, loginManagerProvider, rachelApplicationFactoryProvider, webViewActivityLauncherProvider, dispatcherProvider, buyingPowerScreenNavigationProvider);
  }

  @Override
  public void injectMembers(ViewAllApplicationActivity instance) {
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectRachelApplicationFactory(instance, rachelApplicationFactoryProvider.get());
    injectWebViewActivityLauncher(instance, webViewActivityLauncherProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
    injectBuyingPowerScreenNavigation(instance, buyingPowerScreenNavigationProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible within this package; each setter does
   * no other work.
   */
  public static void injectFeatureFlagManager(ViewAllApplicationActivity instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectLoginManager(ViewAllApplicationActivity instance,
      LoginManagerInterface loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectRachelApplicationFactory(ViewAllApplicationActivity instance,
      RachelApplicationFactory rachelApplicationFactory) {
    instance.rachelApplicationFactory = rachelApplicationFactory;
  }

  public static void injectWebViewActivityLauncher(ViewAllApplicationActivity instance,
      WebViewActivityLauncher webViewActivityLauncher) {
    instance.webViewActivityLauncher = webViewActivityLauncher;
  }

  public static void injectDispatcherProvider(ViewAllApplicationActivity instance,
      CoroutineDispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  public static void injectBuyingPowerScreenNavigation(ViewAllApplicationActivity instance,
      BuyingPowerScreenNavigation buyingPowerScreenNavigation) {
    instance.buyingPowerScreenNavigation = buyingPowerScreenNavigation;
  }
}
