/*
 * A Dagger Factory for TourNotesViewModel. It keeps the three dependency Providers given at
 * construction. Each get() passes them to the companion's provide method, which calls
 * TangleViewModelScope_VMInject_Module's companion and rejects a null result. The Providers are
 * resolved only inside that module call, so repeated get() calls build separate view models.
 */
package com.galvedex.android.touring.tournotes.ui

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.touring.tournotes.analytics.TourNotesAnalyticsTracker
import com.galvedex.android.touring.tournotes.data.repository.TourNotesRepository
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * The Providers are stored unresolved, so creating the factory fetches none of the dependencies.
 */
public class TangleViewModelScope_VMInject_Module_Companion_Provide_TourNotesViewModelFactory(
    private val tourNotesRepository: Provider<TourNotesRepository>,
    private val telemetryContract: Provider<ZgIlluminateTelemetryContract>,
    private val analyticsTracker: Provider<TourNotesAnalyticsTracker>,
) : Factory<TourNotesViewModel> {
    public override fun `get`(): TourNotesViewModel = provide_TourNotesViewModel(tourNotesRepository, telemetryContract, analyticsTracker)

    public companion object {
        // This does the same as calling the constructor. @JvmStatic makes it a plain static method
        // for Java callers.
        @JvmStatic
        public fun create(
            tourNotesRepository: Provider<TourNotesRepository>,
            telemetryContract: Provider<ZgIlluminateTelemetryContract>,
            analyticsTracker: Provider<TourNotesAnalyticsTracker>,
        ): TangleViewModelScope_VMInject_Module_Companion_Provide_TourNotesViewModelFactory =
            TangleViewModelScope_VMInject_Module_Companion_Provide_TourNotesViewModelFactory(tourNotesRepository, telemetryContract, analyticsTracker)

        // It passes the Providers on unchanged. Preconditions.checkNotNull throws with the message
        // below if the module returns null, so callers always get a non-null TourNotesViewModel.
        public fun provide_TourNotesViewModel(
            tourNotesRepository: Provider<TourNotesRepository>,
            telemetryContract: Provider<ZgIlluminateTelemetryContract>,
            analyticsTracker: Provider<TourNotesAnalyticsTracker>,
        ): TourNotesViewModel =
            Preconditions.checkNotNull(
                TangleViewModelScope_VMInject_Module.provide_TourNotesViewModel(tourNotesRepository, telemetryContract, analyticsTracker),
                "Cannot return null from a non-@Nullable @Provides method",
            )
    }
}
