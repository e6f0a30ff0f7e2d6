/*
 * Writes injected dependencies straight into the fragment's fields, one static method per field:
 * the viewed HomeInfo and the upsell view model. The fields must be reachable from this package,
 * and each method overwrites any earlier value.
 */
package com.galvedex.android.zo.estsaleprice;

import com.galvedex.android.data.HomeInfo;

public final class EstimatedSalePriceUpsellFragment_MembersInjector {
  public static void injectViewedHomeInfo(EstimatedSalePriceUpsellFragment estimatedSalePriceUpsellFragment,
      HomeInfo viewedHomeInfo) {
    estimatedSalePriceUpsellFragment.viewedHomeInfo = viewedHomeInfo;
  }

  public static void injectEstimatedSalePriceUpsellViewModel(
      EstimatedSalePriceUpsellFragment estimatedSalePriceUpsellFragment,
      EstimatedSalePriceUpsellViewModel estimatedSalePriceUpsellViewModel) {
    estimatedSalePriceUpsellFragment.estimatedSalePriceUpsellViewModel = estimatedSalePriceUpsellViewModel;
  }
}
