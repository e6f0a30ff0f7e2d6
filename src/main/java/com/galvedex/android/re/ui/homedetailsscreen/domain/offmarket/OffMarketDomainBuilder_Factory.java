/*
 * Supplies OffMarketDomainBuilder objects through Dagger's Factory interface from eleven
 * collaborators, the first being the Android Application. The constructor and static create only
 * store one Provider per collaborator. get pulls a value from each in field order and passes them
 * to newInstance, which always calls the OffMarketDomainBuilder constructor. Three collaborators
 * come from this same package and have their own Factory classes, which as Providers can fill
 * those slots: HomeValueChartDomainBuilder, OffMarketHomeValueDomainBuilder and
 * MisoUpsellDomainBuilder.
 */
package com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket;

import android.app.Application;

import com.galvedex.android.forsalehdp.data.domain.builder.MediaStreamDomainBuilder;
import com.galvedex.android.hdp.datachip.data.builder.DataChipDomainBuilder;
import com.galvedex.android.hdp.imx.data.ImxDomainBuilder;
import com.galvedex.android.hdp.refiestimate.data.builder.AffordabilityEstimateDomainBuilder;
import com.galvedex.android.re.ui.homedetailsscreen.domain.webview.WebViewDomainBuilder;
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.LegacyPropertyDomainBuilder;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.MortgageDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OffMarketDomainBuilder_Factory implements Factory<OffMarketDomainBuilder> {
  /**
   * Application comes first here and first in every argument list below. Like the other providers,
   * it is final and is not called until get.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<MediaStreamDomainBuilder> mediaStreamDomainBuilderProvider;

  private final Provider<DataChipDomainBuilder> dataChipDomainBuilderProvider;

  /**
   * This field, and the OffMarketHomeValue and MisoUpsell ones, accept any Provider of their type.
   * That includes the value of HomeValueChartDomainBuilder_Factory.create(), since a Dagger
   * Factory is itself a Provider.
   */
  private final Provider<HomeValueChartDomainBuilder> homeValueChartDomainBuilderProvider;

  private final Provider<AffordabilityEstimateDomainBuilder> affordabilityEstimateDomainBuilderProvider;

  private final Provider<OffMarketHomeValueDomainBuilder> offMarketHomeValueDomainBuilderProvider;

  private final Provider<WebViewDomainBuilder> webViewDomainBuilderProvider;

  private final Provider<MortgageDataUseCase> mortgageDataUseCaseProvider;

  private final Provider<LegacyPropertyDomainBuilder> legacyPropertyDomainBuilderProvider;

  private final Provider<MisoUpsellDomainBuilder> misoUpsellDomainBuilderProvider;

  private final Provider<ImxDomainBuilder> imxDomainBuilderProvider;

  /**
   * Stores the providers without calling any of them and without null checks, so a null provider
   * fails only when get later calls it.
   */
  public OffMarketDomainBuilder_Factory(Provider<Application> applicationProvider,
      Provider<MediaStreamDomainBuilder> mediaStreamDomainBuilderProvider,
      Provider<DataChipDomainBuilder> dataChipDomainBuilderProvider,
      Provider<HomeValueChartDomainBuilder> homeValueChartDomainBuilderProvider,
      Provider<AffordabilityEstimateDomainBuilder> affordabilityEstimateDomainBuilderProvider,
      Provider<OffMarketHomeValueDomainBuilder> offMarketHomeValueDomainBuilderProvider,
      Provider<WebViewDomainBuilder> webViewDomainBuilderProvider,
      Provider<MortgageDataUseCase> mortgageDataUseCaseProvider,
      Provider<LegacyPropertyDomainBuilder> legacyPropertyDomainBuilderProvider,
      Provider<MisoUpsellDomainBuilder> misoUpsellDomainBuilderProvider,
      Provider<ImxDomainBuilder> imxDomainBuilderProvider) {
    this.applicationProvider = applicationProvider;
    this.mediaStreamDomainBuilderProvider = mediaStreamDomainBuilderProvider;
    this.dataChipDomainBuilderProvider = dataChipDomainBuilderProvider;
    this.homeValueChartDomainBuilderProvider = homeValueChartDomainBuilderProvider;
    this.affordabilityEstimateDomainBuilderProvider = affordabilityEstimateDomainBuilderProvider;
    this.offMarketHomeValueDomainBuilderProvider = offMarketHomeValueDomainBuilderProvider;
    this.webViewDomainBuilderProvider = webViewDomainBuilderProvider;
    this.mortgageDataUseCaseProvider = mortgageDataUseCaseProvider;
    this.legacyPropertyDomainBuilderProvider = legacyPropertyDomainBuilderProvider;
    this.misoUpsellDomainBuilderProvider = misoUpsellDomainBuilderProvider;
    this.imxDomainBuilderProvider = imxDomainBuilderProvider;
  }

  /**
   * Returns a new OffMarketDomainBuilder on each call. Providers are asked left to right,
   * Application first and Imx last, and an exception from one skips the rest and the construction.
   */
  @Override
  public OffMarketDomainBuilder get() {
    return newInstance(applicationProvider.get(), mediaStreamDomainBuilderProvider.get(), dataChipDomainBuilderProvider.get(), homeValueChartDomainBuilderProvider.get(), affordabilityEstimateDomainBuilderProvider.get(), offMarketHomeValueDomainBuilderProvider.get(), webViewDomainBuilderProvider.get(), mortgageDataUseCaseProvider.get(), legacyPropertyDomainBuilderProvider.get(), misoUpsellDomainBuilderProvider.get(), imxDomainBuilderProvider.get());
  }

  /**
   * Has the same effect as the constructor with the same eleven providers in the same order, and
   * each call yields a separate factory.
   */
  public static OffMarketDomainBuilder_Factory create(Provider<Application> applicationProvider,
      Provider<MediaStreamDomainBuilder> mediaStreamDomainBuilderProvider,
      Provider<DataChipDomainBuilder> dataChipDomainBuilderProvider,
      Provider<HomeValueChartDomainBuilder> homeValueChartDomainBuilderProvider,
      Provider<AffordabilityEstimateDomainBuilder> affordabilityEstimateDomainBuilderProvider,
      Provider<OffMarketHomeValueDomainBuilder> offMarketHomeValueDomainBuilderProvider,
      Provider<WebViewDomainBuilder> webViewDomainBuilderProvider,
      Provider<MortgageDataUseCase> mortgageDataUseCaseProvider,
      Provider<LegacyPropertyDomainBuilder> legacyPropertyDomainBuilderProvider,
      Provider<MisoUpsellDomainBuilder> misoUpsellDomainBuilderProvider,
      Provider<ImxDomainBuilder> imxDomainBuilderProvider) {
    return new OffMarketDomainBuilder_Factory(applicationProvider, mediaStreamDomainBuilderProvider, dataChipDomainBuilderProvider, homeValueChartDomainBuilderProvider, affordabilityEstimateDomainBuilderProvider, offMarketHomeValueDomainBuilderProvider, webViewDomainBuilderProvider, mortgageDataUseCaseProvider, legacyPropertyDomainBuilderProvider, misoUpsellDomainBuilderProvider, imxDomainBuilderProvider);
  }

  /**
   * Goes straight from ready collaborators to an OffMarketDomainBuilder, bypassing providers. get
   * ends here, so a change to the constructor's parameters has to be made here and in get's
   * argument list together.
   */
  public static OffMarketDomainBuilder newInstance(Application application,
      MediaStreamDomainBuilder mediaStreamDomainBuilder,
      DataChipDomainBuilder dataChipDomainBuilder,
      HomeValueChartDomainBuilder homeValueChartDomainBuilder,
      AffordabilityEstimateDomainBuilder affordabilityEstimateDomainBuilder,
      OffMarketHomeValueDomainBuilder offMarketHomeValueDomainBuilder,
      WebViewDomainBuilder webViewDomainBuilder, MortgageDataUseCase mortgageDataUseCase,
      LegacyPropertyDomainBuilder legacyPropertyDomainBuilder,
      MisoUpsellDomainBuilder misoUpsellDomainBuilder, ImxDomainBuilder imxDomainBuilder) {
    // Arguments are forwarded unchanged and unchecked, in the same order as the parameters.
    return new OffMarketDomainBuilder(application, mediaStreamDomainBuilder, dataChipDomainBuilder, homeValueChartDomainBuilder, affordabilityEstimateDomainBuilder, offMarketHomeValueDomainBuilder, webViewDomainBuilder, mortgageDataUseCase, legacyPropertyDomainBuilder, misoUpsellDomainBuilder, imxDomainBuilder);
  }
}
