/*
 * Creates PropertyDetailsRepository objects from three providers: a home-lookup utility, a
 * satellite-view filters utility and a home-details API controller. create and the constructor
 * only keep the providers. get resolves all three on each call and hands them to newInstance,
 * which calls the constructor, so every get gives a new repository built from whatever the
 * providers currently return.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository;

import com.galvedex.android.re.ui.util.HomeLookupApiV3Util;
import com.galvedex.android.re.ui.util.SatelliteViewFiltersUtil;
import com.galvedex.android.ui.base.homedetails.HomeDetailsApiController;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Silences unchecked, raw-type and Kotlin-internal access warnings for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PropertyDetailsRepository_Factory implements Factory<PropertyDetailsRepository> {
  private final Provider<HomeLookupApiV3Util> homeLookupApiV3UtilProvider;

  private final Provider<SatelliteViewFiltersUtil> satelliteViewFiltersUtilProvider;

  private final Provider<HomeDetailsApiController> homeDetailsApiControllerProvider;

  // Stores the three providers without null checks; a null provider fails only when get is called.
  public PropertyDetailsRepository_Factory(
      Provider<HomeLookupApiV3Util> homeLookupApiV3UtilProvider,
      Provider<SatelliteViewFiltersUtil> satelliteViewFiltersUtilProvider,
      Provider<HomeDetailsApiController> homeDetailsApiControllerProvider) {
    this.homeLookupApiV3UtilProvider = homeLookupApiV3UtilProvider;
    this.satelliteViewFiltersUtilProvider = satelliteViewFiltersUtilProvider;
    this.homeDetailsApiControllerProvider = homeDetailsApiControllerProvider;
  }

  @Override
  public PropertyDetailsRepository get() {
    // Providers run in field order, lookup utility first; if one throws, the rest are not asked
    // and nothing is built.
    return newInstance(homeLookupApiV3UtilProvider.get(), satelliteViewFiltersUtilProvider.get(), homeDetailsApiControllerProvider.get());
  }

  public static PropertyDetailsRepository_Factory create(
      Provider<HomeLookupApiV3Util> homeLookupApiV3UtilProvider,
      Provider<SatelliteViewFiltersUtil> satelliteViewFiltersUtilProvider,
      Provider<HomeDetailsApiController> homeDetailsApiControllerProvider) {
    return new PropertyDetailsRepository_Factory(homeLookupApiV3UtilProvider, satelliteViewFiltersUtilProvider, homeDetailsApiControllerProvider);
  }

  public static PropertyDetailsRepository newInstance(HomeLookupApiV3Util homeLookupApiV3Util,
      SatelliteViewFiltersUtil satelliteViewFiltersUtil,
      HomeDetailsApiController homeDetailsApiController) {
    // Arguments follow the constructor's declared order: lookup utility, filters utility, then API
    // controller.
    return new PropertyDetailsRepository(homeLookupApiV3Util, satelliteViewFiltersUtil, homeDetailsApiController);
  }
}
