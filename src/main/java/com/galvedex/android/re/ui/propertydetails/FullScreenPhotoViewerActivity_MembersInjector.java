/*
 * Fills the injectable fields of a FullScreenPhotoViewerActivity from thirteen javax.inject
 * providers, under Dagger's MembersInjector contract. The constructor, or create, stores one
 * provider for each dependency. injectMembers then calls get() on each provider and passes the
 * result to a static inject method that assigns the matching activity field. Those static methods
 * can also be called one at a time to set a single field, which works only because the activity
 * fields are visible from this package. No value is checked for null here; whatever a provider
 * returns is assigned as it is.
 */
package com.galvedex.android.re.ui.propertydetails;

import com.zg.android.monitoring.ZgTelemetry;
import com.galvedex.android.ctaprovider.navigation.external.CtaProviderExternalRouteProvider;
import com.galvedex.android.font.FontManagerInterface;
import com.galvedex.android.hdp.media.fullscreen.gallery.analytics.HdpFullscreenGalleryAnalyticsUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.analytics.rentals.BdpTelemetryUseCase;
import com.galvedex.android.submitflow.intent.SubmitFlowIntentProvider;
import com.galvedex.android.touring.experimentation.TourFeatureFlags;
import com.galvedex.android.ui.base.SaveHomesLauncher;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface;
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface;
import com.callano.android.touring.ZgTour;
import com.callano.android.touring.util.SubmitFlowInputConverter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullScreenPhotoViewerActivity_MembersInjector implements MembersInjector<FullScreenPhotoViewerActivity> {
  /**
   * The Provider is kept rather than its value, so each injectMembers call asks it again; whether
   * get() returns a new object or a shared one depends on how that dependency is bound.
   */
  private final Provider<ZgTour> zgTourProvider;

  /**
   * Read first in injectMembers, so its get() runs before any other provider's.
   */
  private final Provider<PropertyTagManagerInterface> propertyTagManagerProvider;

  private final Provider<BdpTelemetryUseCase> bdpTelemetryUseCaseProvider;

  /**
   * The name matches the activity field it fills, externalRouteProvider, even though it holds a
   * Provider of a route provider.
   */
  private final Provider<CtaProviderExternalRouteProvider> externalRouteProvider;

  /**
   * Supplies the value for the activity's zgTelemetry field, assigned fifth in injectMembers.
   */
  private final Provider<ZgTelemetry> zgTelemetryProvider;

  private final Provider<SaveHomesLauncher> saveHomesLauncherProvider;

  private final Provider<FavoriteHomeManagerInterface> favoriteHomeManagerInterfaceProvider;

  /**
   * Holds the feature-flag object the activity receives as is; no flag is read here.
   */
  private final Provider<TourFeatureFlags> tourFeatureFlagsProvider;

  private final Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider;

  /**
   * Supplies the analytics use case for the full-screen gallery, the tenth value assigned.
   */
  private final Provider<HdpFullscreenGalleryAnalyticsUseCase> hdpFullscreenGalleryAnalyticsUseCaseProvider;

  private final Provider<FontManagerInterface> fontManagerProvider;

  private final Provider<SubmitFlowInputConverter> submitFlowInputConverterProvider;

  /**
   * Named without an extra Provider suffix because the dependency type already ends in Provider;
   * get() returns a SubmitFlowIntentProvider, not a javax Provider.
   */
  private final Provider<SubmitFlowIntentProvider> submitFlowIntentProvider;

  /**
   * Assignments run in this fixed order, which is not the constructor order. propertyTagManager
   * comes first, so if any provider's get() throws, injection stops there and every field assigned
   * after it stays unset.
   */
  @Override
  public void injectMembers(FullScreenPhotoViewerActivity instance) {
    injectPropertyTagManager(instance, propertyTagManagerProvider.get());
    injectZgTour(instance, zgTourProvider.get());
    injectBdpTelemetryUseCase(instance, bdpTelemetryUseCaseProvider.get());
    injectExternalRouteProvider(instance, externalRouteProvider.get());
    injectZgTelemetry(instance, zgTelemetryProvider.get());
    injectSaveHomesLauncher(instance, saveHomesLauncherProvider.get());
    injectFavoriteHomeManagerInterface(instance, favoriteHomeManagerInterfaceProvider.get());
    injectTourFeatureFlags(instance, tourFeatureFlagsProvider.get());
    injectReuiAnalyticsInterface(instance, reuiAnalyticsInterfaceProvider.get());
    injectHdpFullscreenGalleryAnalyticsUseCase(instance, hdpFullscreenGalleryAnalyticsUseCaseProvider.get());
    injectFontManager(instance, fontManagerProvider.get());
    injectSubmitFlowInputConverter(instance, submitFlowInputConverterProvider.get());
    injectSubmitFlowIntentProvider(instance, submitFlowIntentProvider.get());
  }

  /**
   * The arguments are positional and shared in the same order with create; because all thirteen
   * Provider types differ, a swapped argument fails to compile instead of ending up in the wrong
   * field.
   */
  public FullScreenPhotoViewerActivity_MembersInjector(
      Provider<ZgTour> zgTourProvider,
      Provider<PropertyTagManagerInterface> propertyTagManagerProvider,
      Provider<BdpTelemetryUseCase> bdpTelemetryUseCaseProvider,
      Provider<CtaProviderExternalRouteProvider> externalRouteProvider,
      Provider<ZgTelemetry> zgTelemetryProvider,
      Provider<SaveHomesLauncher> saveHomesLauncherProvider,
      Provider<FavoriteHomeManagerInterface> favoriteHomeManagerInterfaceProvider,
      Provider<TourFeatureFlags> tourFeatureFlagsProvider,
      Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider,
      Provider<HdpFullscreenGalleryAnalyticsUseCase> hdpFullscreenGalleryAnalyticsUseCaseProvider,
      Provider<FontManagerInterface> fontManagerProvider,
      Provider<SubmitFlowInputConverter> submitFlowInputConverterProvider,
      Provider<SubmitFlowIntentProvider> submitFlowIntentProvider) {
    this.zgTourProvider = zgTourProvider;
    this.propertyTagManagerProvider = propertyTagManagerProvider;
    this.bdpTelemetryUseCaseProvider = bdpTelemetryUseCaseProvider;
    this.externalRouteProvider = externalRouteProvider;
    this.zgTelemetryProvider = zgTelemetryProvider;
    this.saveHomesLauncherProvider = saveHomesLauncherProvider;
    this.favoriteHomeManagerInterfaceProvider = favoriteHomeManagerInterfaceProvider;
    this.tourFeatureFlagsProvider = tourFeatureFlagsProvider;
    this.reuiAnalyticsInterfaceProvider = reuiAnalyticsInterfaceProvider;
    this.hdpFullscreenGalleryAnalyticsUseCaseProvider = hdpFullscreenGalleryAnalyticsUseCaseProvider;
    this.fontManagerProvider = fontManagerProvider;
    this.submitFlowInputConverterProvider = submitFlowInputConverterProvider;
    this.submitFlowIntentProvider = submitFlowIntentProvider;
  }

  /**
   * Static factory that forwards its arguments in the same order to the constructor and returns
   * the result typed as a MembersInjector.
   */
  public static MembersInjector<FullScreenPhotoViewerActivity> create(
      Provider<ZgTour> zgTourProvider,
      Provider<PropertyTagManagerInterface> propertyTagManagerProvider,
      Provider<BdpTelemetryUseCase> bdpTelemetryUseCaseProvider,
      Provider<CtaProviderExternalRouteProvider> externalRouteProvider,
      Provider<ZgTelemetry> zgTelemetryProvider,
      Provider<SaveHomesLauncher> saveHomesLauncherProvider,
      Provider<FavoriteHomeManagerInterface> favoriteHomeManagerInterfaceProvider,
      Provider<TourFeatureFlags> tourFeatureFlagsProvider,
      Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider,
      Provider<HdpFullscreenGalleryAnalyticsUseCase> hdpFullscreenGalleryAnalyticsUseCaseProvider,
      Provider<FontManagerInterface> fontManagerProvider,
      Provider<SubmitFlowInputConverter> submitFlowInputConverterProvider,
      Provider<SubmitFlowIntentProvider> submitFlowIntentProvider) {
    return new FullScreenPhotoViewerActivity_MembersInjector(zgTourProvider, propertyTagManagerProvider, bdpTelemetryUseCaseProvider, externalRouteProvider, zgTelemetryProvider, saveHomesLauncherProvider, favoriteHomeManagerInterfaceProvider, tourFeatureFlagsProvider, reuiAnalyticsInterfaceProvider, hdpFullscreenGalleryAnalyticsUseCaseProvider, fontManagerProvider, submitFlowInputConverterProvider, submitFlowIntentProvider);
  }

  /**
   * Each static inject method is a plain field assignment with no null check; calling one on its
   * own sets only that field and leaves the rest of the activity untouched.
   */
  public static void injectPropertyTagManager(
      FullScreenPhotoViewerActivity instance, PropertyTagManagerInterface propertyTagManager) {
    instance.propertyTagManager = propertyTagManager;
  }

  /**
   * zgTour is assigned second in injectMembers, although its provider is the first constructor
   * argument.
   */
  public static void injectZgTour(FullScreenPhotoViewerActivity instance, ZgTour zgTour) {
    instance.zgTour = zgTour;
  }

  public static void injectBdpTelemetryUseCase(
      FullScreenPhotoViewerActivity instance, BdpTelemetryUseCase bdpTelemetryUseCase) {
    instance.bdpTelemetryUseCase = bdpTelemetryUseCase;
  }

  /**
   * The parameter and the field share the name externalRouteProvider; the value is a
   * CtaProviderExternalRouteProvider.
   */
  public static void injectExternalRouteProvider(
      FullScreenPhotoViewerActivity instance,
      CtaProviderExternalRouteProvider externalRouteProvider) {
    instance.externalRouteProvider = externalRouteProvider;
  }

  public static void injectZgTelemetry(
      FullScreenPhotoViewerActivity instance, ZgTelemetry zgTelemetry) {
    instance.zgTelemetry = zgTelemetry;
  }

  public static void injectSaveHomesLauncher(
      FullScreenPhotoViewerActivity instance, SaveHomesLauncher saveHomesLauncher) {
    instance.saveHomesLauncher = saveHomesLauncher;
  }

  public static void injectFavoriteHomeManagerInterface(
      FullScreenPhotoViewerActivity instance,
      FavoriteHomeManagerInterface favoriteHomeManagerInterface) {
    instance.favoriteHomeManagerInterface = favoriteHomeManagerInterface;
  }

  public static void injectTourFeatureFlags(
      FullScreenPhotoViewerActivity instance, TourFeatureFlags tourFeatureFlags) {
    instance.tourFeatureFlags = tourFeatureFlags;
  }

  public static void injectReuiAnalyticsInterface(
      FullScreenPhotoViewerActivity instance, REUIAnalyticsInterface reuiAnalyticsInterface) {
    instance.reuiAnalyticsInterface = reuiAnalyticsInterface;
  }

  /**
   * Takes the value directly, so a caller can set a prepared use case without wrapping it in a
   * Provider.
   */
  public static void injectHdpFullscreenGalleryAnalyticsUseCase(
      FullScreenPhotoViewerActivity instance,
      HdpFullscreenGalleryAnalyticsUseCase hdpFullscreenGalleryAnalyticsUseCase) {
    instance.hdpFullscreenGalleryAnalyticsUseCase = hdpFullscreenGalleryAnalyticsUseCase;
  }

  public static void injectFontManager(
      FullScreenPhotoViewerActivity instance, FontManagerInterface fontManager) {
    instance.fontManager = fontManager;
  }

  public static void injectSubmitFlowInputConverter(
      FullScreenPhotoViewerActivity instance,
      SubmitFlowInputConverter submitFlowInputConverter) {
    instance.submitFlowInputConverter = submitFlowInputConverter;
  }

  /**
   * The last assignment injectMembers makes; it is skipped whenever an earlier get() throws.
   */
  public static void injectSubmitFlowIntentProvider(
      FullScreenPhotoViewerActivity instance, SubmitFlowIntentProvider submitFlowIntentProvider) {
    instance.submitFlowIntentProvider = submitFlowIntentProvider;
  }
}
