/*
 * Builds HdpComposableViewModelFactory and hands it the four view model providers themselves
 * instead of resolved view models. get passes the Provider objects through untouched. As a result,
 * no BdpViewModel, ForSaleHdpViewModel, ForRentHdpViewModel or CommunityHdpViewModel is created
 * when the composable factory is built. Each is created only when something later calls get on its
 * provider.
 */
package com.galvedex.android.re.ui.homedetailsscreen.viewmodel;

import com.galvedex.android.forsalehdp.ui.viewmodel.ForSaleHdpViewModel;
import com.galvedex.android.re.ui.homedetailsscreen.viewmodel.rentals.BdpViewModel;
import com.galvedex.android.re.ui.homedetailsscreen.viewmodel.rentals.ForRentHdpViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HdpComposableViewModelFactory_Factory implements Factory<HdpComposableViewModelFactory> {
  private final Provider<BdpViewModel> bdpViewModelProvider;

  private final Provider<ForSaleHdpViewModel> forSaleHdpViewModelProvider;

  private final Provider<ForRentHdpViewModel> forRentHdpViewModelProvider;

  private final Provider<CommunityHdpViewModel> communityHdpViewModelProvider;

  public HdpComposableViewModelFactory_Factory(
      Provider<BdpViewModel> bdpViewModelProvider,
      Provider<ForSaleHdpViewModel> forSaleHdpViewModelProvider,
      Provider<ForRentHdpViewModel> forRentHdpViewModelProvider,
      Provider<CommunityHdpViewModel> communityHdpViewModelProvider) {
    this.bdpViewModelProvider = bdpViewModelProvider;
    this.forSaleHdpViewModelProvider = forSaleHdpViewModelProvider;
    this.forRentHdpViewModelProvider = forRentHdpViewModelProvider;
    this.communityHdpViewModelProvider = communityHdpViewModelProvider;
  }

  @Override
  public HdpComposableViewModelFactory get() {
    // The providers are not dereferenced here, unlike in sibling factories such as
    // CommunityHdpViewModel_Factory. Constructing the composable factory therefore builds no view
    // models.
    return newInstance(bdpViewModelProvider, forSaleHdpViewModelProvider, forRentHdpViewModelProvider, communityHdpViewModelProvider);
  }

  public static HdpComposableViewModelFactory_Factory create(
      Provider<BdpViewModel> bdpViewModelProvider,
      Provider<ForSaleHdpViewModel> forSaleHdpViewModelProvider,
      Provider<ForRentHdpViewModel> forRentHdpViewModelProvider,
      Provider<CommunityHdpViewModel> communityHdpViewModelProvider) {
    return new HdpComposableViewModelFactory_Factory(bdpViewModelProvider, forSaleHdpViewModelProvider, forRentHdpViewModelProvider, communityHdpViewModelProvider);
  }

  /**
   * newInstance also takes Provider parameters, so direct callers must supply providers, not view
   * model instances.
   */
  public static HdpComposableViewModelFactory newInstance(
      Provider<BdpViewModel> bdpViewModelProvider,
      Provider<ForSaleHdpViewModel> forSaleHdpViewModelProvider,
      Provider<ForRentHdpViewModel> forRentHdpViewModelProvider,
      Provider<CommunityHdpViewModel> communityHdpViewModelProvider) {
    return new HdpComposableViewModelFactory(bdpViewModelProvider, forSaleHdpViewModelProvider, forRentHdpViewModelProvider, communityHdpViewModelProvider);
  }
}
