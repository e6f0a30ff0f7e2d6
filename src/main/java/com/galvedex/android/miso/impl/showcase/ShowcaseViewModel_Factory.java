/*
 * Assembles ShowcaseViewModel objects from two kinds of input. Six values are known only at call
 * time: the home item, surface id, address, price text, extra display lines and button text. Five
 * injected services are held as Providers. It does not implement Factory. Its get() takes the
 * runtime values instead, and ShowcaseViewModel_Factory_Impl calls that get() for callers of
 * ShowcaseViewModel.Factory.create.
 */
package com.galvedex.android.miso.impl.showcase;

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.miso.impl.MisoUpsellVariantProvider;
import com.galvedex.android.miso.impl.MisoUrlBuilder;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.util.placement.AppSurfaceId;

import java.util.List;

import javax.inject.Provider;

public final class ShowcaseViewModel_Factory {
  private final Provider<ShowcaseAnalytics> analyticsProvider;

  private final Provider<ShowcaseNavigator> navigatorProvider;

  private final Provider<MisoUrlBuilder> urlUtilProvider;

  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  /**
   * Declared as the MisoUpsellVariantProvider interface with ShowcaseVariant as its type argument,
   * so the implementation that arrives depends on the binding.
   */
  private final Provider<MisoUpsellVariantProvider<ShowcaseVariant>> variantProvider;

  public ShowcaseViewModel_Factory(Provider<ShowcaseAnalytics> analyticsProvider,
      Provider<ShowcaseNavigator> navigatorProvider, Provider<MisoUrlBuilder> urlUtilProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<MisoUpsellVariantProvider<ShowcaseVariant>> variantProvider) {
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.urlUtilProvider = urlUtilProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.variantProvider = variantProvider;
  }

  /**
   * The six runtime values are passed straight through without checks. The five services are
   * resolved from their providers on each call, so every view model gets whatever those bindings
   * yield at that moment.
   */
  public ShowcaseViewModel get(HomeMapItem homeMapItem, AppSurfaceId appSurfaceId, String address,
      String priceStr, List<String> additionalDisplayInfo, String buttonText) {
    return newInstance(homeMapItem, appSurfaceId, address, priceStr, additionalDisplayInfo, buttonText, analyticsProvider.get(), navigatorProvider.get(), urlUtilProvider.get(), dispatcherProvider.get(), variantProvider.get());
  }

  public static ShowcaseViewModel_Factory create(Provider<ShowcaseAnalytics> analyticsProvider,
      Provider<ShowcaseNavigator> navigatorProvider, Provider<MisoUrlBuilder> urlUtilProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<MisoUpsellVariantProvider<ShowcaseVariant>> variantProvider) {
    return new ShowcaseViewModel_Factory(analyticsProvider, navigatorProvider, urlUtilProvider, dispatcherProvider, variantProvider);
  }

  /**
   * Arguments follow the view model constructor: the six runtime values first, then analytics,
   * navigator, URL builder, dispatcher provider and variant provider.
   */
  public static ShowcaseViewModel newInstance(HomeMapItem homeMapItem, AppSurfaceId appSurfaceId,
      String address, String priceStr, List<String> additionalDisplayInfo, String buttonText,
      ShowcaseAnalytics analytics, ShowcaseNavigator navigator, MisoUrlBuilder urlUtil,
      CoroutineDispatcherProvider dispatcherProvider,
      MisoUpsellVariantProvider<ShowcaseVariant> variantProvider) {
    return new ShowcaseViewModel(homeMapItem, appSurfaceId, address, priceStr, additionalDisplayInfo, buttonText, analytics, navigator, urlUtil, dispatcherProvider, variantProvider);
  }
}
