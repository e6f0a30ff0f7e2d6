/*
 * Declares a Dagger module that Anvil contributes to TangleViewModelScope, whose companion
 * functions build the manage-tour header and list view models. Each function takes Providers and
 * calls get() on every one while constructing, so each call creates a new view model from whatever
 * the Providers return at that moment.
 */
package com.galvedex.android.touring.managetours.impl.ui

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.illuminate.analytics.SimpleAnalyticsTracker
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.illuminate.featureflag.ZgIlluminateFeatureStore
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.touring.managetours.impl.data.repository.ManageTourListRepository
import com.callano.android.touring.ZgTour
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@Module
@ContributesTo(TangleViewModelScope::class)
public interface TangleViewModelScope_VMInject_Module {
  /**
   * Placing the functions in the companion lets the factory classes call them as
   * TangleViewModelScope_VMInject_Module.provide_... without an instance of the interface.
   */
  public companion object {
    /**
     * The header view model takes the repository, feature store, analytics tracker and telemetry
     * contract. Its factory passes these positionally, so reordering these parameters changes
     * which Provider lands where.
     */
    @Provides
    public fun provide_ManageTourHeaderViewModel(
      repository: Provider<ManageTourListRepository>,
      featureStore: Provider<ZgIlluminateFeatureStore>,
      analyticsTracker: Provider<SimpleAnalyticsTracker>,
      telemetryContract: Provider<ZgIlluminateTelemetryContract>,
    ): ManageTourHeaderViewModel =
        ManageTourHeaderViewModel(
      repository = repository.get(),
      featureStore = featureStore.get(),
      analyticsTracker = analyticsTracker.get(),
      telemetryContract = telemetryContract.get(),
    )

    /**
     * The list view model takes an external route provider and a ZgTour instead of a feature
     * store. The constructor gets named arguments, but its factory calls this function
     * positionally in this exact parameter order.
     */
    @Provides
    public fun provide_ManageTourListViewModel(
      repository: Provider<ManageTourListRepository>,
      telemetryContract: Provider<ZgIlluminateTelemetryContract>,
      externalRouteProvider: Provider<ZgIlluminateExternalRouteProvider>,
      analyticsTracker: Provider<SimpleAnalyticsTracker>,
      zgTour: Provider<ZgTour>,
    ): ManageTourListViewModel =
        ManageTourListViewModel(
      repository = repository.get(),
      telemetryContract = telemetryContract.get(),
      externalRouteProvider = externalRouteProvider.get(),
      analyticsTracker = analyticsTracker.get(),
      zgTour = zgTour.get(),
    )
  }
}
