/*
 * Supplies DefaultRefinanceStateBuilderImpl objects, wiring in the Application and an
 * affordability-estimate mortgage chip use case. The two providers are stored by the constructor,
 * resolved in get() in field order, and passed positionally to newInstance, which calls the
 * builder constructor with that same order.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder;

import android.app.Application;

import com.galvedex.android.re.ui.homedetailsscreen.usecase.AffordabilityEstimateBasedMortgageChipUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultRefinanceStateBuilderImpl_Factory implements Factory<DefaultRefinanceStateBuilderImpl> {
  private final Provider<Application> applicationProvider;

  // Held as a Provider rather than a resolved use case, so nothing is obtained for it until get()
  // runs; building the factory itself never touches the use case.
  private final Provider<AffordabilityEstimateBasedMortgageChipUseCase> affordabilityEstimateBasedMortgageChipUseCaseProvider;

  public DefaultRefinanceStateBuilderImpl_Factory(Provider<Application> applicationProvider,
      Provider<AffordabilityEstimateBasedMortgageChipUseCase> affordabilityEstimateBasedMortgageChipUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.affordabilityEstimateBasedMortgageChipUseCaseProvider = affordabilityEstimateBasedMortgageChipUseCaseProvider;
  }

  @Override
  public DefaultRefinanceStateBuilderImpl get() {
    return newInstance(applicationProvider.get(), affordabilityEstimateBasedMortgageChipUseCaseProvider.get());
  }

  public static DefaultRefinanceStateBuilderImpl_Factory create(
      Provider<Application> applicationProvider,
      Provider<AffordabilityEstimateBasedMortgageChipUseCase> affordabilityEstimateBasedMortgageChipUseCaseProvider) {
    return new DefaultRefinanceStateBuilderImpl_Factory(applicationProvider, affordabilityEstimateBasedMortgageChipUseCaseProvider);
  }

  public static DefaultRefinanceStateBuilderImpl newInstance(Application application,
      AffordabilityEstimateBasedMortgageChipUseCase affordabilityEstimateBasedMortgageChipUseCase) {
    // Argument order must match the DefaultRefinanceStateBuilderImpl constructor: application
    // first, use case second.
    return new DefaultRefinanceStateBuilderImpl(application, affordabilityEstimateBasedMortgageChipUseCase);
  }
}
