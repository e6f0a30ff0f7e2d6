/*
 * Tells Dagger how to build ZgIlluminateJourneyPlanDetailsViewModel in TangleViewModelScope. The
 * module is an interface, so the provider method lives in its companion object. Dagger supplies
 * five Providers, and the companion method resolves each one and hands the results to the
 * ViewModel constructor. The companion factory in this package calls this method whenever it
 * produces an instance.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.details

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import com.galvedex.android.illuminate.abad.AbadProvider
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.journeyplan.impl.analytics.ZgIlluminateJourneyPlanAnalyticsTracker
import com.galvedex.android.journeyplan.impl.domain.repository.ZgIlluminateJourneyPlanRepository

import javax.inject.Provider

import tangle.viewmodel.internal.TangleViewModelScope

/**
 * Provides [ZgIlluminateJourneyPlanDetailsViewModel] in the [TangleViewModelScope].
 */
@Module
@ContributesTo(TangleViewModelScope::class)
internal interface TangleViewModelScope_VMInject_Module {
    companion object {

        /**
         * Creates a [ZgIlluminateJourneyPlanDetailsViewModel] from the given providers.
         */
        @Provides
        fun provide_ZgIlluminateJourneyPlanDetailsViewModel(
            repository: Provider<ZgIlluminateJourneyPlanRepository>,
            analyticsTracker: Provider<ZgIlluminateJourneyPlanAnalyticsTracker>,
            telemetryContract: Provider<ZgIlluminateTelemetryContract>,
            externalRouteProvider: Provider<ZgIlluminateExternalRouteProvider>,
            abadProvider: Provider<AbadProvider>
        ): ZgIlluminateJourneyPlanDetailsViewModel {
            // Each call runs get() once on all five Providers and builds a new ViewModel, so
            // dependencies are resolved when the ViewModel is created, not when the module is set
            // up; the arguments follow the constructor's parameter order.
            return ZgIlluminateJourneyPlanDetailsViewModel(
                repository.get(),
                analyticsTracker.get(),
                telemetryContract.get(),
                externalRouteProvider.get(),
                abadProvider.get()
            )
        }
    }
}
