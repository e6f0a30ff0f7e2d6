/*
 * Builds GetClickstreamFinancingCTAUseCase from an AffordabilityEstimateBasedMortgageChipUseCase
 * and a ForSaleHdpExperiments object. create stores one Provider for each. get resolves both on
 * each call and passes them to newInstance, chip use case first, which calls the constructor. The
 * same chip use case provider type also feeds the mortgage row factory and the PP module factory
 * in this package.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import com.galvedex.android.forsalehdp.domain.experimentation.ForSaleHdpExperiments;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetClickstreamFinancingCTAUseCase_Factory implements Factory<GetClickstreamFinancingCTAUseCase> {
  private final Provider<AffordabilityEstimateBasedMortgageChipUseCase> affordabilityEstimateBasedMortgageChipUseCaseProvider;

  /**
   * This provider is resolved together with the chip use case on each get; the use case receives
   * the resolved object, not the provider.
   */
  private final Provider<ForSaleHdpExperiments> forSaleHdpExperimentsProvider;

  public GetClickstreamFinancingCTAUseCase_Factory(
      Provider<AffordabilityEstimateBasedMortgageChipUseCase> affordabilityEstimateBasedMortgageChipUseCaseProvider,
      Provider<ForSaleHdpExperiments> forSaleHdpExperimentsProvider) {
    this.affordabilityEstimateBasedMortgageChipUseCaseProvider = affordabilityEstimateBasedMortgageChipUseCaseProvider;
    this.forSaleHdpExperimentsProvider = forSaleHdpExperimentsProvider;
  }

  @Override
  public GetClickstreamFinancingCTAUseCase get() {
    return newInstance(affordabilityEstimateBasedMortgageChipUseCaseProvider.get(), forSaleHdpExperimentsProvider.get());
  }

  public static GetClickstreamFinancingCTAUseCase_Factory create(
      Provider<AffordabilityEstimateBasedMortgageChipUseCase> affordabilityEstimateBasedMortgageChipUseCaseProvider,
      Provider<ForSaleHdpExperiments> forSaleHdpExperimentsProvider) {
    return new GetClickstreamFinancingCTAUseCase_Factory(affordabilityEstimateBasedMortgageChipUseCaseProvider, forSaleHdpExperimentsProvider);
  }

  public static GetClickstreamFinancingCTAUseCase newInstance(
      AffordabilityEstimateBasedMortgageChipUseCase affordabilityEstimateBasedMortgageChipUseCase,
      ForSaleHdpExperiments forSaleHdpExperiments) {
    return new GetClickstreamFinancingCTAUseCase(affordabilityEstimateBasedMortgageChipUseCase, forSaleHdpExperiments);
  }
}
