/*
 * Builds view-model providers for the tour page's notes and checklist modules, and a factory for
 * its feedback view models. All three share one analytics tracker that forwards each event to the
 * app's analytics, taken from the provider on every event. The notes view model also gets a
 * repository built on each get over the ApolloClient and ManageToursBindings' shared pxManager and
 * auth. Telemetry is a new log telemetry per get.
 */
package com.galvedex.android.zillowmap.di

import androidx.lifecycle.ViewModel
import com.apollographql.apollo3.ApolloClient
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.illuminate.analytics.SimpleAnalyticsTracker
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.common.navigation.NavActionHandler
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.illuminate.network.graphql.ZgIlluminateGqlRequestExecutorFactory
import com.galvedex.android.illuminate.telemetry.ZgIlluminateLogTelemetry
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ZgIlluminateSignalFlow
import com.galvedex.android.tourfeedback.impl.domain.repository.TourFeedbackRepositoryImpl_Factory
import com.galvedex.android.tourfeedback.impl.ui.TourFeedbackViewModelFactory
import com.galvedex.android.tourfeedback.impl.ui.TourFeedbackViewModelFactory_Impl
import com.galvedex.android.tourfeedback.impl.ui.TourFeedbackViewModel_Factory
import com.galvedex.android.touring.tournotes.analytics.TourNotesAnalyticsTracker
import com.galvedex.android.touring.tournotes.analytics.TourNotesAnalyticsTrackerImpl_Factory
import com.galvedex.android.touring.tournotes.data.network.TourNotesZgGraphGqlService_Factory
import com.galvedex.android.touring.tournotes.data.repository.TourNotesRepository
import com.galvedex.android.touring.tournotes.data.repository.TourNotesRepositoryImpl_Factory
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import javax.inject.Provider
import com.galvedex.android.tourchecklist.impl.ui.TangleAppScope_VMInject_Module as ChecklistKeys
import com.galvedex.android.tourchecklist.impl.ui.TangleViewModelScope_VMInject_Module as ChecklistModule
import com.galvedex.android.touring.tournotes.ui.TangleAppScope_VMInject_Module as NotesKeys
import com.galvedex.android.touring.tournotes.ui.TangleViewModelScope_VMInject_Module as NotesModule

/**
 * The tour page's notes, checklist and feedback modules' view models, and what they take: the notes saved
 * over the touring GraphQL client, and the app's analytics.
 */
internal class TourModulesBindings(
    apolloClient: ApolloClient,
    private val analyticsProvider: Provider<ZillowAnalyticsInterface>,
) {
    /**
     * Each get makes a new log telemetry, so the notes service and every view model get their own.
     */
    private val telemetryProvider = Provider<ZgIlluminateTelemetryContract> { ZgIlluminateLogTelemetry() }

    /** An event goes to the app's analytics as its container, object and trigger type, with its clickstream blocks. */
    private val analyticsTracker = object : SimpleAnalyticsTracker {
        // Delegates with an empty block, so both overloads end in the same trackEvent call.
        override fun track(event: ZgIlluminateAnalyticsModel) = track(event) {}

        // Reads analyticsProvider.get() per event, passes the value of each of the three trigger
        // fields, and applies the caller's blocks to a new Clickstream builder before building it.
        override fun track(event: ZgIlluminateAnalyticsModel, blocks: Clickstream.Builder.() -> Unit) =
            analyticsProvider.get().trackEvent(
                event.triggerContainer.value, event.triggerObject.value, event.triggerType.value, Clickstream.Builder().apply(blocks).build(),
            )
    }
    /**
     * Always returns the one tracker above.
     */
    private val analyticsTrackerProvider = Provider<SimpleAnalyticsTracker> { analyticsTracker }
    /**
     * Each get wraps the shared tracker in a new notes analytics tracker.
     */
    private val notesAnalyticsProvider = Provider<TourNotesAnalyticsTracker> { TourNotesAnalyticsTrackerImpl_Factory.newInstance(analyticsTracker) }

    /**
     * Each get builds a new repository and service; its telemetry comes from telemetryProvider, so
     * it is a new one too.
     */
    private val notesRepositoryProvider = Provider<TourNotesRepository> {
        TourNotesRepositoryImpl_Factory.newInstance(
            TourNotesZgGraphGqlService_Factory.newInstance(
                ManageToursBindings.pxManager,
                ZgIlluminateGqlRequestExecutorFactory.Factory(apolloClient),
                ManageToursBindings.auth,
                telemetryProvider.get(),
                ZgIlluminateSignalFlow(),
            ),
        )
    }

    /** The feedback module's view models: answers sent through the feedback repository, links and actions as on the tour list. */
    fun tourFeedbackViewModelFactory(routes: Provider<ZgIlluminateExternalRouteProvider>, navActionHandler: NavActionHandler): TourFeedbackViewModelFactory =
        TourFeedbackViewModelFactory_Impl.createFactoryProvider(
            TourFeedbackViewModel_Factory.create(
                Provider { TourFeedbackRepositoryImpl_Factory.get() }, telemetryProvider, routes, Provider { navActionHandler },
            ),
        ).get()

    /**
     * Index 0 is notes and index 1 is checklist; viewModelProviders reads them by position.
     */
    val viewModelKeys: List<Class<out ViewModel>> = listOf(
        NotesKeys.provide_TourNotesViewModelKey(),
        ChecklistKeys.provide_TourChecklistViewModelKey(),
    )

    /** A new set of view-model providers, for one view-model subcomponent. */
    fun viewModelProviders(): Map<Class<*>, Provider<out ViewModel>> = mapOf(
        viewModelKeys[0] to Provider { NotesModule.provide_TourNotesViewModel(notesRepositoryProvider, telemetryProvider, notesAnalyticsProvider) },
        viewModelKeys[1] to Provider { ChecklistModule.provide_TourChecklistViewModel(telemetryProvider, analyticsTrackerProvider) },
    )
}
