/*
 * Creates ForSaleRefinanceStateBuilderImpl objects for Dagger from three providers: a
 * mortgage-chip use case, a CurrencyFormatter and the Android Application. The providers are
 * stored by create or the constructor and resolved only when get() runs, which then delegates to
 * newInstance.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forsale;

import android.app.Application;

import com.galvedex.android.re.ui.homedetailsscreen.usecase.AffordabilityEstimateBasedMortgageChipUseCase;
import com.galvedex.android.ui.formatters.CurrencyFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForSaleRefinanceStateBuilderImpl_Factory implements Factory<ForSaleRefinanceStateBuilderImpl> {
  private final Provider<AffordabilityEstimateBasedMortgageChipUseCase> affordabilityEstimateBasedMortgageChipUseCaseProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  private final Provider<Application> applicationProvider;

  public ForSaleRefinanceStateBuilderImpl_Factory(
      Provider<AffordabilityEstimateBasedMortgageChipUseCase> affordabilityEstimateBasedMortgageChipUseCaseProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<Application> applicationProvider) {
    this.affordabilityEstimateBasedMortgageChipUseCaseProvider = affordabilityEstimateBasedMortgageChipUseCaseProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ForSaleRefinanceStateBuilderImpl get() {
    // Asks the providers in the order use case, formatter, application. If one throws, the rest
    // are not asked and no instance is made. Every successful call yields a new
    // ForSaleRefinanceStateBuilderImpl.
    return newInstance(affordabilityEstimateBasedMortgageChipUseCaseProvider.get(), currencyFormatterProvider.get(), applicationProvider.get());
  }

  public static ForSaleRefinanceStateBuilderImpl_Factory create(
      Provider<AffordabilityEstimateBasedMortgageChipUseCase> affordabilityEstimateBasedMortgageChipUseCaseProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<Application> applicationProvider) {
    return new ForSaleRefinanceStateBuilderImpl_Factory(affordabilityEstimateBasedMortgageChipUseCaseProvider, currencyFormatterProvider, applicationProvider);
  }

  /**
   * Direct construction path for callers that already hold the three collaborators. The values are
   * passed on unchanged and unchecked, in the same order.
   */
  public static ForSaleRefinanceStateBuilderImpl newInstance(
      AffordabilityEstimateBasedMortgageChipUseCase affordabilityEstimateBasedMortgageChipUseCase,
      CurrencyFormatter currencyFormatter, Application application) {
    return new ForSaleRefinanceStateBuilderImpl(affordabilityEstimateBasedMortgageChipUseCase, currencyFormatter, application);
  }
}
