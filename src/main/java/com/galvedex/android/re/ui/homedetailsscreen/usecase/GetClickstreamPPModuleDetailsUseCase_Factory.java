/*
 * Builds GetClickstreamPPModuleDetailsUseCase from a single
 * AffordabilityEstimateBasedMortgageChipUseCase supplied through a Provider, in the same shape as
 * the mortgage row factory beside it. The Provider is stored at construction and resolved only
 * inside get, so the chip use case is not requested until a use case is needed.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetClickstreamPPModuleDetailsUseCase_Factory implements Factory<GetClickstreamPPModuleDetailsUseCase> {
  private final Provider<AffordabilityEstimateBasedMortgageChipUseCase> affordabilityEstimateBasedMortgageChipUseCaseProvider;

  public GetClickstreamPPModuleDetailsUseCase_Factory(
      Provider<AffordabilityEstimateBasedMortgageChipUseCase> affordabilityEstimateBasedMortgageChipUseCaseProvider) {
    this.affordabilityEstimateBasedMortgageChipUseCaseProvider = affordabilityEstimateBasedMortgageChipUseCaseProvider;
  }

  @Override
  public GetClickstreamPPModuleDetailsUseCase get() {
    return newInstance(affordabilityEstimateBasedMortgageChipUseCaseProvider.get());
  }

  public static GetClickstreamPPModuleDetailsUseCase_Factory create(
      Provider<AffordabilityEstimateBasedMortgageChipUseCase> affordabilityEstimateBasedMortgageChipUseCaseProvider) {
    return new GetClickstreamPPModuleDetailsUseCase_Factory(affordabilityEstimateBasedMortgageChipUseCaseProvider);
  }

  /**
   * Direct path for callers that already hold the chip use case and need no Provider.
   */
  public static GetClickstreamPPModuleDetailsUseCase newInstance(
      AffordabilityEstimateBasedMortgageChipUseCase affordabilityEstimateBasedMortgageChipUseCase) {
    return new GetClickstreamPPModuleDetailsUseCase(affordabilityEstimateBasedMortgageChipUseCase);
  }
}
