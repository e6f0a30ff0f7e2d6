/*
 * Implements MisoUpsellViewModel.Factory by delegating to MisoUpsellViewModel_Factory. create
 * hands its six arguments, in order, to the delegate's get(), which supplies the injected
 * services.
 */
package com.galvedex.android.miso.impl.upsell;

import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.util.placement.AppSurfaceId;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.List;

public final class MisoUpsellViewModel_Factory_Impl implements MisoUpsellViewModel.Factory {
  private final MisoUpsellViewModel_Factory delegateFactory;

  MisoUpsellViewModel_Factory_Impl(MisoUpsellViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MisoUpsellViewModel create(HomeMapItem homeMapItem, AppSurfaceId appSurfaceId,
      String address, String priceStr, List<String> additionalDisplayInfo, String buttonText) {
    return delegateFactory.get(homeMapItem, appSurfaceId, address, priceStr, additionalDisplayInfo, buttonText);
  }

  public static Provider<MisoUpsellViewModel.Factory> createFactoryProvider(
      MisoUpsellViewModel_Factory delegateFactory) {
    // InstanceFactory returns this single adapter on every request, so all callers share one
    // adapter while each create call still builds a new view model.
    return InstanceFactory.create(new MisoUpsellViewModel_Factory_Impl(delegateFactory));
  }
}
