/*
 * Builds ForSaleHdpWebViewStateBuilder objects for Dagger from ten dependencies, each held as a
 * javax.inject.Provider. The constructor and create only store the providers, and nothing is
 * resolved until get(). Each get() pulls one value from every provider and hands them to
 * newInstance, which calls the ForSaleHdpWebViewStateBuilder constructor. newInstance can also be
 * called directly with ready objects, which skips the providers entirely. The factory keeps no
 * state beyond its final provider fields, so one factory can serve any number of get() calls, and
 * each call builds a new ForSaleHdpWebViewStateBuilder.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forsale;

import com.galvedex.android.maps.usecase.GoogleMapsRendererUseCase;
import com.galvedex.android.re.ui.externallinkparam.WebViewModuleUriBuilder;
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder.DefaultHdpWebViewUrlBuilder;
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder.DefaultLatLongStateBuilder;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.FshdpCreateWebviewInitializationJSUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpStickyParametersBuilderUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.NativeTourFormEligibilityUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.WebViewSupportedFeaturesUseCase;
import com.galvedex.android.touring.models.util.TourContactFormRenderDataApi;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing dagger.internal.Factory makes this a Provider of ForSaleHdpWebViewStateBuilder, so
 * it can stand wherever the object graph expects one.
 */
public final class ForSaleHdpWebViewStateBuilder_Factory implements Factory<ForSaleHdpWebViewStateBuilder> {
  /**
   * The ten provider fields are assigned once in the constructor and never changed, and their
   * order matches the constructor parameters of ForSaleHdpWebViewStateBuilder.
   */
  private final Provider<DefaultHdpWebViewUrlBuilder> defaultHdpWebViewUrlBuilderProvider;

  private final Provider<DefaultLatLongStateBuilder> defaultLatLongStateBuilderProvider;

  private final Provider<WebViewModuleUriBuilder> webViewModuleUriBuilderProvider;

  private final Provider<WebViewSupportedFeaturesUseCase> webViewSupportedFeaturesUseCaseProvider;

  private final Provider<HdpStickyParametersBuilderUseCase> hdpStickyParametersBuilderUseCaseProvider;

  /**
   * This field is typed for FshdpCreateWebviewInitializationJSUseCase but named
   * initializationJavascriptUseCaseProvider, and that name is used the same way in the
   * constructor, create and newInstance.
   */
  private final Provider<FshdpCreateWebviewInitializationJSUseCase> initializationJavascriptUseCaseProvider;

  private final Provider<NativeTourFormEligibilityUseCase> nativeTourFormEligibilityUseCaseProvider;

  private final Provider<LoginManagerInterface> loginManagerInterfaceProvider;

  /**
   * The TourContactFormRenderDataApi type is also a dependency of the
   * TourFormEntryStateBuilderImpl and ForSaleCtaButtonBarStateBuilder factories, and whether they
   * all receive the same instance depends on how its provider is bound.
   */
  private final Provider<TourContactFormRenderDataApi> tourContactFormRenderDataApiProvider;

  private final Provider<GoogleMapsRendererUseCase> googleMapsRendererUseCaseProvider;

  public ForSaleHdpWebViewStateBuilder_Factory(
      Provider<DefaultHdpWebViewUrlBuilder> defaultHdpWebViewUrlBuilderProvider,
      Provider<DefaultLatLongStateBuilder> defaultLatLongStateBuilderProvider,
      Provider<WebViewModuleUriBuilder> webViewModuleUriBuilderProvider,
      Provider<WebViewSupportedFeaturesUseCase> webViewSupportedFeaturesUseCaseProvider,
      Provider<HdpStickyParametersBuilderUseCase> hdpStickyParametersBuilderUseCaseProvider,
      Provider<FshdpCreateWebviewInitializationJSUseCase> initializationJavascriptUseCaseProvider,
      Provider<NativeTourFormEligibilityUseCase> nativeTourFormEligibilityUseCaseProvider,
      Provider<LoginManagerInterface> loginManagerInterfaceProvider,
      Provider<TourContactFormRenderDataApi> tourContactFormRenderDataApiProvider,
      Provider<GoogleMapsRendererUseCase> googleMapsRendererUseCaseProvider) {
    // Providers are stored without a null check, so a null provider goes unnoticed here and only
    // fails with a NullPointerException once get() calls it.
    this.defaultHdpWebViewUrlBuilderProvider = defaultHdpWebViewUrlBuilderProvider;
    this.defaultLatLongStateBuilderProvider = defaultLatLongStateBuilderProvider;
    this.webViewModuleUriBuilderProvider = webViewModuleUriBuilderProvider;
    this.webViewSupportedFeaturesUseCaseProvider = webViewSupportedFeaturesUseCaseProvider;
    this.hdpStickyParametersBuilderUseCaseProvider = hdpStickyParametersBuilderUseCaseProvider;
    this.initializationJavascriptUseCaseProvider = initializationJavascriptUseCaseProvider;
    this.nativeTourFormEligibilityUseCaseProvider = nativeTourFormEligibilityUseCaseProvider;
    this.loginManagerInterfaceProvider = loginManagerInterfaceProvider;
    this.tourContactFormRenderDataApiProvider = tourContactFormRenderDataApiProvider;
    this.googleMapsRendererUseCaseProvider = googleMapsRendererUseCaseProvider;
  }

