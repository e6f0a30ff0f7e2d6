/*
 * Builds HdpTourFormNavigationUseCase objects where one dependency, an HdpRepository, is known
 * only at call time. The factory stores eleven providers. get(hdpRepository) resolves each of
 * them, splices the repository in as the eleventh of twelve arguments and calls newInstance, which
 * runs the constructor. The class does not implement Dagger's Factory interface, because a
 * no-argument get() could not supply the repository; HdpTourFormNavigationUseCase_Factory_Impl
 * wraps it to offer a one-argument create method. Two of its providers yield other use cases from
 * this package, HdpZgTourLibNavigationUseCase and NativeTourFormEligibilityUseCase.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import androidx.fragment.app.FragmentActivity;

import com.zg.android.monitoring.ZGTelemetry;
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository;
import com.galvedex.android.hdp.mappable.MappableItemRepository;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.TourFormAnalyticsUseCase;
import com.galvedex.android.submitflow.intent.SubmitFlowIntentProvider;
import com.galvedex.android.touring.experimentation.TourFeatureFlags;
import com.callano.android.touring.ZgTour;
import com.callano.android.touring.telemetry.ZgTourTelemetryContract;
import com.callano.android.touring.util.SubmitFlowInputConverter;

import javax.inject.Provider;

public final class HdpTourFormNavigationUseCase_Factory {
  /**
   * This provider yields the FragmentActivity itself, not the ActivityProvider that the toolbar
   * factories take, so the activity is fixed at the moment get() runs.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<ZgTour> zgTourProvider;

  private final Provider<ZGTelemetry> zgTelemetryProvider;

  private final Provider<ZgTourTelemetryContract> touringTelemetryProvider;

  /**
   * When this provider is backed by NativeTourFormEligibilityUseCase_Factory, each get() here also
   * builds a new eligibility use case from that factory's FeatureFlagManager provider.
   */
  private final Provider<NativeTourFormEligibilityUseCase> nativeTourFormEligibilityUseCaseProvider;

  /**
   * When this provider is backed by HdpZgTourLibNavigationUseCase_Factory, each get() here also
   * builds a new tour-lib navigation use case along with the six values it needs.
   */
  private final Provider<HdpZgTourLibNavigationUseCase> hdpZgTourLibNavigationUseCaseProvider;

  private final Provider<TourFormAnalyticsUseCase> tourFormAnalyticsUseCaseProvider;

  private final Provider<TourFeatureFlags> tourFeatureFlagsProvider;

  private final Provider<SubmitFlowInputConverter> submitFlowInputConverterProvider;

  /**
   * This field is a Provider of a SubmitFlowIntentProvider, so calling get() on it yields the
   * SubmitFlowIntentProvider object, not an intent.
   */
  private final Provider<SubmitFlowIntentProvider> submitFlowIntentProvider;

  private final Provider<MappableItemRepository> mappableItemRepositoryProvider;

  public HdpTourFormNavigationUseCase_Factory(Provider<FragmentActivity> activityProvider,
      Provider<ZgTour> zgTourProvider, Provider<ZGTelemetry> zgTelemetryProvider,
      Provider<ZgTourTelemetryContract> touringTelemetryProvider,
      Provider<NativeTourFormEligibilityUseCase> nativeTourFormEligibilityUseCaseProvider,
      Provider<HdpZgTourLibNavigationUseCase> hdpZgTourLibNavigationUseCaseProvider,
      Provider<TourFormAnalyticsUseCase> tourFormAnalyticsUseCaseProvider,
      Provider<TourFeatureFlags> tourFeatureFlagsProvider,
      Provider<SubmitFlowInputConverter> submitFlowInputConverterProvider,
      Provider<SubmitFlowIntentProvider> submitFlowIntentProvider,
      Provider<MappableItemRepository> mappableItemRepositoryProvider) {
    this.activityProvider = activityProvider;
    this.zgTourProvider = zgTourProvider;
    this.zgTelemetryProvider = zgTelemetryProvider;
    this.touringTelemetryProvider = touringTelemetryProvider;
    this.nativeTourFormEligibilityUseCaseProvider = nativeTourFormEligibilityUseCaseProvider;
    this.hdpZgTourLibNavigationUseCaseProvider = hdpZgTourLibNavigationUseCaseProvider;
    this.tourFormAnalyticsUseCaseProvider = tourFormAnalyticsUseCaseProvider;
    this.tourFeatureFlagsProvider = tourFeatureFlagsProvider;
    this.submitFlowInputConverterProvider = submitFlowInputConverterProvider;
    this.submitFlowIntentProvider = submitFlowIntentProvider;
    this.mappableItemRepositoryProvider = mappableItemRepositoryProvider;
  }

  /**
   * Every call resolves all eleven providers and adds the caller's repository, so two calls with
   * the same repository still give two distinct use cases. The repository is passed straight
   * through with no check, so a null reaches the constructor unchanged.
   */
  public HdpTourFormNavigationUseCase get(HdpRepository hdpRepository) {
    // hdpRepository sits between submitFlowIntentProvider.get() and
    // mappableItemRepositoryProvider.get() to match the parameter order of newInstance. The two
    // repository types differ, so swapping them would not compile.
    return newInstance(activityProvider.get(), zgTourProvider.get(), zgTelemetryProvider.get(), touringTelemetryProvider.get(), nativeTourFormEligibilityUseCaseProvider.get(), hdpZgTourLibNavigationUseCaseProvider.get(), tourFormAnalyticsUseCaseProvider.get(), tourFeatureFlagsProvider.get(), submitFlowInputConverterProvider.get(), submitFlowIntentProvider.get(), hdpRepository, mappableItemRepositoryProvider.get());
  }

  public static HdpTourFormNavigationUseCase_Factory create(
      Provider<FragmentActivity> activityProvider, Provider<ZgTour> zgTourProvider,
      Provider<ZGTelemetry> zgTelemetryProvider,
      Provider<ZgTourTelemetryContract> touringTelemetryProvider,
      Provider<NativeTourFormEligibilityUseCase> nativeTourFormEligibilityUseCaseProvider,
      Provider<HdpZgTourLibNavigationUseCase> hdpZgTourLibNavigationUseCaseProvider,
      Provider<TourFormAnalyticsUseCase> tourFormAnalyticsUseCaseProvider,
      Provider<TourFeatureFlags> tourFeatureFlagsProvider,
      Provider<SubmitFlowInputConverter> submitFlowInputConverterProvider,
      Provider<SubmitFlowIntentProvider> submitFlowIntentProvider,
      Provider<MappableItemRepository> mappableItemRepositoryProvider) {
    return new HdpTourFormNavigationUseCase_Factory(activityProvider, zgTourProvider, zgTelemetryProvider, touringTelemetryProvider, nativeTourFormEligibilityUseCaseProvider, hdpZgTourLibNavigationUseCaseProvider, tourFormAnalyticsUseCaseProvider, tourFeatureFlagsProvider, submitFlowInputConverterProvider, submitFlowIntentProvider, mappableItemRepositoryProvider);
  }

  /**
   * The runtime repository is the eleventh parameter here, the same slot that get() fills, so any
   * change to the constructor signature must be made in both places.
   */
  public static HdpTourFormNavigationUseCase newInstance(FragmentActivity activity, ZgTour zgTour,
      ZGTelemetry zgTelemetry, ZgTourTelemetryContract touringTelemetryContract,
      NativeTourFormEligibilityUseCase nativeTourFormEligibilityUseCase,
      HdpZgTourLibNavigationUseCase hdpZgTourLibNavigationUseCase,
      TourFormAnalyticsUseCase tourFormAnalyticsUseCase, TourFeatureFlags tourFeatureFlags,
      SubmitFlowInputConverter submitFlowInputConverter,
      SubmitFlowIntentProvider submitFlowIntentProvider, HdpRepository hdpRepository,
      MappableItemRepository mappableItemRepository) {
    return new HdpTourFormNavigationUseCase(activity, zgTour, zgTelemetry, touringTelemetryContract, nativeTourFormEligibilityUseCase, hdpZgTourLibNavigationUseCase, tourFormAnalyticsUseCase, tourFeatureFlags, submitFlowInputConverter, submitFlowIntentProvider, hdpRepository, mappableItemRepository);
  }
}
