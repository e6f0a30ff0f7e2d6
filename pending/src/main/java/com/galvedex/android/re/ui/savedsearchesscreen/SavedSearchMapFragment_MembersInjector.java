/*
 * Fills the injectable fields of a SavedSearchMapFragment from fifteen providers held since
 * construction. injectMembers takes one value from each provider and writes it into the fragment.
 * The first ten go through NewBaseMapFragment_MembersInjector's static setters for fields the
 * fragment inherits, and the last five go through this class's own static setters, which assign
 * fields directly. The static setters can also be called alone to set one field without any
 * provider. Nothing here checks for null, so a provider that returns null leaves that field null.
 */
package com.galvedex.android.re.ui.savedsearchesscreen;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.bdp.experimentation.BdpExperiments;
import com.galvedex.android.compose.search.map.SearchMapProvider;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.experimentation.FeatureFlagManager;
import com.galvedex.android.hiddenhomes.HiddenHomeActivityLauncher;
import com.galvedex.android.hiddenhomes.HiddenHomesUtil;
import com.galvedex.android.maps.NewBaseMapFragment_MembersInjector;
import com.galvedex.android.maps.usecase.GoogleMapsRendererUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.rentals.BdpNavigationUseCase;
import com.galvedex.android.re.ui.util.ShareUtils;
import com.galvedex.android.shopping.analytics.ShoppingAnalytics;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.webservices.MapsComboProvider;
import com.galvedex.android.webservices.map.GetMapTileDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SavedSearchMapFragment_MembersInjector implements MembersInjector<SavedSearchMapFragment> {
  /**
   * The fifteen provider fields are final and set only by the constructor, so one injector always
   * draws from the same providers. The first ten match inherited fields; the last five, from
   * bdpNavigationUseCaseProvider on, match fields declared on the fragment.
   */
  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  private final Provider<BdpExperiments> bdpExperimentsProvider;

  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<GetMapTileDataApi> getMapTileDataApiProvider;

  private final Provider<GoogleMapsRendererUseCase> googleMapsRendererUseCaseProvider;

  private final Provider<MapsComboProvider> mapsComboProvider;

  private final Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider;

  private final Provider<SearchMapProvider> searchMapProvider;

  private final Provider<ZillowAnalyticsInterface> zillowAnalyticsInterfaceProvider;

  private final Provider<BdpNavigationUseCase> bdpNavigationUseCaseProvider;

  private final Provider<HiddenHomesUtil> hiddenHomesUtilProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  private final Provider<HiddenHomeActivityLauncher> hiddenHomeActivityLauncherProvider;

  private final Provider<ShoppingAnalytics> shoppingAnalyticsProvider;

  /**
   * Takes the providers by position in the same order injectMembers uses them; because all fifteen
   * types differ, passing two in the wrong slots fails to compile rather than wiring a field to
   * the wrong dependency.
   */
  public SavedSearchMapFragment_MembersInjector(
      Provider<CoroutineScope> appCoroutineScopeProvider,
      Provider<BdpExperiments> bdpExperimentsProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<GetMapTileDataApi> getMapTileDataApiProvider,
      Provider<GoogleMapsRendererUseCase> googleMapsRendererUseCaseProvider,
      Provider<MapsComboProvider> mapsComboProvider,
      Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider,
      Provider<SearchMapProvider> searchMapProvider,
      Provider<ZillowAnalyticsInterface> zillowAnalyticsInterfaceProvider,
      Provider<BdpNavigationUseCase> bdpNavigationUseCaseProvider,
      Provider<HiddenHomesUtil> hiddenHomesUtilProvider,
      Provider<ShareUtils> shareUtilsProvider,
      Provider<HiddenHomeActivityLauncher> hiddenHomeActivityLauncherProvider,
      Provider<ShoppingAnalytics> shoppingAnalyticsProvider) {
    // Only references are stored here; no provider is asked for a value until injectMembers runs,
    // so building the injector creates none of the dependencies.
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.bdpExperimentsProvider = bdpExperimentsProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.getMapTileDataApiProvider = getMapTileDataApiProvider;
    this.googleMapsRendererUseCaseProvider = googleMapsRendererUseCaseProvider;
    this.mapsComboProvider = mapsComboProvider;
    this.reuiAnalyticsInterfaceProvider = reuiAnalyticsInterfaceProvider;
    this.searchMapProvider = searchMapProvider;
    this.zillowAnalyticsInterfaceProvider = zillowAnalyticsInterfaceProvider;
    this.bdpNavigationUseCaseProvider = bdpNavigationUseCaseProvider;
    this.hiddenHomesUtilProvider = hiddenHomesUtilProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.hiddenHomeActivityLauncherProvider = hiddenHomeActivityLauncherProvider;
    this.shoppingAnalyticsProvider = shoppingAnalyticsProvider;
  }

  /**
   * Static entry point equivalent to the constructor, returned as the MembersInjector interface so
   * callers do not depend on this concrete class.
   */
  public static MembersInjector<SavedSearchMapFragment> create(
      Provider<CoroutineScope> appCoroutineScopeProvider,
      Provider<BdpExperiments> bdpExperimentsProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<GetMapTileDataApi> getMapTileDataApiProvider,
      Provider<GoogleMapsRendererUseCase> googleMapsRendererUseCaseProvider,
      Provider<MapsComboProvider> mapsComboProvider,
      Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider,
      Provider<SearchMapProvider> searchMapProvider,
      Provider<ZillowAnalyticsInterface> zillowAnalyticsInterfaceProvider,
      Provider<BdpNavigationUseCase> bdpNavigationUseCaseProvider,
      Provider<HiddenHomesUtil> hiddenHomesUtilProvider,
      Provider<ShareUtils> shareUtilsProvider,
      Provider<HiddenHomeActivityLauncher> hiddenHomeActivityLauncherProvider,
      Provider<ShoppingAnalytics> shoppingAnalyticsProvider) {
    return new SavedSearchMapFragment_MembersInjector(appCoroutineScopeProvider, bdpExperimentsProvider, coroutineDispatcherProvider, featureFlagManagerProvider, getMapTileDataApiProvider, googleMapsRendererUseCaseProvider, mapsComboProvider, reuiAnalyticsInterfaceProvider, searchMapProvider, zillowAnalyticsInterfaceProvider, bdpNavigationUseCaseProvider, hiddenHomesUtilProvider, shareUtilsProvider, hiddenHomeActivityLauncherProvider, shoppingAnalyticsProvider);
  }

  /**
   * Calls get() on each provider once per call, so injecting two fragments asks each provider
   * twice; whether both fragments then share an instance depends on the provider, not on this
   * code.
   */
  @Override
  public void injectMembers(SavedSearchMapFragment instance) {
    // Inherited base-class fields are set first, through the base injector's static setters; if
    // one of these get() calls throws, the remaining fields, including all five below, stay unset.
    NewBaseMapFragment_MembersInjector.injectAppCoroutineScope(instance, appCoroutineScopeProvider.get());
    NewBaseMapFragment_MembersInjector.injectBdpExperiments(instance, bdpExperimentsProvider.get());
    NewBaseMapFragment_MembersInjector.injectCoroutineDispatcherProvider(instance, coroutineDispatcherProvider.get());
    NewBaseMapFragment_MembersInjector.injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    NewBaseMapFragment_MembersInjector.injectGetMapTileDataApi(instance, getMapTileDataApiProvider.get());
    NewBaseMapFragment_MembersInjector.injectGoogleMapsRendererUseCase(instance, googleMapsRendererUseCaseProvider.get());
    NewBaseMapFragment_MembersInjector.injectMapsComboProvider(instance, mapsComboProvider.get());
    NewBaseMapFragment_MembersInjector.injectReuiAnalyticsInterface(instance, reuiAnalyticsInterfaceProvider.get());
    NewBaseMapFragment_MembersInjector.injectSearchMapProvider(instance, searchMapProvider.get());
    NewBaseMapFragment_MembersInjector.injectZillowAnalyticsInterface(instance, zillowAnalyticsInterfaceProvider.get());
    // Fields declared on SavedSearchMapFragment itself are set after the inherited ones.
    injectBdpNavigationUseCase(instance, bdpNavigationUseCaseProvider.get());
    injectHiddenHomesUtil(instance, hiddenHomesUtilProvider.get());
    injectShareUtils(instance, shareUtilsProvider.get());
    injectHiddenHomeActivityLauncher(instance, hiddenHomeActivityLauncherProvider.get());
    injectShoppingAnalytics(instance, shoppingAnalyticsProvider.get());
  }

  /**
   * Writes the field directly, so the fragment must declare bdpNavigationUseCase with at least
   * package visibility; the same holds for the four setters below.
   */
  public static void injectBdpNavigationUseCase(SavedSearchMapFragment instance,
      BdpNavigationUseCase bdpNavigationUseCase) {
    instance.bdpNavigationUseCase = bdpNavigationUseCase;
  }

  public static void injectHiddenHomesUtil(SavedSearchMapFragment instance,
      HiddenHomesUtil hiddenHomesUtil) {
    instance.hiddenHomesUtil = hiddenHomesUtil;
  }

  public static void injectShareUtils(SavedSearchMapFragment instance, ShareUtils shareUtils) {
    instance.shareUtils = shareUtils;
  }

  public static void injectHiddenHomeActivityLauncher(SavedSearchMapFragment instance,
      HiddenHomeActivityLauncher hiddenHomeActivityLauncher) {
    instance.hiddenHomeActivityLauncher = hiddenHomeActivityLauncher;
  }

  /**
   * Last setter injectMembers calls; since each setter is a plain assignment, calling one again
   * replaces the earlier value.
   */
  public static void injectShoppingAnalytics(SavedSearchMapFragment instance,
      ShoppingAnalytics shoppingAnalytics) {
    instance.shoppingAnalytics = shoppingAnalytics;
  }
}
