/*
 * Adapts ReentryUpsellViewModel_Factory to the ReentryUpsellViewModel.Factory interface by
 * forwarding the arguments of each create call to the delegate's get. createFactoryProvider wraps
 * one adapter in an InstanceFactory, so every lookup through that Provider returns the same
 * adapter.
 */
package com.galvedex.android.miso.impl.reentry;

import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.util.placement.AppSurfaceId;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class ReentryUpsellViewModel_Factory_Impl implements ReentryUpsellViewModel.Factory {
  private final ReentryUpsellViewModel_Factory delegateFactory;

  ReentryUpsellViewModel_Factory_Impl(ReentryUpsellViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReentryUpsellViewModel create(HomeMapItem homeMapItem, AppSurfaceId surfaceId,
      String reentrySource) {
    return delegateFactory.get(homeMapItem, surfaceId, reentrySource);
  }

  /**
   * The constructor is package-private, so code outside this package can get the adapter only
   * through this method.
   */
  public static Provider<ReentryUpsellViewModel.Factory> createFactoryProvider(
      ReentryUpsellViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReentryUpsellViewModel_Factory_Impl(delegateFactory));
  }
}
