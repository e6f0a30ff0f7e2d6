/*
 * Supplies the seven dependency fields of an ApplicationStatusActivity for Dagger's member
 * injection. The constructor, or create, keeps one Provider per field. Each injectMembers call
 * asks every provider for a value and passes it to a static inject method, which assigns the
 * activity field directly. Because those assignments come from this class in the same package, the
 * fields of ApplicationStatusActivity must be visible to the package and cannot be private. The
 * providers are the only state, so a single injector can serve many activity instances.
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

public final class ApplicationStatusActivity_MembersInjector implements MembersInjector<ApplicationStatusActivity> {
  /**
   * These fields hold providers, not the dependencies themselves. Nothing is fetched until
   * injectMembers runs, and every run fetches again from each provider.
   */
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<RachelApplicationFactory> rachelApplicationFactoryProvider;

  private final Provider<LoginManagerInterface> loginManagerProvider;

  private final Provider<WebViewActivityLauncher> webViewActivityLauncherProvider;

  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<BuyingPowerScreenNavigation> buyingPowerScreenNavigationProvider;

  private final Provider<WebHost> webHostProvider;

  /**
   * Keeps the providers exactly as passed in, without checking for null. A missing provider
   * therefore surfaces only as a NullPointerException during injectMembers.
   */
  public ApplicationStatusActivity_MembersInjector(
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<RachelApplicationFactory> rachelApplicationFactoryProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<WebViewActivityLauncher> webViewActivityLauncherProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<BuyingPowerScreenNavigation> buyingPowerScreenNavigationProvider,
      Provider<WebHost> webHostProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.rachelApplicationFactoryProvider = rachelApplicationFactoryProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.webViewActivityLauncherProvider = webViewActivityLauncherProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.buyingPowerScreenNavigationProvider = buyingPowerScreenNavigationProvider;
    this.webHostProvider = webHostProvider;
  }

  /**
   * Builds the injector by forwarding its arguments in order to the constructor. The seven
   * parameters all have different Provider types, so an argument put in the wrong slot is rejected
   * at compile time.
   */
  public static MembersInjector<ApplicationStatusActivity> create(
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<RachelApplicationFactory> rachelApplicationFactoryProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<WebViewActivityLauncher> webViewActivityLauncherProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<BuyingPowerScreenNavigation> buyingPowerScreenNavigationProvider,
      Provider<WebHost> webHostProvider) {
    return new ApplicationStatusActivity_MembersInjector(featureFlagManagerProvider, rachelApplicationFactoryProvider, loginManagerProvider, webViewActivityLauncherProvider, dispatcherProvider, buyingPowerScreenNavigationProvider, webHostProvider);
  }

  @Override
  public void injectMembers(ApplicationStatusActivity instance) {
    // Injection runs top to bottom, with one get() per provider per call. An exception from any
    // get() stops the sequence, leaving the earlier fields assigned and the later ones untouched.
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectRachelApplicationFactory(instance, rachelApplicationFactoryProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectWebViewActivityLauncher(instance, webViewActivityLauncherProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
    injectBuyingPowerScreenNavigation(instance, buyingPowerScreenNavigationProvider.get());
    injectWebHost(instance, webHostProvider.get());
  }

  /**
   * Each static inject method is a plain field assignment that accepts null without complaint. Any
   * of them can be used alone to set one field from a value that is already in hand.
   */
  public static void injectFeatureFlagManager(ApplicationStatusActivity instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectRachelApplicationFactory(ApplicationStatusActivity instance,
      RachelApplicationFactory rachelApplicationFactory) {
    instance.rachelApplicationFactory = rachelApplicationFactory;
  }

  public static void injectLoginManager(ApplicationStatusActivity instance,
      LoginManagerInterface loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectWebViewActivityLauncher(ApplicationStatusActivity instance,
      WebViewActivityLauncher webViewActivityLauncher) {
    instance.webViewActivityLauncher = webViewActivityLauncher;
  }

  public static void injectDispatcherProvider(ApplicationStatusActivity instance,
      CoroutineDispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  public static void injectBuyingPowerScreenNavigation(ApplicationStatusActivity instance,
      BuyingPowerScreenNavigation buyingPowerScreenNavigation) {
    instance.buyingPowerScreenNavigation = buyingPowerScreenNavigation;
  }

  public static void injectWebHost(ApplicationStatusActivity instance, WebHost webHost) {
    instance.webHost = webHost;
  }
}
