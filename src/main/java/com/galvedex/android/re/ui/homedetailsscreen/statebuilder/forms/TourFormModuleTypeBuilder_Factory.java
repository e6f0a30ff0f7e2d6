/*
 * Supplies TourFormModuleTypeBuilder objects from five providers. Three of them yield
 * StandardTourFormModuleStateBuilder, InstantBookTourFormModuleStateBuilder and
 * TourFormEntryStateBuilderImpl, the same types built by the factories for those classes, so a
 * TourFormModuleTypeBuilder depends on those builders in the object graph. The other two yield a
 * NativeTourFormEligibilityUseCase and a ZgTourTelemetryContract. Each get() resolves all five in
 * field order and passes them to newInstance, which calls the TourFormModuleTypeBuilder
 * constructor.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forms;

import com.galvedex.android.re.ui.homedetailsscreen.usecase.NativeTourFormEligibilityUseCase;
import com.callano.android.touring.telemetry.ZgTourTelemetryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TourFormModuleTypeBuilder_Factory implements Factory<TourFormModuleTypeBuilder> {
  /**
   * If this provider is StandardTourFormModuleStateBuilder_Factory, each get() here yields a new
   * StandardTourFormModuleStateBuilder, because that factory's newInstance always constructs one.
   */
  private final Provider<StandardTourFormModuleStateBuilder> standardTourStateBuilderProvider;

  private final Provider<InstantBookTourFormModuleStateBuilder> instantBookStateBuilderProvider;

  private final Provider<TourFormEntryStateBuilderImpl> tourFormEntryStateBuilderProvider;

  /**
   * The ForSaleHdpWebViewStateBuilder factory also takes a NativeTourFormEligibilityUseCase.
   */
  private final Provider<NativeTourFormEligibilityUseCase> nativeTourFormEligibilityUseCaseProvider;

  private final Provider<ZgTourTelemetryContract> tourTelemetryProvider;

  public TourFormModuleTypeBuilder_Factory(
      Provider<StandardTourFormModuleStateBuilder> standardTourStateBuilderProvider,
      Provider<InstantBookTourFormModuleStateBuilder> instantBookStateBuilderProvider,
      Provider<TourFormEntryStateBuilderImpl> tourFormEntryStateBuilderProvider,
      Provider<NativeTourFormEligibilityUseCase> nativeTourFormEligibilityUseCaseProvider,
      Provider<ZgTourTelemetryContract> tourTelemetryProvider) {
    this.standardTourStateBuilderProvider = standardTourStateBuilderProvider;
    this.instantBookStateBuilderProvider = instantBookStateBuilderProvider;
    this.tourFormEntryStateBuilderProvider = tourFormEntryStateBuilderProvider;
    this.nativeTourFormEligibilityUseCaseProvider = nativeTourFormEligibilityUseCaseProvider;
    this.tourTelemetryProvider = tourTelemetryProvider;
  }

  @Override
  public TourFormModuleTypeBuilder get() {
    // Resolving a state builder provider can in turn resolve that builder's own providers, so one
    // call here may build several objects before TourFormModuleTypeBuilder itself is constructed.
    return newInstance(standardTourStateBuilderProvider.get(), instantBookStateBuilderProvider.get(), tourFormEntryStateBuilderProvider.get(), nativeTourFormEligibilityUseCaseProvider.get(), tourTelemetryProvider.get());
  }

  public static TourFormModuleTypeBuilder_Factory create(
      Provider<StandardTourFormModuleStateBuilder> standardTourStateBuilderProvider,
      Provider<InstantBookTourFormModuleStateBuilder> instantBookStateBuilderProvider,
      Provider<TourFormEntryStateBuilderImpl> tourFormEntryStateBuilderProvider,
      Provider<NativeTourFormEligibilityUseCase> nativeTourFormEligibilityUseCaseProvider,
      Provider<ZgTourTelemetryContract> tourTelemetryProvider) {
    return new TourFormModuleTypeBuilder_Factory(standardTourStateBuilderProvider, instantBookStateBuilderProvider, tourFormEntryStateBuilderProvider, nativeTourFormEligibilityUseCaseProvider, tourTelemetryProvider);
  }

  /**
   * Parameter order must match the TourFormModuleTypeBuilder constructor exactly.
   */
  public static TourFormModuleTypeBuilder newInstance(
      StandardTourFormModuleStateBuilder standardTourStateBuilder,
      InstantBookTourFormModuleStateBuilder instantBookStateBuilder,
      TourFormEntryStateBuilderImpl tourFormEntryStateBuilder,
      NativeTourFormEligibilityUseCase nativeTourFormEligibilityUseCase,
      ZgTourTelemetryContract tourTelemetry) {
    return new TourFormModuleTypeBuilder(standardTourStateBuilder, instantBookStateBuilder, tourFormEntryStateBuilder, nativeTourFormEligibilityUseCase, tourTelemetry);
  }
}
