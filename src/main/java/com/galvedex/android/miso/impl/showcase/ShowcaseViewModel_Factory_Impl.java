/*
 * Adapts ShowcaseViewModel_Factory to the ShowcaseViewModel.Factory interface. create forwards all
 * six runtime arguments unchanged to the delegate's get(), which adds the injected services.
 */
package com.galvedex.android.miso.impl.showcase;

import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.util.placement.AppSurfaceId;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.List;

public final class ShowcaseViewModel_Factory_Impl implements ShowcaseViewModel.Factory {
  private final ShowcaseViewModel_Factory delegateFactory;

  ShowcaseViewModel_Factory_Impl(ShowcaseViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ShowcaseViewModel create(HomeMapItem homeMapItem, AppSurfaceId appSurfaceId,
      String address, String priceStr, List<String> additionalDisplayInfo, String buttonText) {
    return delegateFactory.get(homeMapItem, appSurfaceId, address, priceStr, additionalDisplayInfo, buttonText);
  }

  public static Provider<ShowcaseViewModel.Factory> createFactoryProvider(
      ShowcaseViewModel_Factory delegateFactory) {
    // The adapter is built once and wrapped in an InstanceFactory, so every get() on the returned
    // Provider yields this same adapter object.
    return InstanceFactory.create(new ShowcaseViewModel_Factory_Impl(delegateFactory));
  }
}
