/*
 * Builds the journey plan library's object graph by hand. `ZgIlluminate`, the coroutine scope, the
 * data store and the plan repository are process-wide singletons made through `DoubleCheck`; the
 * other providers build new objects on each `get()`. `dependencies` creates the `ZgIlluminate`
 * singleton before reading the external dependency wrapper, and the auth contract, telemetry and
 * details view model all go through it, so the library instance always exists before they are
 * read. `viewModelKeys` and `viewModelProviders` expose the four view models in Hilt's lazy
 * class-key maps, and every view model shares the one repository.
 */
package com.galvedex.android.zillowmap.di

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.callano.android.illuminate.ZgIlluminate
import com.callano.android.illuminate.di.ZgIlluminateCoroutinesScopesModule_ProvidesCoroutineScopeFactory
import com.callano.android.illuminate.di.ZgIlluminateDataStoreModule_ProvideZgIlluminateJourneyPlanDataStoreFactory
import com.callano.android.illuminate.di.ZgIlluminateDispatcherModule_ProvidesIoDispatcherFactory
import com.callano.android.illuminate.di.ZgIlluminateModule_ProvideAuthContractFactory
import com.callano.android.illuminate.di.ZgIlluminateModule_ProvideTelemetryContractFactory
import com.callano.android.illuminate.di.ZgIlluminateModule_ProvideZgGraphGqlServiceFactory
import com.callano.android.illuminate.di.ZgIlluminateModule_ProvideZgIlluminateExternalDependencyWrapperFactory
import com.callano.android.illuminate.di.ZgIlluminateModule_ProvidesZgIlluminateJourneyPlanAnalyticsTrackerFactory
import com.callano.android.illuminate.model.datastore.journeyplan.ZgIlluminateJourneyPlanDataStore
import com.callano.android.illuminate.model.repo.ZgIlluminateJourneyPlanRepository
import com.callano.android.illuminate.model.usecase.ZgIlluminateMigrateToBackendUseCase
import com.callano.android.illuminate.ui.compose.journeyplan.carousel.ZgIlluminateJourneyPlanCarouselViewModel
import com.callano.android.illuminate.ui.compose.journeyplan.carousel.ZgIlluminateJourneyPlanCarouselViewModel_HiltModules_KeyModule_ProvideFactory
import com.callano.android.illuminate.ui.compose.journeyplan.details.ZgIlluminateJourneyPlanDetailsViewModel
import com.callano.android.illuminate.ui.compose.journeyplan.details.ZgIlluminateJourneyPlanDetailsViewModel_HiltModules_KeyModule_ProvideFactory
import com.callano.android.illuminate.ui.compose.journeyplan.loading.ZgIlluminateJourneyPlanLoadingViewModel
import com.callano.android.illuminate.ui.compose.journeyplan.loading.ZgIlluminateJourneyPlanLoadingViewModel_HiltModules_KeyModule_ProvideFactory
import com.callano.android.illuminate.ui.compose.journeyplan.movegoalselection.ZgIlluminateMoveGoalSelectionViewModel
import com.callano.android.illuminate.ui.compose.journeyplan.movegoalselection.ZgIlluminateMoveGoalSelectionViewModel_HiltModules_KeyModule_ProvideFactory
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.re.ui.di.IlluminateSingletonModule
import com.galvedex.android.re.ui.di.IlluminateSingletonModule_ProvidesIlluminateAnalyticsContractFactory
import com.galvedex.android.re.ui.di.IlluminateSingletonModule_ProvidesIlluminateAuthContractFactory
import com.galvedex.android.re.ui.di.IlluminateSingletonModule_ProvidesIlluminateExternalRouteProviderFactory
import com.galvedex.android.re.ui.di.IlluminateSingletonModule_ProvidesZgIlluminateFactory
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.webservices.ZillowWebServiceClient
import dagger.internal.DoubleCheck
import dagger.internal.LazyClassKeyMap
import dagger.internal.Providers
import javax.inject.Provider

/**
 * The journey plan library's part of [ZillowAppComponent]: [ZgIlluminate], built once by the app's
 * [IlluminateSingletonModule], and the library's four Hilt view models, which the plan's screens
 * get through `hiltViewModel()` from the activity's component, over the library's own modules.
 */
