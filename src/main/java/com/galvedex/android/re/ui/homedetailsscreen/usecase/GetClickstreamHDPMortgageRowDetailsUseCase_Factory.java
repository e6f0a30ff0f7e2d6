/*
 * Builds GetClickstreamHDPMortgageRowDetailsUseCase from its one dependency, an
 * AffordabilityEstimateBasedMortgageChipUseCase held behind a Provider. get resolves that provider
 * on each call and passes the value to newInstance, which calls the constructor; create wraps a
 * provider in a new factory.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetClickstreamHDPMortgageRowDetailsUseCase_Factory implements Factory<GetClickstreamHDPMortgageRowDetailsUseCase> {
  private final Provider<AffordabilityEstimateBasedMortgageChipUseCase> affordabilityEstimateBasedMortgageChipUseCaseProvider;

  public GetClickstreamHDPMortgageRowDetailsUseCase_Factory(
      Provider<AffordabilityEstimateBasedMortgageChipUseCase> affordabilityEstimateBasedMortgageChipUseCaseProvider) {
    this.affordabilityEstimateBasedMortgageChipUseCaseProvider = affordabilityEstimateBasedMortgageChipUseCaseProvider;
  }

  @Override
  public GetClickstreamHDPMortgageRowDetailsUseCase get() {
    // Nothing is cached here: each call yields a new use case object, though the chip use case it
    // wraps may be shared, depending on how it is bound.
    return newInstance(affordabilityEstimateBasedMortgageChipUseCaseProvider.get());
  }

  public static GetClickstreamHDPMortgageRowDetailsUseCase_Factory create(
      Provider<AffordabilityEstimateBasedMortgageChipUseCase> affordabilityEstimateBasedMortgageChipUseCaseProvider) {
    return new GetClickstreamHDPMortgageRowDetailsUseCase_Factory(affordabilityEstimateBasedMortgageChipUseCaseProvider);
  }

  public static GetClickstreamHDPMortgageRowDetailsUseCase newInstance(
      AffordabilityEstimateBasedMortgageChipUseCase affordabilityEstimateBasedMortgageChipUseCase) {
    return new GetClickstreamHDPMortgageRowDetailsUseCase(affordabilityEstimateBasedMortgageChipUseCase);
  }
}
