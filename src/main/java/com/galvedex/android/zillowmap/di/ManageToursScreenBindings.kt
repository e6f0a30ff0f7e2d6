/*
 * Builds the `ManageToursActivity` injector and the tour list and header view models from
 * app-level providers. `navActionHandler` turns hub navigation actions into external routes,
 * bottom sheet updates, or a launch of the tour page. The same handler is given both to the
 * component navigation factory and, alongside it, to the activity's members injector.
 * `externalRouteProvider` opens URIs from the application context, and `viewModelProviders` builds
 * a new map on each call, keyed by index into `viewModelKeys`.
 */
package com.galvedex.android.zillowmap.di

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModel
import com.callano.android.touring.ZgTour
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.illuminate.analytics.SimpleAnalyticsTracker
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateActionData
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateBottomSheetData
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.common.navigation.NavActionHandler
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRoute
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.illuminate.featureflag.ZgIlluminateFeatureStore
import com.galvedex.android.illuminate.telemetry.ZgIlluminateLogTelemetry
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.re.ui.TmpManagerActivity
import com.galvedex.android.touring.managetours.ManageToursActivity
import com.galvedex.android.touring.managetours.ManageToursActivity_MembersInjector
import com.galvedex.android.touring.managetours.Tangle_ManageToursActivityInjector_Factory
import com.galvedex.android.touring.managetours.impl.ManageToursActivityIntentProviderImpl
import com.galvedex.android.touring.managetours.impl.ManageToursComponentNavigationImpl_Factory
import com.galvedex.android.touring.managetours.impl.data.repository.ManageTourListRepository
import com.galvedex.android.touring.managetours.impl.ui.TangleAppScope_VMInject_Module
import com.galvedex.android.touring.managetours.impl.ui.TangleViewModelScope_VMInject_Module
import com.galvedex.android.touring.managetours.pub.ManageToursActivityIntentProvider
import com.galvedex.android.touring.managetours.pub.ManageToursComponentNavigation
import dagger.internal.InstanceFactory
import javax.inject.Provider
import tangle.inject.internal.TangleInjector

/**
 * The tour list screen's injectors and view models, and what the app gives them: the navigation
 * of the list's actions, links opened by the app, and analytics events.
 */
