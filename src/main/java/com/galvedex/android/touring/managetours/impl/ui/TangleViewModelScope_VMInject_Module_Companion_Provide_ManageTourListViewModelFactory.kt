/*
 * Wraps the list view model's module function in a Dagger Factory that holds five Providers,
 * including one for ZgTour, and builds a new list view model on every get(). The class can be
 * built directly or through the static create, with the same effect. get() passes the stored
 * Providers in declaration order to provide_ManageTourListViewModel, which calls the module
 * function and rejects a null result.
 */
package com.galvedex.android.touring.managetours.impl.ui

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.illuminate.analytics.SimpleAnalyticsTracker
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.touring.managetours.impl.data.repository.ManageTourListRepository
import com.callano.android.touring.ZgTour
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * The Providers are kept unresolved; each one's get() runs only inside the module function, once
 * per view model built.
 */
@StabilityInferred(parameters = 0)
public class TangleViewModelScope_VMInject_Module_Companion_Provide_ManageTourListViewModelFactory(
  private val repository: Provider<ManageTourListRepository>,
  private val telemetryContract: Provider<ZgIlluminateTelemetryContract>,
  private val externalRouteProvider: Provider<ZgIlluminateExternalRouteProvider>,
  private val analyticsTracker: Provider<SimpleAnalyticsTracker>,
  private val zgTour: Provider<ZgTour>,
) : Factory<ManageTourListViewModel> {
  /**
   * The argument order here must match the module function's parameter order, because all five
   * parameters are positional.
   */
  public override fun `get`(): ManageTourListViewModel =
      provide_ManageTourListViewModel(repository, telemetryContract, externalRouteProvider,
      analyticsTracker, zgTour)

  public companion object {
    // @JvmStatic exposes create as a static method for Java callers. It just forwards to the
    // constructor, adding no checks or caching.
    @JvmStatic
    public fun create(
      repository: Provider<ManageTourListRepository>,
      telemetryContract: Provider<ZgIlluminateTelemetryContract>,
      externalRouteProvider: Provider<ZgIlluminateExternalRouteProvider>,
      analyticsTracker: Provider<SimpleAnalyticsTracker>,
      zgTour: Provider<ZgTour>,
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_ManageTourListViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_ManageTourListViewModelFactory(
      repository, telemetryContract, externalRouteProvider, analyticsTracker, zgTour,
    )

    // Java reaches this only through Companion, since it lacks @JvmStatic. checkNotNull throws
    // NullPointerException carrying the message if the module returns null, and otherwise passes
    // the instance through unchanged.
    public fun provide_ManageTourListViewModel(
      repository: Provider<ManageTourListRepository>,
      telemetryContract: Provider<ZgIlluminateTelemetryContract>,
      externalRouteProvider: Provider<ZgIlluminateExternalRouteProvider>,
      analyticsTracker: Provider<SimpleAnalyticsTracker>,
      zgTour: Provider<ZgTour>,
    ): ManageTourListViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_ManageTourListViewModel(
          repository, telemetryContract, externalRouteProvider, analyticsTracker, zgTour),
          "Cannot return null from a non-@Nullable @Provides method")
  }
}
