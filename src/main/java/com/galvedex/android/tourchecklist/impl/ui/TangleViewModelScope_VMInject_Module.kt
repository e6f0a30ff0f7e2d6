/*
 * Contributes to the Tangle view-model scope the recipe that builds TourChecklistViewModel from a
 * telemetry contract and an analytics tracker.
 */
package com.galvedex.android.tourchecklist.impl.ui

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.illuminate.analytics.SimpleAnalyticsTracker
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
public interface TangleViewModelScope_VMInject_Module {
  public companion object {
    /**
     * Calls get on both providers at call time, so each call builds a new view model from whatever
     * instances they return then.
     */
    public fun provide_TourChecklistViewModel(telemetryContract: Provider<ZgIlluminateTelemetryContract>,
        analyticsTracker: Provider<SimpleAnalyticsTracker>): TourChecklistViewModel =
        TourChecklistViewModel(telemetryContract.get(), analyticsTracker.get())
  }
}
