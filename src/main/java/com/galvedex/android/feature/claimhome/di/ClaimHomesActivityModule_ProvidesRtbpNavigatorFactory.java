/*
 * Supplies an RtbpNavigator through Dagger by calling the activity module's providesRtbpNavigator
 * with an activity, a buy-path string and an upsell treatment, each taken from a provider. Each
 * get() fetches all three again and builds a new result. A null from the module method raises a
 * NullPointerException instead of being handed on.
 */
package com.galvedex.android.feature.claimhome.di;

import android.app.Activity;

import com.galvedex.android.data.OfferUpsellTreatment;
import com.galvedex.android.feature.claimhome.realtimebuyerpower.navigation.RtbpNavigator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClaimHomesActivityModule_ProvidesRtbpNavigatorFactory implements Provider<RtbpNavigator> {
  @Override
  public RtbpNavigator get() {
    // Providers are read left to right: activity, then buy path, then upsell version. If one
    // throws, the later ones are not called.
    return providesRtbpNavigator(
        instance, activityProvider.get(), buyPathProvider.get(), upsellVersionProvider.get());
  }

  public static ClaimHomesActivityModule_ProvidesRtbpNavigatorFactory create(
      ClaimHomesActivityModule instance, Provider<Activity> activityProvider,
      Provider<String> buyPathProvider, Provider<OfferUpsellTreatment> upsellVersionProvider) {
    return new ClaimHomesActivityModule_ProvidesRtbpNavigatorFactory(instance, activityProvider, buyPathProvider, upsellVersionProvider);
  }

  /**
   * Static so a caller holding ready values can build the navigator without going through the
   * provider fields.
   */
  public static RtbpNavigator providesRtbpNavigator(ClaimHomesActivityModule instance,
      Activity activity, String buyPath, OfferUpsellTreatment upsellVersion) {
    return Preconditions.checkNotNullFromProvides(instance.providesRtbpNavigator(activity, buyPath, upsellVersion));
  }

  /**
   * The module object whose method builds the navigator; it is stored as given, not created here.
   */
  private final ClaimHomesActivityModule instance;

  private final Provider<Activity> activityProvider;

  private final Provider<String> buyPathProvider;

  private final Provider<OfferUpsellTreatment> upsellVersionProvider;

  private ClaimHomesActivityModule_ProvidesRtbpNavigatorFactory(ClaimHomesActivityModule instance,
      Provider<Activity> activityProvider, Provider<String> buyPathProvider,
      Provider<OfferUpsellTreatment> upsellVersionProvider) {
    this.instance = instance;
    this.activityProvider = activityProvider;
    this.buyPathProvider = buyPathProvider;
    this.upsellVersionProvider = upsellVersionProvider;
  }
}
