/*
 * Builds TourChecklistViewModel from two providers held as fields. get passes those providers to
 * the companion's provide function. That function delegates to
 * TangleViewModelScope_VMInject_Module and checks that the result is not null. create is the
 * static entry point that wraps a pair of providers in a new factory.
 */
package com.galvedex.android.tourchecklist.impl.ui

import com.galvedex.android.illuminate.analytics.SimpleAnalyticsTracker
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class TangleViewModelScope_VMInject_Module_Companion_Provide_TourChecklistViewModelFactory(
  private val telemetryContract: Provider<ZgIlluminateTelemetryContract>,
  private val analyticsTracker: Provider<SimpleAnalyticsTracker>,
) : Factory<TourChecklistViewModel> {
  /**
   * Each call yields a new view model. The providers are passed unresolved and are only resolved
   * inside the module function.
   */
  override fun get(): TourChecklistViewModel =
      provide_TourChecklistViewModel(telemetryContract, analyticsTracker)

  public companion object {
    @JvmStatic
    public fun create(telemetryContract: Provider<ZgIlluminateTelemetryContract>,
        analyticsTracker: Provider<SimpleAnalyticsTracker>):
        TangleViewModelScope_VMInject_Module_Companion_Provide_TourChecklistViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_TourChecklistViewModelFactory(telemetryContract,
        analyticsTracker)

    // The null check turns an unexpected null into an immediate failure with the given message,
    // instead of passing it to callers.
    public fun provide_TourChecklistViewModel(telemetryContract: Provider<ZgIlluminateTelemetryContract>,
        analyticsTracker: Provider<SimpleAnalyticsTracker>): TourChecklistViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_TourChecklistViewModel(telemetryContract,
        analyticsTracker), "Cannot return null from a non-@Nullable @Provides method")
  }
}
