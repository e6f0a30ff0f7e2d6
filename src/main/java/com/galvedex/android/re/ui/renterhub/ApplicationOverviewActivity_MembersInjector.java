/*
 * Fills the dependency fields of an ApplicationOverviewActivity through Dagger's member injection.
 * The constructor, or create, stores seven Provider objects. When injectMembers runs, it asks each
 * provider for a value and hands that value to the matching static inject method, which writes it
 * straight into a field of the activity. Those writes happen directly from this class in the same
 * package, so the target fields in ApplicationOverviewActivity cannot be private. The injector
 * holds no state other than the providers, so one instance can inject any number of activities.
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

public final class ApplicationOverviewActivity_MembersInjector implements MembersInjector<ApplicationOverviewActivity> {
  /**
   * Each field keeps the Provider for one activity field. A provider is not called when it is
   * stored here, only when injectMembers runs, so a value is fetched on every injection rather
   * than once when the injector is built.
   */
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<RachelApplicationFactory> rachelApplicationFactoryProvider;

  private final Provider<LoginManagerInterface> loginManagerProvider;

  private final Provider<WebViewActivityLauncher> webViewActivityLauncherProvider;

  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<BuyingPowerScreenNavigation> buyingPowerScreenNavigationProvider;

  private final Provider<WebHost> webHostProvider;

  /**
   * Stores the seven providers as given, with no null checks. A null provider only fails later,
   * with a NullPointerException, when injectMembers calls get() on it.
   */
  public ApplicationOverviewActivity_MembersInjector(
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
   * Static entry point that only forwards to the constructor. Its parameter order matches the
   * constructor's; each parameter has a distinct Provider type, so swapping two of them would not
   * compile.
   */
  public static MembersInjector<ApplicationOverviewActivity> create(
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<RachelApplicationFactory> rachelApplicationFactoryProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<WebViewActivityLauncher> webViewActivityLauncherProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<BuyingPowerScreenNavigation> buyingPowerScreenNavigationProvider,
      Provider<WebHost> webHostProvider) {
    return new ApplicationOverviewActivity_MembersInjector(featureFlagManagerProvider, rachelApplicationFactoryProvider, loginManagerProvider, webViewActivityLauncherProvider, dispatcherProvider, buyingPowerScreenNavigationProvider, webHostProvider);
  }

  @Override
  public void injectMembers(ApplicationOverviewActivity instance) {
    // Calls get() once on every provider for each injection, always in this fixed order. If one
    // get() throws, the fields set by the calls above it keep their new values and the fields
    // below it stay as they were.
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectRachelApplicationFactory(instance, rachelApplicationFactoryProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectWebViewActivityLauncher(instance, webViewActivityLauncherProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
    injectBuyingPowerScreenNavigation(instance, buyingPowerScreenNavigationProvider.get());
    injectWebHost(instance, webHostProvider.get());
  }

  /**
   * Each static inject method writes one field with no check, so passing null leaves that field
   * null. These methods can also be called alone to set a single field without going through any
   * provider.
   */
  public static void injectFeatureFlagManager(ApplicationOverviewActivity instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectRachelApplicationFactory(ApplicationOverviewActivity instance,
      RachelApplicationFactory rachelApplicationFactory) {
    instance.rachelApplicationFactory = rachelApplicationFactory;
  }

  public static void injectLoginManager(ApplicationOverviewActivity instance,
      LoginManagerInterface loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectWebViewActivityLauncher(ApplicationOverviewActivity instance,
      WebViewActivityLauncher webViewActivityLauncher) {
    instance.webViewActivityLauncher = webViewActivityLauncher;
  }

  public static void injectDispatcherProvider(ApplicationOverviewActivity instance,
      CoroutineDispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  public static void injectBuyingPowerScreenNavigation(ApplicationOverviewActivity instance,
      BuyingPowerScreenNavigation buyingPowerScreenNavigation) {
    instance.buyingPowerScreenNavigation = buyingPowerScreenNavigation;
  }

  public static void injectWebHost(ApplicationOverviewActivity instance, WebHost webHost) {
    instance.webHost = webHost;
  }
}
