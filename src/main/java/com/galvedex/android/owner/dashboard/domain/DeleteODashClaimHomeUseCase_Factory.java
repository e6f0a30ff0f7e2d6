/*
 * Supplies DeleteODashClaimHomeUseCase to Dagger by resolving its single ClaimHomeUseCase
 * dependency from a provider and passing it to the use case constructor.
 */
package com.galvedex.android.owner.dashboard.domain;

import com.galvedex.android.feature.claimhome.usecase.ClaimHomeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteODashClaimHomeUseCase_Factory implements Factory<DeleteODashClaimHomeUseCase> {
  private final Provider<ClaimHomeUseCase> claimHomeUseCaseProvider;

  public DeleteODashClaimHomeUseCase_Factory(
      Provider<ClaimHomeUseCase> claimHomeUseCaseProvider) {
    this.claimHomeUseCaseProvider = claimHomeUseCaseProvider;
  }

  @Override
  public DeleteODashClaimHomeUseCase get() {
    // The ClaimHomeUseCase provider is queried on every get, so each call yields a new use case
    // object.
    return newInstance(claimHomeUseCaseProvider.get());
  }

  public static DeleteODashClaimHomeUseCase_Factory create(
      Provider<ClaimHomeUseCase> claimHomeUseCaseProvider) {
    return new DeleteODashClaimHomeUseCase_Factory(claimHomeUseCaseProvider);
  }

  public static DeleteODashClaimHomeUseCase newInstance(ClaimHomeUseCase claimHomeUseCase) {
    return new DeleteODashClaimHomeUseCase(claimHomeUseCase);
  }
}
