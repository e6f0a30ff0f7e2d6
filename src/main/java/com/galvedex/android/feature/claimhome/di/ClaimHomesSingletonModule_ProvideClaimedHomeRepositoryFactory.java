/*
 * Supplies a ClaimedHomeRepository from a claim-home manager and two mappers by calling
 * provideClaimedHomeRepository on ClaimHomesSingletonModule.INSTANCE. Unlike the activity and
 * fragment factories, it holds no module instance, because the module is reached through that
 * static INSTANCE field. Each get() resolves the three providers and calls the module again; this
 * class itself does not keep the repository it returns.
 */
package com.galvedex.android.feature.claimhome.di;

import com.galvedex.android.feature.claimhome.realtimebuyerpower.mappers.RtbpClaimedHomesMapper;
import com.galvedex.android.feature.claimhome.repository.ClaimedHomeRepository;
import com.galvedex.android.feature.claimhome.zonativelanding.mappers.ZoClaimedHomesMapper;
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClaimHomesSingletonModule_ProvideClaimedHomeRepositoryFactory implements Provider<ClaimedHomeRepository> {
  @Override
  public ClaimedHomeRepository get() {
    // Read as manager, then Rtbp mapper, then Zo mapper; a throwing provider stops the rest.
    return provideClaimedHomeRepository(claimHomeManagerProvider.get(), rtbpClaimedHomesMapperProvider.get(), zoClaimedHomesMapperProvider.get());
  }

  public static ClaimHomesSingletonModule_ProvideClaimedHomeRepositoryFactory create(
      Provider<ClaimHomeManagerInterface> claimHomeManagerProvider,
      Provider<RtbpClaimedHomesMapper> rtbpClaimedHomesMapperProvider,
      Provider<ZoClaimedHomesMapper> zoClaimedHomesMapperProvider) {
    return new ClaimHomesSingletonModule_ProvideClaimedHomeRepositoryFactory(claimHomeManagerProvider, rtbpClaimedHomesMapperProvider, zoClaimedHomesMapperProvider);
  }

  public static ClaimedHomeRepository provideClaimedHomeRepository(
      ClaimHomeManagerInterface claimHomeManager, RtbpClaimedHomesMapper rtbpClaimedHomesMapper,
      ZoClaimedHomesMapper zoClaimedHomesMapper) {
    // A null repository from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ClaimHomesSingletonModule.INSTANCE.provideClaimedHomeRepository(claimHomeManager, rtbpClaimedHomesMapper, zoClaimedHomesMapper));
  }

  /**
   * All three fields are set once by the private constructor, which only create reaches.
   */
  private final Provider<ClaimHomeManagerInterface> claimHomeManagerProvider;

  private final Provider<RtbpClaimedHomesMapper> rtbpClaimedHomesMapperProvider;

  private final Provider<ZoClaimedHomesMapper> zoClaimedHomesMapperProvider;

  private ClaimHomesSingletonModule_ProvideClaimedHomeRepositoryFactory(
      Provider<ClaimHomeManagerInterface> claimHomeManagerProvider,
      Provider<RtbpClaimedHomesMapper> rtbpClaimedHomesMapperProvider,
      Provider<ZoClaimedHomesMapper> zoClaimedHomesMapperProvider) {
    this.claimHomeManagerProvider = claimHomeManagerProvider;
    this.rtbpClaimedHomesMapperProvider = rtbpClaimedHomesMapperProvider;
    this.zoClaimedHomesMapperProvider = zoClaimedHomesMapperProvider;
  }
}
