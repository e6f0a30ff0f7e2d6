/*
 * Supplies HdpSupportedVariantsUseCase objects from five providers: a variant converter, a
 * claimed-home check use case, a feature flag manager, for-sale experiments and telemetry. The
 * constructor and create store the providers without calling them. get resolves all five at
 * request time and hands them through newInstance to the use case constructor in that same order,
 * and each get produces a new use case.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import com.zg.android.monitoring.Telemetry;
import com.galvedex.android.experimentation.FeatureFlagManager;
import com.galvedex.android.feature.claimhome.usecase.ConfirmedOrVerifiedClaimedHomeUseCase;
import com.galvedex.android.forsalehdp.domain.experimentation.ForSaleHdpExperiments;
import com.galvedex.android.re.ui.compose.hdp.state.HdpVariantConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HdpSupportedVariantsUseCase_Factory implements Factory<HdpSupportedVariantsUseCase> {
  private final Provider<HdpVariantConverter> hdpVariantConverterProvider;

  private final Provider<ConfirmedOrVerifiedClaimedHomeUseCase> confirmedOrVerifiedClaimedHomeUseCaseProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<ForSaleHdpExperiments> forSaleHdpExperimentsProvider;

  private final Provider<Telemetry> telemetryProvider;

  /**
   * Keeps the providers unresolved, so the flag manager and the experiments object are obtained
   * only when a use case is requested, not when the factory is built.
   */
  public HdpSupportedVariantsUseCase_Factory(
      Provider<HdpVariantConverter> hdpVariantConverterProvider,
      Provider<ConfirmedOrVerifiedClaimedHomeUseCase> confirmedOrVerifiedClaimedHomeUseCaseProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<ForSaleHdpExperiments> forSaleHdpExperimentsProvider,
      Provider<Telemetry> telemetryProvider) {
    this.hdpVariantConverterProvider = hdpVariantConverterProvider;
    this.confirmedOrVerifiedClaimedHomeUseCaseProvider = confirmedOrVerifiedClaimedHomeUseCaseProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.forSaleHdpExperimentsProvider = forSaleHdpExperimentsProvider;
    this.telemetryProvider = telemetryProvider;
  }

  @Override
  public HdpSupportedVariantsUseCase get() {
    // Builds a new use case per call and asks every provider again, so a provider bound without a
    // scope may hand each use case its own converter or flag manager.
    return newInstance(hdpVariantConverterProvider.get(), confirmedOrVerifiedClaimedHomeUseCaseProvider.get(), featureFlagManagerProvider.get(), forSaleHdpExperimentsProvider.get(), telemetryProvider.get());
  }

  public static HdpSupportedVariantsUseCase_Factory create(
      Provider<HdpVariantConverter> hdpVariantConverterProvider,
      Provider<ConfirmedOrVerifiedClaimedHomeUseCase> confirmedOrVerifiedClaimedHomeUseCaseProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<ForSaleHdpExperiments> forSaleHdpExperimentsProvider,
      Provider<Telemetry> telemetryProvider) {
    return new HdpSupportedVariantsUseCase_Factory(hdpVariantConverterProvider, confirmedOrVerifiedClaimedHomeUseCaseProvider, featureFlagManagerProvider, forSaleHdpExperimentsProvider, telemetryProvider);
  }

  /**
   * Argument order matches the use case constructor and get; a change to that constructor needs
   * the same change here.
   */
  public static HdpSupportedVariantsUseCase newInstance(HdpVariantConverter hdpVariantConverter,
      ConfirmedOrVerifiedClaimedHomeUseCase confirmedOrVerifiedClaimedHomeUseCase,
      FeatureFlagManager featureFlagManager, ForSaleHdpExperiments forSaleHdpExperiments,
      Telemetry telemetry) {
    return new HdpSupportedVariantsUseCase(hdpVariantConverter, confirmedOrVerifiedClaimedHomeUseCase, featureFlagManager, forSaleHdpExperiments, telemetry);
  }
}
