/*
 * Supplies BdpWebViewModuleStateBuilder instances to Dagger from three providers: a
 * BdpWebViewUrlBuilder, a BdpLatLongStateBuilder and a WebViewSupportedFeaturesUseCase. The
 * constructor and create only store the providers. get() resolves all three, left to right, and
 * hands them to newInstance, which calls the builder's constructor.
 * BdpOrderedModulesStateBuilder_Factory in this package takes a provider of the type built here.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.rentals.bdp;

import com.galvedex.android.re.ui.homedetailsscreen.usecase.WebViewSupportedFeaturesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BdpWebViewModuleStateBuilder_Factory implements Factory<BdpWebViewModuleStateBuilder> {
  private final Provider<BdpWebViewUrlBuilder> bdpWebViewUrlBuilderProvider;

  private final Provider<BdpLatLongStateBuilder> bdpLatLongStateBuilderProvider;

  private final Provider<WebViewSupportedFeaturesUseCase> webViewSupportedFeaturesUseCaseProvider;

  public BdpWebViewModuleStateBuilder_Factory(
      Provider<BdpWebViewUrlBuilder> bdpWebViewUrlBuilderProvider,
      Provider<BdpLatLongStateBuilder> bdpLatLongStateBuilderProvider,
      Provider<WebViewSupportedFeaturesUseCase> webViewSupportedFeaturesUseCaseProvider) {
    this.bdpWebViewUrlBuilderProvider = bdpWebViewUrlBuilderProvider;
    this.bdpLatLongStateBuilderProvider = bdpLatLongStateBuilderProvider;
    this.webViewSupportedFeaturesUseCaseProvider = webViewSupportedFeaturesUseCaseProvider;
  }

  /**
   * Each call resolves all three providers and returns a new builder. If one provider throws, the
   * ones after it are not asked.
   */
  @Override
  public BdpWebViewModuleStateBuilder get() {
    return newInstance(bdpWebViewUrlBuilderProvider.get(), bdpLatLongStateBuilderProvider.get(), webViewSupportedFeaturesUseCaseProvider.get());
  }

  public static BdpWebViewModuleStateBuilder_Factory create(
      Provider<BdpWebViewUrlBuilder> bdpWebViewUrlBuilderProvider,
      Provider<BdpLatLongStateBuilder> bdpLatLongStateBuilderProvider,
      Provider<WebViewSupportedFeaturesUseCase> webViewSupportedFeaturesUseCaseProvider) {
    return new BdpWebViewModuleStateBuilder_Factory(bdpWebViewUrlBuilderProvider, bdpLatLongStateBuilderProvider, webViewSupportedFeaturesUseCaseProvider);
  }

  /**
   * Takes ready instances directly and forwards them by position without any null check.
   */
  public static BdpWebViewModuleStateBuilder newInstance(
      BdpWebViewUrlBuilder bdpWebViewUrlBuilder, BdpLatLongStateBuilder bdpLatLongStateBuilder,
      WebViewSupportedFeaturesUseCase webViewSupportedFeaturesUseCase) {
    return new BdpWebViewModuleStateBuilder(bdpWebViewUrlBuilder, bdpLatLongStateBuilder, webViewSupportedFeaturesUseCase);
  }
}
