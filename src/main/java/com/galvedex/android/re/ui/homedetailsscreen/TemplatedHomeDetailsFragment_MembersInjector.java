/*
 * Copies dependencies into the fields of a TemplatedHomeDetailsFragment through one static setter
 * per field, and each setter writes its argument straight into the same-named field of the given
 * instance. No setter reads another field, checks its argument or returns anything. They can
 * therefore be called in any order, the last call for a field wins, and a null argument is stored
 * as null. The direct writes compile only while those fields stay visible to this package, so
 * making one of them private breaks its setter.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.appshell.AppShellLauncher;
import com.galvedex.android.experimentation.legacy.FeatureUtil;
import com.galvedex.android.off.market.hdp.android.pub.analytics.OffMarketHdpAnalytics;
import com.galvedex.android.pushoptin.PushOptInManager;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.AffordabilityEstimateBasedMortgageChipUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.viewmodel.TemplatedHomeDetailsViewModelFactory;
import com.galvedex.android.re.ui.viewmodel.PropertyTagViewModelFactory;
import com.galvedex.android.ui.base.SaveHomesLauncher;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.analytics.urbanairship.UrbanAirshipTracker;
import com.galvedex.android.ui.base.homedetails.HomeDetailsApiController;
import com.galvedex.android.ui.base.managers.mortgage.MortgageStateManagerInterface;
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface;
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface;
import com.galvedex.android.ui.base.managers.viewedstate.ViewedStateManager;
import com.galvedex.android.webservices.di.host.WebHost;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Silences unchecked and raw-type warnings across the class and changes nothing the setters below
 * do at run time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TemplatedHomeDetailsFragment_MembersInjector {
  // Has no fields to set up, and every method here is static, so callers never need an instance of
  // this class.
  public TemplatedHomeDetailsFragment_MembersInjector() {
  }

  // Like every setter here, takes the fragment as its first argument and overwrites whatever the
  // propertyTagViewModelFactory field held before.
  public static void injectPropertyTagViewModelFactory(
      TemplatedHomeDetailsFragment instance,
      PropertyTagViewModelFactory propertyTagViewModelFactory) {
    instance.propertyTagViewModelFactory = propertyTagViewModelFactory;
  }

  // Stores the factory object exactly as given; no view model is built here, only the reference is
  // kept on the fragment.
  public static void injectTemplatedHomeDetailsViewModelFactory(
      TemplatedHomeDetailsFragment instance,
      TemplatedHomeDetailsViewModelFactory templatedHomeDetailsViewModelFactory) {
    instance.templatedHomeDetailsViewModelFactory = templatedHomeDetailsViewModelFactory;
  }

  public static void injectClaimHomeManagerInterface(TemplatedHomeDetailsFragment instance,
      ClaimHomeManagerInterface claimHomeManagerInterface) {
    instance.claimHomeManagerInterface = claimHomeManagerInterface;
  }

  public static void injectHomeDetailsApiController(TemplatedHomeDetailsFragment instance,
      HomeDetailsApiController homeDetailsApiController) {
    instance.homeDetailsApiController = homeDetailsApiController;
  }

  // Stores the FeatureUtil as passed, and no flag is read or evaluated while this setter runs.
  public static void injectFeatureUtil(TemplatedHomeDetailsFragment instance,
      FeatureUtil featureUtil) {
    instance.featureUtil = featureUtil;
  }

  public static void injectOffMarketHdpAnalytics(TemplatedHomeDetailsFragment instance,
      OffMarketHdpAnalytics offMarketHdpAnalytics) {
    instance.offMarketHdpAnalytics = offMarketHdpAnalytics;
  }

  public static void injectPushOptInManager(TemplatedHomeDetailsFragment instance,
      PushOptInManager pushOptInManager) {
    instance.pushOptInManager = pushOptInManager;
  }

  public static void injectAffordabilityEstimateBasedMortgageChipUseCase(
      TemplatedHomeDetailsFragment instance,
      AffordabilityEstimateBasedMortgageChipUseCase affordabilityEstimateBasedMortgageChipUseCase) {
    instance.affordabilityEstimateBasedMortgageChipUseCase = affordabilityEstimateBasedMortgageChipUseCase;
  }

  // Replaces the fragment's webHost reference outright, so if this runs twice only the second
  // WebHost remains.
  public static void injectWebHost(TemplatedHomeDetailsFragment instance, WebHost webHost) {
    instance.webHost = webHost;
  }

  public static void injectAppShellLauncher(TemplatedHomeDetailsFragment instance,
      AppShellLauncher appShellLauncher) {
    instance.appShellLauncher = appShellLauncher;
  }

  public static void injectFavoriteHomeManagerInterface(TemplatedHomeDetailsFragment instance,
      FavoriteHomeManagerInterface favoriteHomeManagerInterface) {
    instance.favoriteHomeManagerInterface = favoriteHomeManagerInterface;
  }

  public static void injectSaveHomesLauncher(TemplatedHomeDetailsFragment instance,
      SaveHomesLauncher saveHomesLauncher) {
    instance.saveHomesLauncher = saveHomesLauncher;
  }

  public static void injectMortgageStateManagerInterface(TemplatedHomeDetailsFragment instance,
      MortgageStateManagerInterface mortgageStateManagerInterface) {
    instance.mortgageStateManagerInterface = mortgageStateManagerInterface;
  }

  public static void injectUrbanAirshipTracker(TemplatedHomeDetailsFragment instance,
      UrbanAirshipTracker urbanAirshipTracker) {
    instance.urbanAirshipTracker = urbanAirshipTracker;
  }

  // Stores the Provider itself instead of a ViewedStateManager, so no manager is obtained here and
  // one appears only when get() is called on it. Whether repeated get() calls share an instance
  // depends on how the binding is scoped.
  public static void injectViewedStateManagerProvider(TemplatedHomeDetailsFragment instance,
      Provider<ViewedStateManager> viewedStateManagerProvider) {
    instance.viewedStateManagerProvider = viewedStateManagerProvider;
  }

  // This setter and the next fill two separate analytics fields, and neither looks at the other,
  // so the same object or two different ones are accepted alike.
  public static void injectZillowAnalyticsInterface(TemplatedHomeDetailsFragment instance,
      ZillowAnalyticsInterface zillowAnalyticsInterface) {
    instance.zillowAnalyticsInterface = zillowAnalyticsInterface;
  }

  public static void injectReuiAnalyticsInterface(TemplatedHomeDetailsFragment instance,
      REUIAnalyticsInterface reuiAnalyticsInterface) {
    instance.reuiAnalyticsInterface = reuiAnalyticsInterface;
  }
}