  @Override
  public ForSaleHdpWebViewStateBuilder get() {
    // Java evaluates these arguments left to right, so the providers are asked in field order; if
    // one throws, the later ones are never called and no builder is created. Whether each
    // dependency is fresh or shared depends on its provider, not on this factory.
    return newInstance(defaultHdpWebViewUrlBuilderProvider.get(), defaultLatLongStateBuilderProvider.get(), webViewModuleUriBuilderProvider.get(), webViewSupportedFeaturesUseCaseProvider.get(), hdpStickyParametersBuilderUseCaseProvider.get(), initializationJavascriptUseCaseProvider.get(), nativeTourFormEligibilityUseCaseProvider.get(), loginManagerInterfaceProvider.get(), tourContactFormRenderDataApiProvider.get(), googleMapsRendererUseCaseProvider.get());
  }

  /**
   * This static alternative to the constructor takes the same parameters, returns a new factory on
   * each call and adds no caching.
   */
  public static ForSaleHdpWebViewStateBuilder_Factory create(
      Provider<DefaultHdpWebViewUrlBuilder> defaultHdpWebViewUrlBuilderProvider,
      Provider<DefaultLatLongStateBuilder> defaultLatLongStateBuilderProvider,
      Provider<WebViewModuleUriBuilder> webViewModuleUriBuilderProvider,
      Provider<WebViewSupportedFeaturesUseCase> webViewSupportedFeaturesUseCaseProvider,
      Provider<HdpStickyParametersBuilderUseCase> hdpStickyParametersBuilderUseCaseProvider,
      Provider<FshdpCreateWebviewInitializationJSUseCase> initializationJavascriptUseCaseProvider,
      Provider<NativeTourFormEligibilityUseCase> nativeTourFormEligibilityUseCaseProvider,
      Provider<LoginManagerInterface> loginManagerInterfaceProvider,
      Provider<TourContactFormRenderDataApi> tourContactFormRenderDataApiProvider,
      Provider<GoogleMapsRendererUseCase> googleMapsRendererUseCaseProvider) {
    return new ForSaleHdpWebViewStateBuilder_Factory(defaultHdpWebViewUrlBuilderProvider, defaultLatLongStateBuilderProvider, webViewModuleUriBuilderProvider, webViewSupportedFeaturesUseCaseProvider, hdpStickyParametersBuilderUseCaseProvider, initializationJavascriptUseCaseProvider, nativeTourFormEligibilityUseCaseProvider, loginManagerInterfaceProvider, tourContactFormRenderDataApiProvider, googleMapsRendererUseCaseProvider);
  }

  /**
   * Arguments are positional and go to the ForSaleHdpWebViewStateBuilder constructor in the same
   * order, so any change to that constructor's parameter list must be mirrored here, in get() and
   * in create.
   */
  public static ForSaleHdpWebViewStateBuilder newInstance(
      DefaultHdpWebViewUrlBuilder defaultHdpWebViewUrlBuilder,
      DefaultLatLongStateBuilder defaultLatLongStateBuilder,
      WebViewModuleUriBuilder webViewModuleUriBuilder,
      WebViewSupportedFeaturesUseCase webViewSupportedFeaturesUseCase,
      HdpStickyParametersBuilderUseCase hdpStickyParametersBuilderUseCase,
      FshdpCreateWebviewInitializationJSUseCase initializationJavascriptUseCase,
      NativeTourFormEligibilityUseCase nativeTourFormEligibilityUseCase,
      LoginManagerInterface loginManagerInterface,
      TourContactFormRenderDataApi tourContactFormRenderDataApi,
      GoogleMapsRendererUseCase googleMapsRendererUseCase) {
    return new ForSaleHdpWebViewStateBuilder(defaultHdpWebViewUrlBuilder, defaultLatLongStateBuilder, webViewModuleUriBuilder, webViewSupportedFeaturesUseCase, hdpStickyParametersBuilderUseCase, initializationJavascriptUseCase, nativeTourFormEligibilityUseCase, loginManagerInterface, tourContactFormRenderDataApi, googleMapsRendererUseCase);
  }
}
