/*
 * Wires the owner dashboard's Dagger-generated factories by hand into two lookups: a class-keyed
 * map of Tangle injectors for the dashboard fragment and its web view fragment, and a view-model
 * provider map built on demand. The constructor's providers flow into private factory fields.
 * Those fields are unscoped, so each get() on them builds a fresh object. Values wrapped in
 * InstanceFactory or created once at construction are shared by everything that uses them. The URL
 * builder factory feeds both the navigator and the property data use case, and the view model
 * draws on the data, delete and analytics factories.
 */
package com.galvedex.android.zillowmap.di

import android.app.Application
import androidx.lifecycle.ViewModel
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.appshell.AppShellLauncherImpl
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.feature.claimhome.usecase.ClaimHomeUseCase
import com.galvedex.android.features.zillow.account.screen.pub.AccountScreenNavigation
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.owner.dashboard.analytics.OwnerDashboardAnalyticsEmitter_Factory
import com.galvedex.android.owner.dashboard.analytics.OwnerDashboardAnalyticsMapper_Factory
import com.galvedex.android.owner.dashboard.data.OwnerDashboardRemoteRepository_Factory
import com.galvedex.android.owner.dashboard.domain.DeleteODashClaimHomeUseCase_Factory
import com.galvedex.android.owner.dashboard.domain.GetODashPropertyDataUseCase_Factory
import com.galvedex.android.owner.dashboard.domain.OwnerDashboardEligibleActionsHelper_Factory
import com.galvedex.android.owner.dashboard.domain.OwnerDashboardPropertyTypeHelper_Factory
import com.galvedex.android.owner.dashboard.domain.OwnerDashboardUrlBuilder_Factory
import com.galvedex.android.owner.dashboard.view.OwnerDashboardFragment
import com.galvedex.android.owner.dashboard.view.OwnerDashboardFragment_MembersInjector
import com.galvedex.android.owner.dashboard.view.OwnerDashboardNavigationReducer_Factory
import com.galvedex.android.owner.dashboard.view.OwnerDashboardViewStateReducerHelper_Factory
import com.galvedex.android.owner.dashboard.view.OwnerDashboardViewStateReducer_Factory
import com.galvedex.android.owner.dashboard.view.Tangle_OwnerDashboardFragmentInjector_Factory
import com.galvedex.android.owner.dashboard.view.navigation.OwnerDashboardNavigator_Factory
import com.galvedex.android.owner.dashboard.view.webview.OwnerDashboardWebViewFragment
import com.galvedex.android.owner.dashboard.view.webview.Tangle_OwnerDashboardWebViewFragmentInjector
import com.galvedex.android.owner.dashboard.viewmodel.TangleAppScope_VMInject_Module
import com.galvedex.android.owner.dashboard.viewmodel.TangleViewModelScope_VMInject_Module
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface
import com.galvedex.android.ui.base.web.WebViewActivityLauncher
import com.galvedex.android.upsell.provider.pub.UpsellProvider
import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.di.host.WebHost
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.zg.android.monitoring.ZGTelemetry
import dagger.MembersInjector
import dagger.internal.InstanceFactory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import tangle.inject.internal.TangleInjector

/**
 * The owner dashboard's part of [ZillowAppComponent]: the Tangle injectors of [OwnerDashboardFragment]
 * and its web view module, and the provider of its view model, over the generated factories. The
 * dashboard's data comes from ZG Graph's OwnerDashboard query; releasing a claim goes through the
 * app's [ClaimHomeUseCase].
 */