internal class ManageToursScreenBindings(
    private val application: Application,
    featureFlagManagerProvider: Provider<FeatureFlagManager>,
    private val analyticsProvider: Provider<ZillowAnalyticsInterface>,
    private val repositoryProvider: Provider<ManageTourListRepository>,
) {
    /**
     * One intent provider for the lifetime of these bindings.
     */
    val intentProvider: ManageToursActivityIntentProvider = ManageToursActivityIntentProviderImpl()

    /**
     * Each `get()` makes new telemetry, so the list and header view models do not share one.
     */
    private val telemetryProvider = Provider<ZgIlluminateTelemetryContract> { ZgIlluminateLogTelemetry() }
    /**
     * Each `get()` wraps the feature flag manager current at that moment in a new feature store.
     */
    private val featureStoreProvider = Provider { ZgIlluminateFeatureStore(featureFlagManagerProvider.get()) }

    /** An event goes to the app's analytics as its container, object and trigger type. */
    private val analyticsTrackerProvider = Provider {
        // Maps an event's container, object and trigger type to their `value`s; the fourth
        // argument is always `0L` and no extra map is sent.
        SimpleAnalyticsTracker { event ->
            analyticsProvider.get().trackEvent(
                event.triggerContainer.value, event.triggerObject.value, event.triggerType.value, 0L, null as Map<*, String>?,
            )
        }
    }

    /** A link opens in the app (its link handling), or in another app when asked to. */
    val externalRouteProvider = Provider {
        // The activity is started from the application context, not an activity, which Android
        // only allows with `FLAG_ACTIVITY_NEW_TASK`. `setPackage` limits resolution to this app
        // unless the route sets `openExternally`, so a link with `openExternally = false` opens
        // only in this app's own activities.
        ZgIlluminateExternalRouteProvider { route ->
            when (route) {
                is ZgIlluminateExternalRoute.UriExternalRoute -> application.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(route.uri))
                        .apply { if (!route.openExternally) setPackage(application.packageName) }
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                )
            }
        }
    }

    /**
     * Used both by the component navigation factory and by the activity's members injector, so
     * both share this one handler.
     */
    val navActionHandler: NavActionHandler = object : NavActionHandler {
        override fun handleAction(
            context: Context,
            activityLauncher: ActivityResultLauncher<Intent>,
            actionData: ZgIlluminateActionData,
            updateBottomSheetData: (ZgIlluminateBottomSheetData?) -> Unit,
            onAction: (ZgIlluminateHubNavAction) -> Unit,
        ) {
            // The route provider comes from the action data itself, not from
            // `externalRouteProvider` above.
            val routes = actionData.externalRouteProvider
            // `Url` keeps the action's own external flag, `SearchHomes` always stays in the app
            // (false) and `Contact` always leaves it (true). `Modal` opens a sheet, both close
            // actions clear it with null, and any other action does nothing.
            when (val action = actionData.navAction) {
                is ZgIlluminateHubNavAction.Url ->
                    routes.routeTo(ZgIlluminateExternalRoute.UriExternalRoute(action.url, action.openExternally))
                is ZgIlluminateHubNavAction.SearchHomes ->
                    routes.routeTo(ZgIlluminateExternalRoute.UriExternalRoute(action.navDestinationUrl, false))
                is ZgIlluminateHubNavAction.Contact ->
                    routes.routeTo(ZgIlluminateExternalRoute.UriExternalRoute(action.contactUri, true))
                is ZgIlluminateHubNavAction.Modal -> updateBottomSheetData(ZgIlluminateBottomSheetData(action.content))
                is ZgIlluminateHubNavAction.CloseBottomSheet,
                is ZgIlluminateHubNavAction.DismissBottomSheet -> updateBottomSheetData(null)
                // The tour page of the tapped tour (see ManageTourListScreen).
                is ZgIlluminateHubNavAction.TourManagementPage ->
                    activityLauncher.launch(TmpManagerActivity.getTmpManagerActivityIntent(context, action.appointmentHash, null))
                else -> Unit
            }
        }
    }

    /**
     * The factory holds this handler as a fixed instance.
     */
    private val navigationFactory = ManageToursComponentNavigationImpl_Factory.create(InstanceFactory.create(navActionHandler))
    /**
     * Each `get()` delegates to the generated factory's `get()`.
     */
    val navigationProvider = Provider<ManageToursComponentNavigation> { navigationFactory.get() }

    /**
     * Tangle finds the activity's injector by class; the members injector gets the navigation
     * provider and the same handler instance.
     */
    val tangleInjectors: Map<Class<*>, Provider<out TangleInjector<*>>> = mapOf(
        ManageToursActivity::class.java to Tangle_ManageToursActivityInjector_Factory.create(
            InstanceFactory.create(
                ManageToursActivity_MembersInjector.create(navigationProvider, InstanceFactory.create(navActionHandler)),
            ),
        ),
    )

    /**
     * The order matters: `viewModelProviders` reads index 0 as the list view model and index 1 as
     * the header view model.
     */
    val viewModelKeys: List<Class<out ViewModel>> = listOf(
        TangleAppScope_VMInject_Module.provide_ManageTourListViewModelKey(),
        TangleAppScope_VMInject_Module.provide_ManageTourHeaderViewModelKey(),
    )

    /** A new set of view-model providers, for one view-model subcomponent. */
    fun viewModelProviders(): Map<Class<*>, Provider<out ViewModel>> = mapOf(
        viewModelKeys[0] to Provider {
            // Receives providers rather than values, so the repository, telemetry, route provider
            // and analytics tracker are read as the view model is built.
            TangleViewModelScope_VMInject_Module.provide_ManageTourListViewModel(
                repositoryProvider, telemetryProvider, externalRouteProvider, analyticsTrackerProvider, Provider { ZgTour },
            )
        },
        viewModelKeys[1] to Provider {
            // The header view model shares the repository provider with the list view model, and
            // gets its own feature store through `featureStoreProvider`.
            TangleViewModelScope_VMInject_Module.provide_ManageTourHeaderViewModel(
                repositoryProvider, featureStoreProvider, analyticsTrackerProvider, telemetryProvider,
            )
        },
    )
}
