/*
 * Supplies a Dagger Factory for ZgIlluminateJourneyPlanLoadingViewModel. It holds the four
 * dependency providers and, on each get(), passes them to the companion's provide function. That
 * function calls TangleViewModelScope_VMInject_Module's provider and null-checks the result.
 * Instances come from the constructor or the static create method, and both keep the providers as
 * given without resolving them. No state beyond the providers is kept, so repeated get() calls
 * each produce a fresh view model.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.loading

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.journeyplan.impl.analytics.ZgIlluminateJourneyPlanAnalyticsTracker
import com.galvedex.android.journeyplan.impl.domain.repository.ZgIlluminateJourneyPlanRepository
import com.galvedex.android.journeyplan.impl.domain.usecase.ZgIlluminateMigrateToBackendUseCase
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class TangleViewModelScope_VMInject_Module_Companion_Provide_ZgIlluminateJourneyPlanLoadingViewModelFactory(
    private val migrateToBackend: Provider<ZgIlluminateMigrateToBackendUseCase>,
    private val repository: Provider<ZgIlluminateJourneyPlanRepository>,
    private val analyticsTracker: Provider<ZgIlluminateJourneyPlanAnalyticsTracker>,
    private val telemetryContract: Provider<ZgIlluminateTelemetryContract>,
) : Factory<ZgIlluminateJourneyPlanLoadingViewModel> {
    /**
     * Passes the Provider objects, not their values. Resolution happens inside the module
     * function, so dependencies are fetched only when a view model is requested.
     */
    override fun get(): ZgIlluminateJourneyPlanLoadingViewModel =
            provide_ZgIlluminateJourneyPlanLoadingViewModel(
            migrateToBackend,
            repository,
            analyticsTracker,
            telemetryContract,
        )

    public companion object {
        // Static entry point that forwards its arguments to the constructor unchanged and performs
        // no checks on the providers.
        @JvmStatic
        public fun create(
            migrateToBackend: Provider<ZgIlluminateMigrateToBackendUseCase>,
            repository: Provider<ZgIlluminateJourneyPlanRepository>,
            analyticsTracker: Provider<ZgIlluminateJourneyPlanAnalyticsTracker>,
            telemetryContract: Provider<ZgIlluminateTelemetryContract>,
        ): TangleViewModelScope_VMInject_Module_Companion_Provide_ZgIlluminateJourneyPlanLoadingViewModelFactory =
                TangleViewModelScope_VMInject_Module_Companion_Provide_ZgIlluminateJourneyPlanLoadingViewModelFactory(
            migrateToBackend,
            repository,
            analyticsTracker,
            telemetryContract,
        )

        public fun
                // Throws NullPointerException with the fixed message if the module returns null.
                // Otherwise it returns the module's view model unchanged.
                provide_ZgIlluminateJourneyPlanLoadingViewModel(
            migrateToBackend: Provider<ZgIlluminateMigrateToBackendUseCase>,
            repository: Provider<ZgIlluminateJourneyPlanRepository>,
            analyticsTracker: Provider<ZgIlluminateJourneyPlanAnalyticsTracker>,
            telemetryContract: Provider<ZgIlluminateTelemetryContract>,
        ): ZgIlluminateJourneyPlanLoadingViewModel =
                Preconditions.checkNotNull(
            TangleViewModelScope_VMInject_Module.provide_ZgIlluminateJourneyPlanLoadingViewModel(
                migrateToBackend,
                repository,
                analyticsTracker,
                telemetryContract,
            ),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