internal class OwnerDashboardBindings(
    application: Application,
    webHost: Provider<WebHost>,
    installationIdProvider: Provider<InstallationIdProvider>,
    analyticsProvider: Provider<ZillowAnalyticsInterface>,
    loginManagerProvider: Provider<LoginManagerInterface>,
    dispatcherProvider: Provider<CoroutineDispatcherProvider>,
    apolloClientProvider: Provider<ZillowApolloClient>,
    upsellProvider: Provider<UpsellProvider>,
    claimHomeManagerProvider: Provider<ClaimHomeManagerInterface>,
    claimHomeUseCaseProvider: Provider<ClaimHomeUseCase>,
    activityProvider: Provider<ActivityProvider>,
    accountScreenNavigationProvider: Provider<AccountScreenNavigation>,
    navigationManagerProvider: Provider<NavigationManager>,
    appCoroutineScopeProvider: Provider<CoroutineScope>,
) {
    /**
     * Hands out the ZGTelemetry object itself on every get(), so the analytics emitter and the
     * fragment's members injector see the same instance.
     */
    private val telemetryProvider: Provider<ZGTelemetry> = Provider { ZGTelemetry }
    /**
     * Returns this same application on every get(); the view state reducer helper factory takes it
     * in this provider form.
     */
    private val applicationProvider: Provider<Application> = InstanceFactory.create(application)
    /**
     * Unscoped generated factory: each get() builds a new delete use case over whatever
     * claimHomeUseCaseProvider returns at that moment.
     */
    private val deleteClaimHomeUseCaseProvider = DeleteODashClaimHomeUseCase_Factory.create(claimHomeUseCaseProvider)

    /**
     * The package name is read once here and fixed inside an InstanceFactory. The web host and
     * installation id providers are passed through, so they are asked again each time a URL
     * builder is built.
     */
    private val urlBuilderProvider = OwnerDashboardUrlBuilder_Factory.create(
        InstanceFactory.create(application.packageName), webHost, installationIdProvider
    )

    /**
     * The home details launcher and the app shell launcher are constructed once, together with
     * this object, and every navigator the factory builds receives those same two instances. The
     * remaining arguments stay providers.
     */
    private val navigatorProvider = OwnerDashboardNavigator_Factory.create(
        activityProvider,
        urlBuilderProvider,
        InstanceFactory.create<HomeDetailsLauncher>(ComponentHomeDetailsLauncher(application)),
        accountScreenNavigationProvider,
        navigationManagerProvider,
        InstanceFactory.create<AppShellLauncher>(AppShellLauncherImpl()),
        appCoroutineScopeProvider,
    )

    /**
     * Each get() builds a new use case, with a new remote repository over the dispatcher and
     * Apollo client providers. The eligible actions and property type helper factories are created
     * with no arguments.
     */
    private val getPropertyDataUseCaseProvider = GetODashPropertyDataUseCase_Factory.create(
        dispatcherProvider,
        upsellProvider,
        OwnerDashboardRemoteRepository_Factory.create(dispatcherProvider, apolloClientProvider),
        urlBuilderProvider,
        OwnerDashboardEligibleActionsHelper_Factory.create(),
        claimHomeManagerProvider,
        OwnerDashboardPropertyTypeHelper_Factory.create(),
    )

    /**
     * The analytics provider goes both to the emitter, which also takes the telemetry provider,
     * and directly to the mapper.
     */
    private val analyticsMapperProvider = OwnerDashboardAnalyticsMapper_Factory.create(
        OwnerDashboardAnalyticsEmitter_Factory.create(analyticsProvider, telemetryProvider), analyticsProvider
    )

    /**
     * Tangle looks injectors up by the target's class. The dashboard fragment's members injector
     * is created once and wrapped in an InstanceFactory, so every injector the factory builds
     * shares it; it supplies the navigator, telemetry and login manager providers.
     */
    val tangleInjectors: Map<Class<*>, Provider<out TangleInjector<*>>> = mapOf(
        OwnerDashboardFragment::class.java to Tangle_OwnerDashboardFragmentInjector_Factory.create(
            InstanceFactory.create(OwnerDashboardFragment_MembersInjector.create(navigatorProvider, telemetryProvider, loginManagerProvider))
        ),
        OwnerDashboardWebViewFragment::class.java to Provider {
            // A new injector on each get(). Its members injector assigns a newly constructed
            // WebViewActivityLauncher to each fragment it injects, so no launcher is shared
            // between fragments.
            Tangle_OwnerDashboardWebViewFragmentInjector(
                MembersInjector<OwnerDashboardWebViewFragment> { it.webViewActivityLauncher = WebViewActivityLauncher() }
            )
        },
    )

    /**
     * Holds a single key; viewModelProviders reads it as index 0, so this list and that map have
     * to change together.
     */
    val viewModelKeys: List<Class<out ViewModel>> = listOf(TangleAppScope_VMInject_Module.provide_OwnerDashboardViewModelKey())

    /** A new set of view-model providers, for one view-model subcomponent. */
    fun viewModelProviders(): Map<Class<*>, Provider<out ViewModel>> = mapOf(
        viewModelKeys[0] to Provider {
            // Runs on each get(), producing a new view model. The view state reducer and
            // navigation reducer factories are created anew on every call, while the analytics,
            // property data and delete factories are the shared fields above; all five go in as
            // factories, not as built objects.
            TangleViewModelScope_VMInject_Module.provide_OwnerDashboardViewModel(
                OwnerDashboardViewStateReducer_Factory.create(OwnerDashboardViewStateReducerHelper_Factory.create(applicationProvider)),
                OwnerDashboardNavigationReducer_Factory.create(),
                analyticsMapperProvider,
                getPropertyDataUseCaseProvider,
                deleteClaimHomeUseCaseProvider,
            )
        },
    )
}
