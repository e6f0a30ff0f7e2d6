/*
 * Static helpers that assign injected values straight into a ZestOffersUpsellModuleFragment's
 * viewModel and standingOfferPrice fields, so those fields cannot be private or final.
 */
package com.galvedex.android.zo.acquisitionupsells.zestofferupsell;

public final class ZestOffersUpsellModuleFragment_MembersInjector {
  public static void injectViewModel(ZestOffersUpsellModuleFragment instance,
      ZestOffersUpsellModuleViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectStandingOfferPrice(ZestOffersUpsellModuleFragment instance,
      double standingOfferPrice) {
    instance.standingOfferPrice = standingOfferPrice;
  }
}
