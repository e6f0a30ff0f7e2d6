/*
 * Builds an RtbpClaimedHomesMapper from the application object. get() pulls the application from
 * appProvider at call time and passes it to the static method, which asks the module singleton for
 * the mapper and rejects a null result.
 */
package com.galvedex.android.feature.claimhome.di;

import com.galvedex.android.feature.claimhome.realtimebuyerpower.mappers.RtbpClaimedHomesMapper;
import com.galvedex.android.ui.base.ZillowBaseApplication;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClaimHomesSingletonModule_ProvidesRtbpClaimedHomesMapperFactory implements Provider<RtbpClaimedHomesMapper> {
  /**
   * Read inside get() rather than in the constructor, so the application is looked up only when a
   * mapper is requested.
   */
  private final Provider<ZillowBaseApplication> appProvider;

  public ClaimHomesSingletonModule_ProvidesRtbpClaimedHomesMapperFactory(
      Provider<ZillowBaseApplication> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public RtbpClaimedHomesMapper get() {
    return providesRtbpClaimedHomesMapper(appProvider.get());
  }

  public static RtbpClaimedHomesMapper providesRtbpClaimedHomesMapper(ZillowBaseApplication app) {
    return Preconditions.checkNotNullFromProvides(ClaimHomesSingletonModule.INSTANCE.providesRtbpClaimedHomesMapper(app));
  }
}
