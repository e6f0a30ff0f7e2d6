/*
 * Dagger module, contributed by Anvil to TangleViewModelScope, that tells the graph how to build
 * ZgIlluminateJourneyPlanCarouselViewModel. Its one provider method takes each dependency as a
 * Provider, resolves them all and passes them straight to the constructor.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.carousel

import androidx.lifecycle.SavedStateHandle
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

@Suppress("Unused")
@Module
@ContributesTo(scope = TangleViewModelScope::class)
interface TangleViewModelScope_VMInject_Module {

    companion object {
        /**
         * Calls each Provider's get() once per invocation, in parameter order, and builds a new
         * view model every time; the arguments must stay in the constructor's parameter order.
         */
        @Provides
        fun provide_ZgIlluminateJourneyPlanCarouselViewModel(
            savedStateHandle: Provider<SavedStateHandle>,
            repository: Provider<ZgIlluminateJourneyPlanRepository>,
            analyticsTracker: Provider<ZgIlluminateJourneyPlanAnalyticsTracker>,
            telemetryContract: Provider<ZgIlluminateTelemetryContract>,
            routeProvider: Provider<ZgIlluminateExternalRouteProvider>,
            abadProvider: Provider<AbadProvider>,
        ): ZgIlluminateJourneyPlanCarouselViewModel = ZgIlluminateJourneyPlanCarouselViewModel(
                savedStateHandle.get(),
                repository.get(),
                analyticsTracker.get(),
                telemetryContract.get(),
                routeProvider.get(),
                abadProvider.get(),
                )
    }
}
