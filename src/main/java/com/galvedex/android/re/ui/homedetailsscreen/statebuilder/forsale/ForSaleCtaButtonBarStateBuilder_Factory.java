/*
 * Supplies ForSaleCtaButtonBarStateBuilder objects: each get() resolves the single
 * TourContactFormRenderDataApi provider and hands the result to newInstance.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forsale;

import com.galvedex.android.touring.models.util.TourContactFormRenderDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForSaleCtaButtonBarStateBuilder_Factory implements Factory<ForSaleCtaButtonBarStateBuilder> {
  /**
   * ForSaleHdpStateBuilderImpl takes a ForSaleCtaButtonBarStateBuilder, so builders from this
   * factory can feed the ctaButtonBarStateBuilderProvider of the ForSaleHdpStateBuilderImpl
   * factory.
   */
  private final Provider<TourContactFormRenderDataApi> tourContactFormRenderDataApiProvider;

  public ForSaleCtaButtonBarStateBuilder_Factory(
      Provider<TourContactFormRenderDataApi> tourContactFormRenderDataApiProvider) {
    this.tourContactFormRenderDataApiProvider = tourContactFormRenderDataApiProvider;
  }

  @Override
  public ForSaleCtaButtonBarStateBuilder get() {
    return newInstance(tourContactFormRenderDataApiProvider.get());
  }

  public static ForSaleCtaButtonBarStateBuilder_Factory create(
      Provider<TourContactFormRenderDataApi> tourContactFormRenderDataApiProvider) {
    // Each call returns a new factory, and none is cached.
    return new ForSaleCtaButtonBarStateBuilder_Factory(tourContactFormRenderDataApiProvider);
  }

  public static ForSaleCtaButtonBarStateBuilder newInstance(
      TourContactFormRenderDataApi tourContactFormRenderDataApi) {
    return new ForSaleCtaButtonBarStateBuilder(tourContactFormRenderDataApi);
  }
}
