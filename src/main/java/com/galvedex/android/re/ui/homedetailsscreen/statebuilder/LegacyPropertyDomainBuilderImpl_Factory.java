/*
 * Builds LegacyPropertyDomainBuilderImpl through Dagger's Factory interface from eight providers:
 * the application, image resolution, hidden homes, price change typing, contact form render data,
 * currency formatting, the mortgage chip use case and variant conversion. The constructor and
 * create only store these providers. Only get resolves them, and it then passes the results to
 * newInstance. Callers that already hold the eight dependencies can call newInstance directly and
 * skip the providers.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder;

import android.app.Application;

import com.galvedex.android.hdp.contactform.data.builder.DefaultLegacyContactFormRenderDataBuilder;
import com.galvedex.android.hdp.datachip.data.builder.PriceChangeTypeAdapter;
import com.galvedex.android.hiddenhomes.HiddenHomesInterface;
import com.galvedex.android.re.ui.compose.hdp.state.HdpVariantConverter;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.AffordabilityEstimateBasedMortgageChipUseCase;
import com.galvedex.android.ui.base.ImageResolution;
import com.galvedex.android.ui.formatters.CurrencyFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegacyPropertyDomainBuilderImpl_Factory implements Factory<LegacyPropertyDomainBuilderImpl> {
  /**
   * The factory holds providers rather than values. Whether a dependency is shared or rebuilt on
   * each get is therefore decided by the provider that is passed in, not by this factory.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ImageResolution> imageResolutionProvider;

  private final Provider<HiddenHomesInterface> hiddenHomesInterfaceProvider;

  private final Provider<PriceChangeTypeAdapter> priceChangeTypeAdapterProvider;

  private final Provider<DefaultLegacyContactFormRenderDataBuilder> contactFormRenderDataBuilderProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  private final Provider<AffordabilityEstimateBasedMortgageChipUseCase> affordabilityEstimateBasedMortgageChipUseCaseProvider;

  private final Provider<HdpVariantConverter> hdpVariantConverterProvider;

  public LegacyPropertyDomainBuilderImpl_Factory(Provider<Application> applicationProvider,
      Provider<ImageResolution> imageResolutionProvider,
      Provider<HiddenHomesInterface> hiddenHomesInterfaceProvider,
      Provider<PriceChangeTypeAdapter> priceChangeTypeAdapterProvider,
      Provider<DefaultLegacyContactFormRenderDataBuilder> contactFormRenderDataBuilderProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<AffordabilityEstimateBasedMortgageChipUseCase> affordabilityEstimateBasedMortgageChipUseCaseProvider,
      Provider<HdpVariantConverter> hdpVariantConverterProvider) {
    // The constructor only stores references and invokes no provider, so creating the factory
    // builds none of its dependencies.
    this.applicationProvider = applicationProvider;
    this.imageResolutionProvider = imageResolutionProvider;
    this.hiddenHomesInterfaceProvider = hiddenHomesInterfaceProvider;
    this.priceChangeTypeAdapterProvider = priceChangeTypeAdapterProvider;
    this.contactFormRenderDataBuilderProvider = contactFormRenderDataBuilderProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.affordabilityEstimateBasedMortgageChipUseCaseProvider = affordabilityEstimateBasedMortgageChipUseCaseProvider;
    this.hdpVariantConverterProvider = hdpVariantConverterProvider;
  }

  /**
   * Calls each of the eight providers once per invocation, in the parameter order of
   * LegacyPropertyDomainBuilderImpl's constructor, and returns a new builder every time. If any
   * provider throws, the call fails before a builder is created.
   */
  @Override
  public LegacyPropertyDomainBuilderImpl get() {
    return newInstance(applicationProvider.get(), imageResolutionProvider.get(), hiddenHomesInterfaceProvider.get(), priceChangeTypeAdapterProvider.get(), contactFormRenderDataBuilderProvider.get(), currencyFormatterProvider.get(), affordabilityEstimateBasedMortgageChipUseCaseProvider.get(), hdpVariantConverterProvider.get());
  }

  /**
   * Unlike the dependency-free factories in this package, this method returns a new factory on
   * each call, because every factory keeps its own set of providers.
   */
  public static LegacyPropertyDomainBuilderImpl_Factory create(Provider<Application> applicationProvider,
      Provider<ImageResolution> imageResolutionProvider,
      Provider<HiddenHomesInterface> hiddenHomesInterfaceProvider,
      Provider<PriceChangeTypeAdapter> priceChangeTypeAdapterProvider,
      Provider<DefaultLegacyContactFormRenderDataBuilder> contactFormRenderDataBuilderProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<AffordabilityEstimateBasedMortgageChipUseCase> affordabilityEstimateBasedMortgageChipUseCaseProvider,
      Provider<HdpVariantConverter> hdpVariantConverterProvider) {
    return new LegacyPropertyDomainBuilderImpl_Factory(applicationProvider, imageResolutionProvider, hiddenHomesInterfaceProvider, priceChangeTypeAdapterProvider, contactFormRenderDataBuilderProvider, currencyFormatterProvider, affordabilityEstimateBasedMortgageChipUseCaseProvider, hdpVariantConverterProvider);
  }

  /**
   * Passes its arguments straight through, in constructor order. All eight parameter types differ,
   * so if the target constructor's parameters are reordered or changed, this call stops compiling.
   */
  public static LegacyPropertyDomainBuilderImpl newInstance(Application application,
      ImageResolution imageResolution, HiddenHomesInterface hiddenHomesInterface,
      PriceChangeTypeAdapter priceChangeTypeAdapter,
      DefaultLegacyContactFormRenderDataBuilder contactFormRenderDataBuilder,
      CurrencyFormatter currencyFormatter,
      AffordabilityEstimateBasedMortgageChipUseCase affordabilityEstimateBasedMortgageChipUseCase,
      HdpVariantConverter hdpVariantConverter) {
    return new LegacyPropertyDomainBuilderImpl(application, imageResolution, hiddenHomesInterface, priceChangeTypeAdapter, contactFormRenderDataBuilder, currencyFormatter, affordabilityEstimateBasedMortgageChipUseCase, hdpVariantConverter);
  }
}
