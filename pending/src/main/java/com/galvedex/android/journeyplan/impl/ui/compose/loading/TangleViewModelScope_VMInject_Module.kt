/*
 * Provides a Dagger module contributed to TangleViewModelScope that builds
 * ZgIlluminateJourneyPlanLoadingViewModel from four dependencies. The provider sits in a companion
 * object, so the companion factory in this package can call it statically without a module
 * instance.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.loading

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.journeyplan.impl.analytics.ZgIlluminateJourneyPlanAnalyticsTracker
import com.galvedex.android.journeyplan.impl.domain.repository.ZgIlluminateJourneyPlanRepository
import com.galvedex.android.journeyplan.impl.domain.usecase.ZgIlluminateMigrateToBackendUseCase
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@Module
@ContributesTo(TangleViewModelScope::class)
interface TangleViewModelScope_VMInject_Module {
    companion object {
        /**
         * Each Provider is resolved with get() exactly once per call, in constructor order, and
         * the constructor runs each time. So every call yields a new view model built from
         * whatever the providers return at that moment.
         */
        @Provides
        fun provide_ZgIlluminateJourneyPlanLoadingViewModel(
            migrateToBackend: Provider<ZgIlluminateMigrateToBackendUseCase>,
            repository: Provider<ZgIlluminateJourneyPlanRepository>,
            analyticsTracker: Provider<ZgIlluminateJourneyPlanAnalyticsTracker>,
            telemetryContract: Provider<ZgIlluminateTelemetryContract>,
        ): ZgIlluminateJourneyPlanLoadingViewModel = ZgIlluminateJourneyPlanLoadingViewModel(migrateToBackend.get(), repository.get(), analyticsTracker.get(), telemetryContract.get())
    }
}
