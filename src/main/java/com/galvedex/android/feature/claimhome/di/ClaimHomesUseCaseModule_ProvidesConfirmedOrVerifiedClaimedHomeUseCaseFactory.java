/*
 * Supplies a ConfirmedOrVerifiedClaimedHomeUseCase, which needs only the claimed-homes API data
 * repository. get() resolves that single provider and passes the repository to the static method,
 * which builds the use case through the use-case module's INSTANCE.
 */
package com.galvedex.android.feature.claimhome.di;

import com.galvedex.android.feature.claimhome.repository.ClaimedHomesApiDataRepository;
import com.galvedex.android.feature.claimhome.usecase.ConfirmedOrVerifiedClaimedHomeUseCase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClaimHomesUseCaseModule_ProvidesConfirmedOrVerifiedClaimedHomeUseCaseFactory implements Provider<ConfirmedOrVerifiedClaimedHomeUseCase> {
  private final Provider<ClaimedHomesApiDataRepository> claimedHomesApiDataRepositoryProvider;

  public ClaimHomesUseCaseModule_ProvidesConfirmedOrVerifiedClaimedHomeUseCaseFactory(
      Provider<ClaimedHomesApiDataRepository> claimedHomesApiDataRepositoryProvider) {
    this.claimedHomesApiDataRepositoryProvider = claimedHomesApiDataRepositoryProvider;
  }

  @Override
  public ConfirmedOrVerifiedClaimedHomeUseCase get() {
    return providesConfirmedOrVerifiedClaimedHomeUseCase(claimedHomesApiDataRepositoryProvider.get());
  }

  public static ConfirmedOrVerifiedClaimedHomeUseCase providesConfirmedOrVerifiedClaimedHomeUseCase(
      ClaimedHomesApiDataRepository claimedHomesApiDataRepository) {
    // A null from the module method is turned into an exception rather than handed to the caller.
    return Preconditions.checkNotNullFromProvides(ClaimHomesUseCaseModule.INSTANCE.providesConfirmedOrVerifiedClaimedHomeUseCase(claimedHomesApiDataRepository));
  }
}
