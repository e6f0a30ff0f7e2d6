/*
 * Contributes a provider to TangleViewModelScope that builds a TourNotesViewModel from three
 * Providers. Each call reads every Provider once. As a result, each call creates a new view model
 * from whatever the Providers return at that moment.
 */
package com.galvedex.android.touring.tournotes.ui

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.touring.tournotes.analytics.TourNotesAnalyticsTracker
import com.galvedex.android.touring.tournotes.data.repository.TourNotesRepository
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
public interface TangleViewModelScope_VMInject_Module {
    public companion object {
        /**
         * It takes Providers rather than instances, so the repository, telemetry contract and
         * analytics tracker are resolved only when a view model is built.
         */
        public fun provide_TourNotesViewModel(
            tourNotesRepository: Provider<TourNotesRepository>,
            telemetryContract: Provider<ZgIlluminateTelemetryContract>,
            analyticsTracker: Provider<TourNotesAnalyticsTracker>,
        ): TourNotesViewModel =
            TourNotesViewModel(
                tourNotesRepository = tourNotesRepository.get(),
                telemetryContract = telemetryContract.get(),
                analyticsTracker = analyticsTracker.get(),
            )
    }
}
