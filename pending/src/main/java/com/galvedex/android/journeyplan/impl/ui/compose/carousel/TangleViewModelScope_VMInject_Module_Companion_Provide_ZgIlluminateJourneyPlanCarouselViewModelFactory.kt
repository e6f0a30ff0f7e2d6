/*
 * Dagger Factory that builds ZgIlluminateJourneyPlanCarouselViewModel from six stored Providers.
 * The graph obtains it through create() or the constructor, then calls get(), which passes the
 * Providers unchanged to the companion provide method. That method delegates to
 * TangleViewModelScope_VMInject_Module's @Provides function and rejects a null result. The
 * Providers are held, not resolved, until get() runs, so each get() resolves them again and
 * returns a new view model.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.carousel

import androidx.lifecycle.SavedStateHandle
import com.galvedex.android.illuminate.abad.AbadProvider
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.journeyplan.impl.analytics.ZgIlluminateJourneyPlanAnalyticsTracker
import com.galvedex.android.journeyplan.impl.domain.repository.ZgIlluminateJourneyPlanRepository
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@Suppress("Unused")
public class TangleViewModelScope_VMInject_Module_Companion_Provide_ZgIlluminateJourneyPlanCarouselViewModelFactory : Factory<ZgIlluminateJourneyPlanCarouselViewModel> {
    /**
     * Held as Providers rather than as instances, so none of these dependencies is resolved until
     * get() is called.
     */
    private val savedStateHandle: Provider<SavedStateHandle>

    private val repository: Provider<ZgIlluminateJourneyPlanRepository>

    private val analyticsTracker: Provider<ZgIlluminateJourneyPlanAnalyticsTracker>

    private val telemetryContract: Provider<ZgIlluminateTelemetryContract>

    private val routeProvider: Provider<ZgIlluminateExternalRouteProvider>

    private val abadProvider: Provider<AbadProvider>

    /**
     * Only stores each Provider in the field of the same name; the parameter order matches
     * create() and the module's provide function.
     */
    public constructor(
        savedStateHandle: Provider<SavedStateHandle>,
        repository: Provider<ZgIlluminateJourneyPlanRepository>,
        analyticsTracker: Provider<ZgIlluminateJourneyPlanAnalyticsTracker>,
        telemetryContract: Provider<ZgIlluminateTelemetryContract>,
        routeProvider: Provider<ZgIlluminateExternalRouteProvider>,
        abadProvider: Provider<AbadProvider>
    ) {
        this.savedStateHandle = savedStateHandle
        this.repository = repository
        this.analyticsTracker = analyticsTracker
        this.telemetryContract = telemetryContract
        this.routeProvider = routeProvider
        this.abadProvider = abadProvider
    }

    /**
     * Builds a new view model on every call, because the module function calls each Provider's
     * get() and the constructor afresh.
     */
    public override fun `get`(): ZgIlluminateJourneyPlanCarouselViewModel =
            provide_ZgIlluminateJourneyPlanCarouselViewModel(savedStateHandle, repository,
                analyticsTracker, telemetryContract, routeProvider, abadProvider)

    public companion object {
        // Static entry point that is equivalent to calling the constructor with the same six
        // Providers in the same order.
        @JvmStatic
        public fun create(
            savedStateHandle: Provider<SavedStateHandle>,
            repository: Provider<ZgIlluminateJourneyPlanRepository>,
            analyticsTracker: Provider<ZgIlluminateJourneyPlanAnalyticsTracker>,
            telemetryContract: Provider<ZgIlluminateTelemetryContract>,
            routeProvider: Provider<ZgIlluminateExternalRouteProvider>,
            abadProvider: Provider<AbadProvider>
        ): TangleViewModelScope_VMInject_Module_Companion_Provide_ZgIlluminateJourneyPlanCarouselViewModelFactory
                = TangleViewModelScope_VMInject_Module_Companion_Provide_ZgIlluminateJourneyPlanCarouselViewModelFactory(savedStateHandle,
                repository, analyticsTracker, telemetryContract, routeProvider, abadProvider)

        // Throws NullPointerException with the given message if the module's function returns
        // null; otherwise returns its result unchanged.
        public fun provide_ZgIlluminateJourneyPlanCarouselViewModel(
            savedStateHandle: Provider<SavedStateHandle>,
            repository: Provider<ZgIlluminateJourneyPlanRepository>,
            analyticsTracker: Provider<ZgIlluminateJourneyPlanAnalyticsTracker>,
            telemetryContract: Provider<ZgIlluminateTelemetryContract>,
            routeProvider: Provider<ZgIlluminateExternalRouteProvider>,
            abadProvider: Provider<AbadProvider>
        ): ZgIlluminateJourneyPlanCarouselViewModel =
                Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_ZgIlluminateJourneyPlanCarouselViewModel(savedStateHandle, repository, analyticsTracker, telemetryContract, routeProvider, abadProvider), "Cannot return null from a non-@Nullable @Provides method")
    }
}