internal class IlluminateBindings(
    application: Provider<ZillowBaseApplication>,
    client: Provider<ZillowWebServiceClient>,
    analytics: Provider<ZillowAnalyticsInterface>,
    context: Provider<Context>,
) {
    /**
     * This module instance is passed to each provides call below, so every call uses the same
     * module object.
     */
    private val module = IlluminateSingletonModule()

    /**
     * The first `get()` builds the library from the application, the web service client, and a
     * route provider, analytics contract and auth contract, all made from this module; later calls
     * return that same instance.
     */
    val zgIlluminate: Provider<ZgIlluminate> = singleton {
        IlluminateSingletonModule_ProvidesZgIlluminateFactory.providesZgIlluminate(
            module, application.get(), client.get(),
            IlluminateSingletonModule_ProvidesIlluminateExternalRouteProviderFactory.providesIlluminateExternalRouteProvider(module, application.get()),
            IlluminateSingletonModule_ProvidesIlluminateAnalyticsContractFactory.providesIlluminateAnalyticsContract(module, analytics.get()),
            IlluminateSingletonModule_ProvidesIlluminateAuthContractFactory.providesIlluminateAuthContract(module, client.get()),
        )
    }

    /** What the library reads from its [ZgIlluminate] instance, which is made first. */
    val dependencies = Provider {
        // Called only for its side effect: the wrapper factory takes no argument, so this call is
        // what ensures the `ZgIlluminate` singleton exists before the wrapper is read. The
        // returned instance is discarded.
        zgIlluminate.get()
        ZgIlluminateModule_ProvideZgIlluminateExternalDependencyWrapperFactory.provideZgIlluminateExternalDependencyWrapper()
    }
    /**
     * A new auth contract comes from each `get()`, and each one also runs `dependencies`.
     */
    private val authContract = Provider { ZgIlluminateModule_ProvideAuthContractFactory.provideAuthContract(dependencies.get()) }
    /**
     * Telemetry is created fresh on each `get()`, through `dependencies` like the auth contract.
     */
    private val telemetry = Provider { ZgIlluminateModule_ProvideTelemetryContractFactory.provideTelemetryContract(dependencies.get()) }
    /**
     * A new tracker comes from each `get()`; it needs both the library singleton and a fresh auth
     * contract.
     */
    private val analyticsTracker = Provider {
        ZgIlluminateModule_ProvidesZgIlluminateJourneyPlanAnalyticsTrackerFactory.providesZgIlluminateJourneyPlanAnalyticsTracker(zgIlluminate.get(), authContract.get())
    }
    /**
     * Not cached; each `get()` calls the dispatcher factory again.
     */
    private val ioDispatcher = Provider { ZgIlluminateDispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher() }
    /**
     * There is one scope for the process, built with the dispatcher of the first call, so the
     * repository and every migration use case launch work in the same scope.
     */
    private val externalScope = singleton { ZgIlluminateCoroutinesScopesModule_ProvidesCoroutineScopeFactory.providesCoroutineScope(ioDispatcher.get()) }
    /**
     * Created once from the first `Context` read, so every wrapper made in `migrateToBackend` sits
     * over the same store.
     */
    private val dataStore = singleton {
        ZgIlluminateDataStoreModule_ProvideZgIlluminateJourneyPlanDataStoreFactory.provideZgIlluminateJourneyPlanDataStore(context.get())
    }

    /** One plan repository for the process, so every screen of the plan shows the same plan. */
    private val repository = singleton {
        // Built from the library's ZG Graph GraphQL service, a fresh auth contract, and the shared
        // scope and dispatcher.
        ZgIlluminateJourneyPlanRepository(
            ZgIlluminateModule_ProvideZgGraphGqlServiceFactory.provideZgGraphGqlService(zgIlluminate.get()),
            authContract.get(), externalScope.get(), ioDispatcher.get(),
        )
    }
    /**
     * A new use case, wrapping the shared store in a new `ZgIlluminateJourneyPlanDataStore`, is
     * made for each loading view model; it writes through the same singleton repository the
     * screens read.
     */
    private val migrateToBackend = Provider {
        ZgIlluminateMigrateToBackendUseCase(
            ZgIlluminateJourneyPlanDataStore(dataStore.get(), authContract.get()), repository.get(), telemetry.get(), externalScope.get(),
        )
    }

    /** The Hilt view model keys of the activity component. */
    val viewModelKeys: Map<Class<*>, Boolean> = LazyClassKeyMap.of(
        listOf(
            ZgIlluminateJourneyPlanLoadingViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
            ZgIlluminateMoveGoalSelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
            ZgIlluminateJourneyPlanCarouselViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
            ZgIlluminateJourneyPlanDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
        ).associateWith { true }
    )

    /** The Hilt view models of one view model component. */
    fun viewModelProviders(savedStateHandle: SavedStateHandle): Map<Class<*>, Provider<ViewModel>> = LazyClassKeyMap.of(
        mapOf(
            ZgIlluminateJourneyPlanLoadingViewModel_HiltModules_KeyModule_ProvideFactory.provide() to Provider<ViewModel> {
                // Only the loading view model takes the migration use case.
                ZgIlluminateJourneyPlanLoadingViewModel(migrateToBackend.get(), repository.get(), analyticsTracker.get(), telemetry.get())
            },
            ZgIlluminateMoveGoalSelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide() to Provider<ViewModel> {
                ZgIlluminateMoveGoalSelectionViewModel(repository.get(), analyticsTracker.get(), telemetry.get())
            },
            ZgIlluminateJourneyPlanCarouselViewModel_HiltModules_KeyModule_ProvideFactory.provide() to Provider<ViewModel> {
                // Only the carousel view model receives the `SavedStateHandle` passed to
                // `viewModelProviders`.
                ZgIlluminateJourneyPlanCarouselViewModel(savedStateHandle, repository.get(), analyticsTracker.get(), telemetry.get())
            },
            ZgIlluminateJourneyPlanDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide() to Provider<ViewModel> {
                // Only the details view model also gets the external dependency wrapper, and so
                // the `ZgIlluminate` singleton.
                ZgIlluminateJourneyPlanDetailsViewModel(repository.get(), analyticsTracker.get(), telemetry.get(), dependencies.get())
            },
        )
    )

    /**
     * Private helper used only by the singleton fields above.
     */
    private companion object {
        // Wraps the lambda as a Dagger provider, and `DoubleCheck` caches its first result behind
        // double-checked locking, so concurrent first calls still build one instance.
        fun <T> singleton(create: () -> T): Provider<T> = DoubleCheck.provider(Providers.asDaggerProvider(Provider { create() }))
    }
}
