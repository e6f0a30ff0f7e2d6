/*
 * Creates MisoUpsellViewModel objects by combining six caller-supplied values (home item, surface
 * id, address, price text, extra display lines and button text) with six injected services held as
 * Providers. Callers reach it through MisoUpsellViewModel_Factory_Impl, whose create forwards to
 * get(). get() then resolves each provider and passes everything to newInstance, the only place
 * here where the view model constructor is invoked.
 */
package com.galvedex.android.miso.impl.upsell;

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.miso.impl.MisoUrlBuilder;
import com.galvedex.android.miso.upsell.experimentation.MisoUpsellFeatureManager;
import com.galvedex.android.off.market.hdp.android.pub.OmhdpHubAndSpokeFeatureFlagProvider;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.util.placement.AppSurfaceId;

import java.util.List;

import javax.inject.Provider;

public final class MisoUpsellViewModel_Factory {
  private final Provider<MisoUpsellAnalytics> analyticsProvider;

  private final Provider<MisoUpsellNavigator> navigatorProvider;

  private final Provider<MisoUrlBuilder> urlUtilProvider;

  /**
   * Unlike the showcase view model factory, this factory injects the feature manager directly
   * instead of a variant provider.
   */
  private final Provider<MisoUpsellFeatureManager> featureManagerProvider;

  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  /**
   * Supplies the OmhdpHubAndSpokeFeatureFlagProvider, which is passed as the view model's last
   * constructor argument.
   */
  private final Provider<OmhdpHubAndSpokeFeatureFlagProvider> omhdpHubAndSpokeFeatureFlagProvider;

  public MisoUpsellViewModel_Factory(Provider<MisoUpsellAnalytics> analyticsProvider,
      Provider<MisoUpsellNavigator> navigatorProvider, Provider<MisoUrlBuilder> urlUtilProvider,
      Provider<MisoUpsellFeatureManager> featureManagerProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<OmhdpHubAndSpokeFeatureFlagProvider> omhdpHubAndSpokeFeatureFlagProvider) {
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.urlUtilProvider = urlUtilProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.omhdpHubAndSpokeFeatureFlagProvider = omhdpHubAndSpokeFeatureFlagProvider;
  }

  /**
   * The six runtime arguments are passed through without null or empty checks, so any validation
   * lives in the view model. The six providers are resolved on every call, giving each view model
   * the instances their bindings return at that time.
   */
  public MisoUpsellViewModel get(HomeMapItem homeMapItem, AppSurfaceId appSurfaceId,
      String address, String priceStr, List<String> additionalDisplayInfo, String buttonText) {
    return newInstance(homeMapItem, appSurfaceId, address, priceStr, additionalDisplayInfo, buttonText, analyticsProvider.get(), navigatorProvider.get(), urlUtilProvider.get(), featureManagerProvider.get(), dispatcherProvider.get(), omhdpHubAndSpokeFeatureFlagProvider.get());
  }

  public static MisoUpsellViewModel_Factory create(
      Provider<MisoUpsellAnalytics> analyticsProvider,
      Provider<MisoUpsellNavigator> navigatorProvider, Provider<MisoUrlBuilder> urlUtilProvider,
      Provider<MisoUpsellFeatureManager> featureManagerProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<OmhdpHubAndSpokeFeatureFlagProvider> omhdpHubAndSpokeFeatureFlagProvider) {
    return new MisoUpsellViewModel_Factory(analyticsProvider, navigatorProvider, urlUtilProvider, featureManagerProvider, dispatcherProvider, omhdpHubAndSpokeFeatureFlagProvider);
  }

  /**
   * Order matters: the runtime values come first, then analytics, navigator, URL builder, feature
   * manager, dispatcher provider and flag provider, matching the constructor. create and the
   * instance constructor share the same provider order.
   */
  public static MisoUpsellViewModel newInstance(HomeMapItem homeMapItem, AppSurfaceId appSurfaceId,
      String address, String priceStr, List<String> additionalDisplayInfo, String buttonText,
      MisoUpsellAnalytics analytics, MisoUpsellNavigator navigator, MisoUrlBuilder urlUtil,
      MisoUpsellFeatureManager featureManager, CoroutineDispatcherProvider dispatcherProvider,
      OmhdpHubAndSpokeFeatureFlagProvider omhdpHubAndSpokeFeatureFlagProvider) {
    return new MisoUpsellViewModel(homeMapItem, appSurfaceId, address, priceStr, additionalDisplayInfo, buttonText, analytics, navigator, urlUtil, featureManager, dispatcherProvider, omhdpHubAndSpokeFeatureFlagProvider);
  }
}
