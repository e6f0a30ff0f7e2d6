/*
 * Implements Factory for ZgIlluminateJourneyPlanDetailsViewModel by holding the five dependency
 * Providers and sending every get() through the module's companion provider. create() only wraps
 * the Providers in a new factory and does not resolve them. Resolution happens inside
 * TangleViewModelScope_VMInject_Module when get() runs, so each get() yields a newly constructed
 * ViewModel. The companion's provide method adds a null check around the module call.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.details

import com.galvedex.android.illuminate.abad.AbadProvider
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.journeyplan.impl.analytics.ZgIlluminateJourneyPlanAnalyticsTracker
import com.galvedex.android.journeyplan.impl.domain.repository.ZgIlluminateJourneyPlanRepository

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

/**
 * Factory creating [ZgIlluminateJourneyPlanDetailsViewModel] through
 * [TangleViewModelScope_VMInject_Module].
 */
internal class TangleViewModelScope_VMInject_Module_Companion_Provide_ZgIlluminateJourneyPlanDetailsViewModelFactory(
  private val repository: Provider<ZgIlluminateJourneyPlanRepository>,
  private val analyticsTracker: Provider<ZgIlluminateJourneyPlanAnalyticsTracker>,
  private val telemetryContract: Provider<ZgIlluminateTelemetryContract>,
  private val externalRouteProvider: Provider<ZgIlluminateExternalRouteProvider>,
  private val abadProvider: Provider<AbadProvider>,
) : Factory<ZgIlluminateJourneyPlanDetailsViewModel> {
  /**
   * Passes the stored Providers, not their values, so nothing is resolved until the module method
   * calls get() on each one.
   */
  override fun get(): ZgIlluminateJourneyPlanDetailsViewModel =
      provide_ZgIlluminateJourneyPlanDetailsViewModel(repository, analyticsTracker,
      telemetryContract, externalRouteProvider, abadProvider)

  companion object {
    // Static on the JVM, so callers can build the factory without going through the companion
    // instance; it does nothing beyond construction.
    @JvmStatic
    fun create(
      repository: Provider<ZgIlluminateJourneyPlanRepository>,
      analyticsTracker: Provider<ZgIlluminateJourneyPlanAnalyticsTracker>,
      telemetryContract: Provider<ZgIlluminateTelemetryContract>,
      externalRouteProvider: Provider<ZgIlluminateExternalRouteProvider>,
      abadProvider: Provider<AbadProvider>,
    ):
        TangleViewModelScope_VMInject_Module_Companion_Provide_ZgIlluminateJourneyPlanDetailsViewModelFactory
        = TangleViewModelScope_VMInject_Module_Companion_Provide_ZgIlluminateJourneyPlanDetailsViewModelFactory(
      repository, analyticsTracker, telemetryContract, externalRouteProvider, abadProvider)

    // Delegates to the module companion with the same Providers and, through
    // Preconditions.checkNotNull, throws a NullPointerException with the given message if the
    // result is null.
    fun provide_ZgIlluminateJourneyPlanDetailsViewModel(
      repository: Provider<ZgIlluminateJourneyPlanRepository>,
      analyticsTracker: Provider<ZgIlluminateJourneyPlanAnalyticsTracker>,
      telemetryContract: Provider<ZgIlluminateTelemetryContract>,
      externalRouteProvider: Provider<ZgIlluminateExternalRouteProvider>,
      abadProvider: Provider<AbadProvider>,
    ): ZgIlluminateJourneyPlanDetailsViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_ZgIlluminateJourneyPlanDetailsViewModel(repository, analyticsTracker, telemetryContract, externalRouteProvider, abadProvider),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
