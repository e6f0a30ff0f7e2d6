/*
 * Produces PersonalizedPaymentModuleViewModel through the companion of the view-model-scope
 * module, handing it six providers. They cover the repository, the clickstream details use case,
 * analytics, the telemetry handler, the tooltip bottom sheet provider and ZuidProvider. Unlike the
 * other factories here, it never calls get on these providers itself; the Provider objects pass
 * through unchanged. The constructor or create stores them, get forwards them to the static
 * provide method, and that method rejects a null result.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.hdp.personalizedpayment.ui.PersonalizedPaymentTooltipBottomSheetProvider;
import com.galvedex.android.re.ui.compose.personalizedpayment.PersonalizedPaymentModuleRepository;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.GetClickstreamPPModuleDetailsUseCase;
import com.galvedex.android.webservices.ZuidProvider;
import com.galvedex.android.zhl.telemetry.handler.ZHLTelemetryHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TangleViewModelScope_VMInject_Module_Companion_Provide_PersonalizedPaymentModuleViewModelFactory implements Factory<PersonalizedPaymentModuleViewModel> {
  /**
   * This field and the five below are forwarded as Provider objects, not resolved values. The
   * module's provide method therefore decides when, or whether, each dependency is read.
   */
  private final Provider<PersonalizedPaymentModuleRepository> personalizedPaymentModuleRepositoryProvider;

  private final Provider<GetClickstreamPPModuleDetailsUseCase> getClickstreamPPModuleDetailsUseCaseProvider;

  private final Provider<ZillowAnalyticsInterface> zillowAnalyticsProvider;

  private final Provider<ZHLTelemetryHandler> zhlTelemetryHandlerProvider;

  /**
   * Despite its name, this field is a Provider wrapping a
   * PersonalizedPaymentTooltipBottomSheetProvider, so reaching the bottom sheet provider takes one
   * get on it.
   */
  private final Provider<PersonalizedPaymentTooltipBottomSheetProvider> personalizedPaymentTooltipBottomSheetProvider;

  /**
   * A Provider of ZuidProvider, not a ZuidProvider itself, even though the name reads as one.
   */
  private final Provider<ZuidProvider> zuidProvider;

  /**
   * The parameter order is the same here, in create and in
   * provide_PersonalizedPaymentModuleViewModel. Each parameter has its own generic type, so a
   * misordered call fails to compile.
   */
  public TangleViewModelScope_VMInject_Module_Companion_Provide_PersonalizedPaymentModuleViewModelFactory(
      Provider<PersonalizedPaymentModuleRepository> personalizedPaymentModuleRepositoryProvider,
      Provider<GetClickstreamPPModuleDetailsUseCase> getClickstreamPPModuleDetailsUseCaseProvider,
      Provider<ZillowAnalyticsInterface> zillowAnalyticsProvider,
      Provider<ZHLTelemetryHandler> zhlTelemetryHandlerProvider,
      Provider<PersonalizedPaymentTooltipBottomSheetProvider> personalizedPaymentTooltipBottomSheetProvider,
      Provider<ZuidProvider> zuidProvider) {
    this.personalizedPaymentModuleRepositoryProvider = personalizedPaymentModuleRepositoryProvider;
    this.getClickstreamPPModuleDetailsUseCaseProvider = getClickstreamPPModuleDetailsUseCaseProvider;
    this.zillowAnalyticsProvider = zillowAnalyticsProvider;
    this.zhlTelemetryHandlerProvider = zhlTelemetryHandlerProvider;
    this.personalizedPaymentTooltipBottomSheetProvider = personalizedPaymentTooltipBottomSheetProvider;
    this.zuidProvider = zuidProvider;
  }

  @Override
  public PersonalizedPaymentModuleViewModel get() {
    // This factory keeps no view model. Whether calls share an instance depends on the module's
    // method and on the scope the binding is used in.
    return provide_PersonalizedPaymentModuleViewModel(personalizedPaymentModuleRepositoryProvider, getClickstreamPPModuleDetailsUseCaseProvider, zillowAnalyticsProvider, zhlTelemetryHandlerProvider, personalizedPaymentTooltipBottomSheetProvider, zuidProvider);
  }

  public static TangleViewModelScope_VMInject_Module_Companion_Provide_PersonalizedPaymentModuleViewModelFactory create(
      Provider<PersonalizedPaymentModuleRepository> personalizedPaymentModuleRepositoryProvider,
      Provider<GetClickstreamPPModuleDetailsUseCase> getClickstreamPPModuleDetailsUseCaseProvider,
      Provider<ZillowAnalyticsInterface> zillowAnalyticsProvider,
      Provider<ZHLTelemetryHandler> zhlTelemetryHandlerProvider,
      Provider<PersonalizedPaymentTooltipBottomSheetProvider> personalizedPaymentTooltipBottomSheetProvider,
      Provider<ZuidProvider> zuidProvider) {
    return new TangleViewModelScope_VMInject_Module_Companion_Provide_PersonalizedPaymentModuleViewModelFactory(personalizedPaymentModuleRepositoryProvider, getClickstreamPPModuleDetailsUseCaseProvider, zillowAnalyticsProvider, zhlTelemetryHandlerProvider, personalizedPaymentTooltipBottomSheetProvider, zuidProvider);
  }

  /**
   * Static entry point for callers that already hold the six providers. The providers go straight
   * to the module's companion method.
   */
  public static PersonalizedPaymentModuleViewModel provide_PersonalizedPaymentModuleViewModel(
      Provider<PersonalizedPaymentModuleRepository> personalizedPaymentModuleRepositoryProvider,
      Provider<GetClickstreamPPModuleDetailsUseCase> getClickstreamPPModuleDetailsUseCaseProvider,
      Provider<ZillowAnalyticsInterface> zillowAnalyticsProvider,
      Provider<ZHLTelemetryHandler> zhlTelemetryHandlerProvider,
      Provider<PersonalizedPaymentTooltipBottomSheetProvider> personalizedPaymentTooltipBottomSheetProvider,
      Provider<ZuidProvider> zuidProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so the caller either gets a view model or the request fails.
    return Preconditions.checkNotNullFromProvides(TangleViewModelScope_VMInject_Module.Companion.provide_PersonalizedPaymentModuleViewModel(personalizedPaymentModuleRepositoryProvider, getClickstreamPPModuleDetailsUseCaseProvider, zillowAnalyticsProvider, zhlTelemetryHandlerProvider, personalizedPaymentTooltipBottomSheetProvider, zuidProvider));
  }
}
