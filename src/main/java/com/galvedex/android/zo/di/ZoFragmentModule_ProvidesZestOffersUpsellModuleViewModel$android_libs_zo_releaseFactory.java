/*
 * Static provider for ZestOffersUpsellModuleViewModel. It calls the module's providing method with
 * the fragment, the upsell treatment and the analytics interface, and rejects a null result.
 */
package com.galvedex.android.zo.di;

import androidx.fragment.app.Fragment;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.data.OfferUpsellTreatment;
import com.galvedex.android.zo.acquisitionupsells.zestofferupsell.ZestOffersUpsellModuleViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZoFragmentModule_ProvidesZestOffersUpsellModuleViewModel$android_libs_zo_releaseFactory {
  public static ZestOffersUpsellModuleViewModel providesZestOffersUpsellModuleViewModel$android_libs_zo_release(
      ZoFragmentModule instance, Fragment fragment, OfferUpsellTreatment offerUpsellTreatment,
      ZillowAnalyticsInterface analytics) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null view model.
    return Preconditions.checkNotNullFromProvides(instance.providesZestOffersUpsellModuleViewModel$android_libs_zo_release(fragment, offerUpsellTreatment, analytics));
  }
}
