/*
 * Yields a ZoClaimedHomesMapper built from the application object. get() resolves the application,
 * then the static method asks the module singleton for the mapper and rejects null.
 */
package com.galvedex.android.feature.claimhome.di;

import com.galvedex.android.feature.claimhome.zonativelanding.mappers.ZoClaimedHomesMapper;
import com.galvedex.android.ui.base.ZillowBaseApplication;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClaimHomesSingletonModule_ProvidesZoClaimedHomesMapperFactory implements Provider<ZoClaimedHomesMapper> {
  private final Provider<ZillowBaseApplication> appProvider;

  public ClaimHomesSingletonModule_ProvidesZoClaimedHomesMapperFactory(
      Provider<ZillowBaseApplication> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public ZoClaimedHomesMapper get() {
    return providesZoClaimedHomesMapper(appProvider.get());
  }

  /**
   * Exposed statically so the mapper can be created from an application instance without
   * constructing this factory.
   */
  public static ZoClaimedHomesMapper providesZoClaimedHomesMapper(ZillowBaseApplication app) {
    return Preconditions.checkNotNullFromProvides(ClaimHomesSingletonModule.INSTANCE.providesZoClaimedHomesMapper(app));
  }
}
