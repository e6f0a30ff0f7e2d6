/*
 * Injects seven dependencies into an ApplyNowActivity through Dagger's MembersInjector. The
 * providers are given once to the constructor, or to create, and stored. Each injectMembers call
 * then pulls a value from every provider and passes it to a static inject method that assigns the
 * matching activity field directly. Here the login manager comes before the
 * RachelApplicationFactory in the constructor, in create and in the injection order, unlike the
 * two other activity injectors in this package.
 */
package com.galvedex.android.re.ui.renterhub;

import com.galvedex.android.buyingpower.pub.BuyingPowerScreenNavigation;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.experimentation.FeatureFlagManager;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.ui.base.web.WebViewActivityLauncher;
import com.galvedex.android.webservices.di.host.WebHost;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyNowActivity_MembersInjector implements MembersInjector<ApplyNowActivity> {
  /**
   * Only providers are stored. Values are obtained from them anew each time injectMembers is
   * called.
   */
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<LoginManagerInterface> loginManagerProvider;

  private final Provider<RachelApplicationFactory> rachelApplicationFactoryProvider;

  private final Provider<WebViewActivityLauncher> webViewActivityLauncherProvider;

  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<BuyingPowerScreenNavigation> buyingPowerScreenNavigationProvider;

  private final Provider<WebHost> webHostProvider;

  /**
   * Assigns the providers without null checks, so a null one only fails as a NullPointerException
   * once injectMembers asks it for a value.
   */
  public ApplyNowActivity_MembersInjector(
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<RachelApplicationFactory> rachelApplicationFactoryProvider,
      Provider<WebViewActivityLauncher> webViewActivityLauncherProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<BuyingPowerScreenNavigation> buyingPowerScreenNavigationProvider,
      Provider<WebHost> webHostProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.rachelApplicationFactoryProvider = rachelApplicationFactoryProvider;
    this.webViewActivityLauncherProvider = webViewActivityLauncherProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.buyingPowerScreenNavigationProvider = buyingPowerScreenNavigationProvider;
    this.webHostProvider = webHostProvider;
  }

  /**
   * Forwards its arguments to the constructor unchanged. Because every parameter type differs,
   * arguments passed in the wrong order fail to compile instead of injecting the wrong field.
   */
  public static MembersInjector<ApplyNowActivity> create(
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<RachelApplicationFactory> rachelApplicationFactoryProvider,
      Provider<WebViewActivityLauncher> webViewActivityLauncherProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<BuyingPowerScreenNavigation> buyingPowerScreenNavigationProvider,
      Provider<WebHost> webHostProvider) {
    return new ApplyNowActivity_MembersInjector(featureFlagManagerProvider, loginManagerProvider, rachelApplicationFactoryProvider, webViewActivityLauncherProvider, dispatcherProvider, buyingPowerScreenNavigationProvider, webHostProvider);
  }

  @Override
  public void injectMembers(ApplyNowActivity instance) {
    // Fetches from every provider once per injection, in the order shown. A throwing get() halts
    // the rest: the fields above it are already set, and the fields below it keep their previous
    // values.
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectRachelApplicationFactory(instance, rachelApplicationFactoryProvider.get());
    injectWebViewActivityLauncher(instance, webViewActivityLauncherProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
    injectBuyingPowerScreenNavigation(instance, buyingPowerScreenNavigationProvider.get());
    injectWebHost(instance, webHostProvider.get());
  }

  /**
   * Each static inject method assigns one field directly and accepts null. It can be called on its
   * own to set a single field without any provider.
   */
  public static void injectFeatureFlagManager(ApplyNowActivity instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectLoginManager(ApplyNowActivity instance,
      LoginManagerInterface loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectRachelApplicationFactory(ApplyNowActivity instance,
      RachelApplicationFactory rachelApplicationFactory) {
    instance.rachelApplicationFactory = rachelApplicationFactory;
  }

  public static void injectWebViewActivityLauncher(ApplyNowActivity instance,
      WebViewActivityLauncher webViewActivityLauncher) {
    instance.webViewActivityLauncher = webViewActivityLauncher;
  }

  public static void injectDispatcherProvider(ApplyNowActivity instance,
      CoroutineDispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  public static void injectBuyingPowerScreenNavigation(ApplyNowActivity instance,
      BuyingPowerScreenNavigation buyingPowerScreenNavigation) {
    instance.buyingPowerScreenNavigation = buyingPowerScreenNavigation;
  }

  public static void injectWebHost(ApplyNowActivity instance, WebHost webHost) {
    instance.webHost = webHost;
  }
}
