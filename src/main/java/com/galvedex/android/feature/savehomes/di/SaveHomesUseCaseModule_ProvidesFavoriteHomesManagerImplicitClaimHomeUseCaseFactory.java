/*
 * Dagger provider for the favourite-homes implicit claim-home use case: each get takes a
 * claim-home use case from its provider and passes it to the module's single INSTANCE, and a null
 * result from the module is rejected with an exception.
 */
package com.galvedex.android.feature.savehomes.di;

import com.galvedex.android.feature.claimhome.usecase.ClaimHomeUseCase;
import com.galvedex.android.feature.savehomes.manager.FavoriteHomesManagerImplicitClaimHomeUseCase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SaveHomesUseCaseModule_ProvidesFavoriteHomesManagerImplicitClaimHomeUseCaseFactory implements Provider<FavoriteHomesManagerImplicitClaimHomeUseCase> {
  private final Provider<ClaimHomeUseCase> claimHomeUseCaseProvider;

  public SaveHomesUseCaseModule_ProvidesFavoriteHomesManagerImplicitClaimHomeUseCaseFactory(
      Provider<ClaimHomeUseCase> claimHomeUseCaseProvider) {
    this.claimHomeUseCaseProvider = claimHomeUseCaseProvider;
  }

  @Override
  public FavoriteHomesManagerImplicitClaimHomeUseCase get() {
    return providesFavoriteHomesManagerImplicitClaimHomeUseCase(claimHomeUseCaseProvider.get());
  }

  public static FavoriteHomesManagerImplicitClaimHomeUseCase providesFavoriteHomesManagerImplicitClaimHomeUseCase(
      ClaimHomeUseCase claimHomeUseCase) {
    // The module is reached through its static INSTANCE, so no module object is held or passed in.
    return Preconditions.checkNotNullFromProvides(SaveHomesUseCaseModule.INSTANCE.providesFavoriteHomesManagerImplicitClaimHomeUseCase(claimHomeUseCase));
  }
}
