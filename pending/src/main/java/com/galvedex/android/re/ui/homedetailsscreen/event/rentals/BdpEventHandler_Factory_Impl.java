/*
 * Adapts BdpEventHandler_Factory to the BdpEventHandler.Factory interface, so callers pass the
 * media list and floor-plan map when they call create(), while the delegate supplies the injected
 * dependencies.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event.rentals;

import com.galvedex.android.re.ui.propertydetails.MediaPresenter;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.List;
import java.util.Map;

public final class BdpEventHandler_Factory_Impl implements BdpEventHandler.Factory {
  private final BdpEventHandler_Factory delegateFactory;

  BdpEventHandler_Factory_Impl(BdpEventHandler_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BdpEventHandler create(List<MediaPresenter> mediaList,
      Map<String, ? extends List<? extends MediaPresenter>> floorPlanMappedList) {
    return delegateFactory.get(mediaList, floorPlanMappedList);
  }

  /**
   * Wraps one adapter in an InstanceFactory, so every get() on the returned provider hands back
   * that same adapter rather than building a new one.
   */
  public static Provider<BdpEventHandler.Factory> createFactoryProvider(
      BdpEventHandler_Factory delegateFactory) {
    return InstanceFactory.create(new BdpEventHandler_Factory_Impl(delegateFactory));
  }
}
