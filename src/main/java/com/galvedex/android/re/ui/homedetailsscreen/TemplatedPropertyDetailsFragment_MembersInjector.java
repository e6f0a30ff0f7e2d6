/*
 * Copies dependencies into the fields of a TemplatedPropertyDetailsFragment with one static setter
 * per field, and each setter writes its argument straight into the same-named field of the given
 * instance. The setters share no state and check nothing, so any call order gives the same result
 * and calling one twice keeps the later value. Most fields receive a ready object, but the
 * street-view use case arrives wrapped in dagger.Lazy, which defers its creation until first use.
 * Each write needs its target field to stay visible to this package.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import android.app.Application;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.cookie.manager.ZillowCookieManager;
import com.galvedex.android.experimentation.FeatureFlagManager;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.playservices.GooglePlayServicesCompatibility;
import com.galvedex.android.re.ui.contactform.usecase.ContactFormEligibilityUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.FshdpCtaContactConfigUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.FshdpCtaNavigationUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.FshdpCtapAnalyticsOverrideUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.MortgageDataUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.NativeTourFormEligibilityUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.viewmodel.PropertyDetailsViewModelFactory;
import com.galvedex.android.re.ui.homedetailsscreen.webview.TemplateWebViewFactory;
import com.galvedex.android.street.view.StreetViewAvailabilityUseCase;
import com.galvedex.android.touring.analytics.TourAnalyticsContract;
import com.galvedex.android.touring.experimentation.TourFeatureFlags;
import com.galvedex.android.touring.models.util.TourContactFormRenderDataApi;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.analytics.urbanairship.UrbanAirshipTracker;
import com.galvedex.android.util.ResourceManager;
import com.galvedex.android.webservices.InstallationIdProvider;
import com.galvedex.android.webservices.ZuidProvider;
import com.galvedex.android.webservices.core.RentalUrlUtil;
import com.galvedex.android.webservices.di.host.WebHost;
import com.galvedex.android.webservices.hdp.integrations.StreetViewAvailabilityApi;
import com.callano.android.touring.ZgTour;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Silences unchecked and raw-type warnings for the class, and no setter's behavior depends on it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TemplatedPropertyDetailsFragment_MembersInjector {
  // Holds nothing; all setters are static and act only on the fragment passed to them.
  public TemplatedPropertyDetailsFragment_MembersInjector() {
  }

  public static void injectZgTour(TemplatedPropertyDetailsFragment instance, ZgTour zgTour) {
    instance.zgTour = zgTour;
  }

  // The parameter is typed as TourAnalyticsContract, so any implementation of that contract can be
  // stored in zgTourAnalytics, as long as the field's declared type accepts it for this assignment
  // to compile.
  public static void injectZgTourAnalytics(TemplatedPropertyDetailsFragment instance,
      TourAnalyticsContract zgTourAnalytics) {
    instance.zgTourAnalytics = zgTourAnalytics;
  }

  public static void injectTourContactFormRenderDataApi(
      TemplatedPropertyDetailsFragment instance,
      TourContactFormRenderDataApi tourContactFormRenderDataApi) {
    instance.tourContactFormRenderDataApi = tourContactFormRenderDataApi;
  }

  public static void injectContactFormEligibilityUseCase(TemplatedPropertyDetailsFragment instance,
      ContactFormEligibilityUseCase contactFormEligibilityUseCase) {
    instance.contactFormEligibilityUseCase = contactFormEligibilityUseCase;
  }

  public static void injectFshdpCtapAnalyticsOverrideUseCase(
      TemplatedPropertyDetailsFragment instance,
      FshdpCtapAnalyticsOverrideUseCase fshdpCtapAnalyticsOverrideUseCase) {
    instance.fshdpCtapAnalyticsOverrideUseCase = fshdpCtapAnalyticsOverrideUseCase;
  }

  // The setter and field are spelled fshdpCtapNavigationUseCase while the parameter type is
  // FshdpCtaNavigationUseCase. Renaming the field on the fragment means changing this assignment
  // too, because it targets the field by that exact name.
  public static void injectFshdpCtapNavigationUseCase(TemplatedPropertyDetailsFragment instance,
      FshdpCtaNavigationUseCase fshdpCtapNavigationUseCase) {
    instance.fshdpCtapNavigationUseCase = fshdpCtapNavigationUseCase;
  }

  public static void injectFshdpCtaContactConfigUseCase(TemplatedPropertyDetailsFragment instance,
      FshdpCtaContactConfigUseCase fshdpCtaContactConfigUseCase) {
    instance.fshdpCtaContactConfigUseCase = fshdpCtaContactConfigUseCase;
  }

  // Unlike the use case set by the next method, the street-view API is stored as a ready object,
  // so it already exists when this setter runs.
  public static void injectStreetViewAvailabilityApi(TemplatedPropertyDetailsFragment instance,
      StreetViewAvailabilityApi streetViewAvailabilityApi) {
    instance.streetViewAvailabilityApi = streetViewAvailabilityApi;
  }

  // Keeps the dagger.Lazy wrapper rather than a StreetViewAvailabilityUseCase. The use case is
  // created on the first get() call, and every later get() on this Lazy returns that same
  // instance, so injection itself builds nothing.
  public static void injectStreetViewAvailabilityUseCase(
      TemplatedPropertyDetailsFragment instance,
      Lazy<StreetViewAvailabilityUseCase> streetViewAvailabilityUseCase) {
    instance.streetViewAvailabilityUseCase = streetViewAvailabilityUseCase;
  }

  public static void injectPropertyDetailsViewModelFactory(
      TemplatedPropertyDetailsFragment instance,
      PropertyDetailsViewModelFactory propertyDetailsViewModelFactory) {
    instance.propertyDetailsViewModelFactory = propertyDetailsViewModelFactory;
  }

  public static void injectFeatureFlagManager(TemplatedPropertyDetailsFragment instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectNativeTourFormEligibilityUseCase(
      TemplatedPropertyDetailsFragment instance,
      NativeTourFormEligibilityUseCase nativeTourFormEligibilityUseCase) {
    instance.nativeTourFormEligibilityUseCase = nativeTourFormEligibilityUseCase;
  }

  public static void injectWebHost(TemplatedPropertyDetailsFragment instance, WebHost webHost) {
    instance.webHost = webHost;
  }

  public static void injectRentalUrlUtil(TemplatedPropertyDetailsFragment instance,
      RentalUrlUtil rentalUrlUtil) {
    instance.rentalUrlUtil = rentalUrlUtil;
  }

  // MediaPresenterUtil needs no import because it lives in this same package.
  public static void injectMediaPresenterUtil(TemplatedPropertyDetailsFragment instance,
      MediaPresenterUtil mediaPresenterUtil) {
    instance.mediaPresenterUtil = mediaPresenterUtil;
  }

  public static void injectBuildInfo(TemplatedPropertyDetailsFragment instance, BuildInfo buildInfo
      ) {
    instance.buildInfo = buildInfo;
  }

  public static void injectTourFeatureFlags(TemplatedPropertyDetailsFragment instance,
      TourFeatureFlags tourFeatureFlags) {
    instance.tourFeatureFlags = tourFeatureFlags;
  }

  public static void injectUrbanAirshipTracker(TemplatedPropertyDetailsFragment instance,
      UrbanAirshipTracker urbanAirshipTracker) {
    instance.urbanAirshipTracker = urbanAirshipTracker;
  }

  public static void injectZillowAnalyticsInterface(TemplatedPropertyDetailsFragment instance,
      ZillowAnalyticsInterface zillowAnalyticsInterface) {
    instance.zillowAnalyticsInterface = zillowAnalyticsInterface;
  }

  public static void injectReuiAnalyticsInterface(TemplatedPropertyDetailsFragment instance,
      REUIAnalyticsInterface reuiAnalyticsInterface) {
    instance.reuiAnalyticsInterface = reuiAnalyticsInterface;
  }

  public static void injectTemplateWebViewFactory(TemplatedPropertyDetailsFragment instance,
      TemplateWebViewFactory templateWebViewFactory) {
    instance.templateWebViewFactory = templateWebViewFactory;
  }

  public static void injectMortgageDataUseCase(TemplatedPropertyDetailsFragment instance,
      MortgageDataUseCase mortgageDataUseCase) {
    instance.mortgageDataUseCase = mortgageDataUseCase;
  }

  public static void injectGooglePlayServicesCompatibility(
      TemplatedPropertyDetailsFragment instance,
      GooglePlayServicesCompatibility googlePlayServicesCompatibility) {
    instance.googlePlayServicesCompatibility = googlePlayServicesCompatibility;
  }

  public static void injectResourceManager(TemplatedPropertyDetailsFragment instance,
      ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }

  // Stores the Application object, which lives as long as the process, so holding it in the
  // fragment keeps no shorter-lived context such as an activity alive.
  public static void injectApplication(TemplatedPropertyDetailsFragment instance,
      Application application) {
    instance.application = application;
  }

  public static void injectZillowCookieManager(TemplatedPropertyDetailsFragment instance,
      ZillowCookieManager zillowCookieManager) {
    instance.zillowCookieManager = zillowCookieManager;
  }

  // This setter and the next store two id providers separately, and nothing here reads either id,
  // so no id is obtained at injection time.
  public static void injectZuidProvider(TemplatedPropertyDetailsFragment instance,
      ZuidProvider zuidProvider) {
    instance.zuidProvider = zuidProvider;
  }

  // Last setter in the class; a new dependency needs both a matching accessible field on the
  // fragment and a setter of this shape.
  public static void injectInstallationIdProvider(TemplatedPropertyDetailsFragment instance,
      InstallationIdProvider installationIdProvider) {
    instance.installationIdProvider = installationIdProvider;
  }
}
