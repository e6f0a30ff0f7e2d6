/*
 * Supplies TemplatedHomeDetailsViewModel instances to a Dagger graph. It forwards two use-case
 * providers, one for claiming a home and one for confirmed or verified claims, to the companion of
 * TangleViewModelScope_VMInject_Module. The providers are passed without being resolved, which
 * leaves the timing of resolution to that module method. get delegates to the static provide
 * method, which adds a null check on the result.
 */
package com.galvedex.android.re.ui.homedetailsscreen.viewmodel;

import com.galvedex.android.feature.claimhome.usecase.ClaimHomeUseCase;
import com.galvedex.android.feature.claimhome.usecase.ConfirmedOrVerifiedClaimedHomeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TangleViewModelScope_VMInject_Module_Companion_Provide_TemplatedHomeDetailsViewModelFactory implements Factory<TemplatedHomeDetailsViewModel> {
  private final Provider<ClaimHomeUseCase> claimHomeUseCaseProvider;

  private final Provider<ConfirmedOrVerifiedClaimedHomeUseCase> confirmedOrVerifiedClaimedHomeUseCaseProvider;

  public TangleViewModelScope_VMInject_Module_Companion_Provide_TemplatedHomeDetailsViewModelFactory(
      Provider<ClaimHomeUseCase> claimHomeUseCaseProvider,
      Provider<ConfirmedOrVerifiedClaimedHomeUseCase> confirmedOrVerifiedClaimedHomeUseCaseProvider) {
    this.claimHomeUseCaseProvider = claimHomeUseCaseProvider;
    this.confirmedOrVerifiedClaimedHomeUseCaseProvider = confirmedOrVerifiedClaimedHomeUseCaseProvider;
  }

  @Override
  public TemplatedHomeDetailsViewModel get() {
    // Nothing is cached here, so every get asks the module method again.
    return provide_TemplatedHomeDetailsViewModel(claimHomeUseCaseProvider, confirmedOrVerifiedClaimedHomeUseCaseProvider);
  }

  public static TangleViewModelScope_VMInject_Module_Companion_Provide_TemplatedHomeDetailsViewModelFactory create(
      Provider<ClaimHomeUseCase> claimHomeUseCaseProvider,
      Provider<ConfirmedOrVerifiedClaimedHomeUseCase> confirmedOrVerifiedClaimedHomeUseCaseProvider) {
    return new TangleViewModelScope_VMInject_Module_Companion_Provide_TemplatedHomeDetailsViewModelFactory(claimHomeUseCaseProvider, confirmedOrVerifiedClaimedHomeUseCaseProvider);
  }

  public static TemplatedHomeDetailsViewModel provide_TemplatedHomeDetailsViewModel(
      Provider<ClaimHomeUseCase> claimHomeUseCaseProvider,
      Provider<ConfirmedOrVerifiedClaimedHomeUseCase> confirmedOrVerifiedClaimedHomeUseCaseProvider) {
    // A null result from the module becomes a NullPointerException in checkNotNullFromProvides and
    // is never returned.
    return Preconditions.checkNotNullFromProvides(TangleViewModelScope_VMInject_Module.Companion.provide_TemplatedHomeDetailsViewModel(claimHomeUseCaseProvider, confirmedOrVerifiedClaimedHomeUseCaseProvider));
  }
}
