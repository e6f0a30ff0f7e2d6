/*
 * Builds inbox tab view models by combining two call-time arguments with nine injected
 * dependencies. The constructor stores providers, and get resolves each one at call time. get then
 * passes the results, after the deeplink and entry point, to newInstance, which calls the
 * view-model constructor in that same order. create is a static way to build the factory from the
 * same nine providers.
 */
package com.galvedex.android.inbox

import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.illuminate.loginguard.LoginStateRepository
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.inbox.analytics.InboxTabAnalyticsTracker
import com.galvedex.android.inbox.data.InboxTabRepository
import com.galvedex.android.inbox.domain.OnboardingBannerUseCase
import com.galvedex.android.inbox.telemetry.InboxTabTelemetry.Event.EntryPointEvent.EntryPoint
import com.galvedex.android.inbox.utils.InboxTabEventProcessor
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * Holds providers rather than instances, so nothing is resolved until get runs; whether each
 * resolution returns a fresh or shared object depends on the provider's binding.
 */
public class InboxTabViewModel_Factory(
  private val repository: Provider<InboxTabRepository>,
  private val loginStateRepository: Provider<LoginStateRepository>,
  private val onboardingBannerUseCase: Provider<OnboardingBannerUseCase>,
  private val externalRouteProvider: Provider<ZgIlluminateExternalRouteProvider>,
  private val eventProcessor: Provider<InboxTabEventProcessor>,
  private val telemetryContract: Provider<ZgIlluminateTelemetryContract>,
  private val analyticsTracker: Provider<InboxTabAnalyticsTracker>,
  private val appCoroutineScope: Provider<CoroutineScope>,
  private val inboxFollowOnFeature: Provider<InboxFollowOnFeature>,
) {
  /**
   * Every call builds a new view model and calls get on all nine providers again; for example, two
   * calls with different deeplinks yield two separate view models.
   */
  public fun get(deeplink: String?, entryPoint: EntryPoint): InboxTabViewModel =
      newInstance(
          deeplink,
          entryPoint,
          repository.get(),
          loginStateRepository.get(),
          onboardingBannerUseCase.get(),
          externalRouteProvider.get(),
          eventProcessor.get(),
          telemetryContract.get(),
          analyticsTracker.get(),
          appCoroutineScope.get(),
          inboxFollowOnFeature.get()
      )

  public companion object {
    // Static entry point that only forwards the providers to the constructor in declared order, so
    // its parameter order must match the constructor's.
    @JvmStatic
    public fun create(
      repository: Provider<InboxTabRepository>,
      loginStateRepository: Provider<LoginStateRepository>,
      onboardingBannerUseCase: Provider<OnboardingBannerUseCase>,
      externalRouteProvider: Provider<ZgIlluminateExternalRouteProvider>,
      eventProcessor: Provider<InboxTabEventProcessor>,
      telemetryContract: Provider<ZgIlluminateTelemetryContract>,
      analyticsTracker: Provider<InboxTabAnalyticsTracker>,
      appCoroutineScope: Provider<CoroutineScope>,
      inboxFollowOnFeature: Provider<InboxFollowOnFeature>,
    ): InboxTabViewModel_Factory = InboxTabViewModel_Factory(
        repository,
        loginStateRepository,
        onboardingBannerUseCase,
        externalRouteProvider,
        eventProcessor,
        telemetryContract,
        analyticsTracker,
        appCoroutineScope,
        inboxFollowOnFeature
    )

    // Argument order here must match the InboxTabViewModel constructor exactly, since the values
    // are passed positionally with no conversion.
    public fun newInstance(
      deeplink: String?,
      entryPoint: EntryPoint,
      repository: InboxTabRepository,
      loginStateRepository: LoginStateRepository,
      onboardingBannerUseCase: OnboardingBannerUseCase,
      externalRouteProvider: ZgIlluminateExternalRouteProvider,
      eventProcessor: InboxTabEventProcessor,
      telemetryContract: ZgIlluminateTelemetryContract,
      analyticsTracker: InboxTabAnalyticsTracker,
      appCoroutineScope: CoroutineScope,
      inboxFollowOnFeature: InboxFollowOnFeature,
    ): InboxTabViewModel = InboxTabViewModel(
        deeplink,
        entryPoint,
        repository,
        loginStateRepository,
        onboardingBannerUseCase,
        externalRouteProvider,
        eventProcessor,
        telemetryContract,
        analyticsTracker,
        appCoroutineScope,
        inboxFollowOnFeature
    )
  }
}
