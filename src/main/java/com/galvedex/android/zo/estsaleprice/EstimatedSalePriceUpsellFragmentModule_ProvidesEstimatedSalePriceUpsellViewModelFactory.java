/*
 * Builds the estimated-sale-price upsell view model by asking an
 * EstimatedSalePriceUpsellFragmentModule instance for one. It passes in the host Fragment, the
 * analytics interface and the viewed home's HomeInfo. The static method holds the whole
 * construction path and throws if the module yields null, so any view model it returns is
 * non-null.
 */
package com.galvedex.android.zo.estsaleprice;

import androidx.fragment.app.Fragment;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.data.HomeInfo;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EstimatedSalePriceUpsellFragmentModule_ProvidesEstimatedSalePriceUpsellViewModelFactory implements Provider<EstimatedSalePriceUpsellViewModel> {
  public static EstimatedSalePriceUpsellViewModel providesEstimatedSalePriceUpsellViewModel(
      EstimatedSalePriceUpsellFragmentModule instance, Fragment fragment,
      ZillowAnalyticsInterface zillowAnalyticsInterface, HomeInfo viewedHomeInfo) {

    return Preconditions.checkNotNullFromProvides(instance.providesEstimatedSalePriceUpsellViewModel(fragment, zillowAnalyticsInterface, viewedHomeInfo));
  }

  @Override
  public EstimatedSalePriceUpsellViewModel get() {
    return providesEstimatedSalePriceUpsellViewModel(null, null, null, null);
  }
}
