/*
 * Wires the home loans tab by hand over generated Dagger and Tangle factories, with the
 * constructor's providers as the only inputs. The converter and group resolvers are built lazily
 * once and shared by the landing page navigation and the buying power navigation. Both are reached
 * through the fragment's members injector, which `tangleInjectors` exposes by fragment class.
 * `zhlEventBus` is one instance held by both the buying power converter resolver and every
 * `BuyingPowerDialogViewModel`, so events pass between them. `viewModelKeys` names the four view
 * model classes that `viewModelProviders` maps for each `SavedStateHandle` it is given.
 */
package com.galvedex.android.zillowmap.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.apptentive.ApptentiveEventTrackerImpl
import com.galvedex.android.apptentive.ConversationalAiApptentiveTracker
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.eventing.ZhlEventBus
import com.galvedex.android.buyingpower.impl.BuyingPowerScreenNavigationImpl
import com.galvedex.android.buyingpower.pub.BuyingPowerScreenNavigation
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerDialogViewModel
import com.galvedex.android.finance.impl.HomeLoansScreenNavigationImpl
import com.galvedex.android.finance.impl.repository.HomeLoansModuleRepository
import com.galvedex.android.finance.impl.resolver.module.HomeLoansBuyingPowerConverterResolver_Factory
import com.galvedex.android.finance.impl.resolver.module.HomeLoansNextStepsConverterResolver_Factory
import com.galvedex.android.finance.module.buyingpower.HomeLoansBuyingPowerComposableResolver_Factory
import com.galvedex.android.finance.module.buyingpower.TangleAppScope_VMInject_Module_Provide_HomeLoansBuyingPowerViewModelKeyFactory
import com.galvedex.android.finance.module.buyingpower.TangleViewModelScope_VMInject_Module_Companion_Provide_HomeLoansBuyingPowerViewModelFactory
import com.galvedex.android.finance.module.nextsteps.HomeLoansNextStepsComposableResolver_Factory
import com.galvedex.android.finance.resolver.HomeLoansColumnGroupResolver
import com.galvedex.android.illuminate.common.converters.CommonConverters
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthService
import com.galvedex.android.illuminate.telemetry.ZgIlluminateLogTelemetry
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.finance.instant.verification.InstantVerificationNavigationImpl_Factory
import com.galvedex.android.finance.instant.verification.PlaidLinkViewModel
import com.galvedex.android.finance.instant.verification.TangleAppScope_VMInject_Module_Provide_InstantVerificationViewModelKeyFactory
import com.galvedex.android.finance.instant.verification.TangleViewModelScope_VMInject_Module_Companion_Provide_InstantVerificationViewModelFactory
import com.galvedex.android.finance.instant.verification.analytics.InstantVerificationAnalyticsUseCase_Factory
import com.galvedex.android.finance.instant.verification.di.InstantVerificationModule_ProvidesTelemetryEventHandlerFactory
import com.galvedex.android.finance.instant.verification.repository.InstantVerificationRepository
import com.galvedex.android.finance.instant.verification.PlaidLinkViewModelImpl_Factory
import com.galvedex.android.finance.instant.verification.PlaidLinkViewModelImpl_Factory_Factory
import com.galvedex.android.finance.prequalification.PreQualificationDashboardNavigationImpl
import com.galvedex.android.finance.prequalification.TangleAppScope_VMInject_Module_Provide_PreQualificationDashboardViewModelKeyFactory
import com.galvedex.android.finance.prequalification.TangleViewModelScope_VMInject_Module_Companion_Provide_PreQualificationDashboardViewModelFactory
import com.galvedex.android.illuminate.featureflag.ZgIlluminateFeatureStore
import com.galvedex.android.re.ui.finance.HomeLoansTabFragment
import com.galvedex.android.re.ui.finance.HomeLoansTabFragment_MembersInjector
import com.galvedex.android.re.ui.finance.Tangle_HomeLoansTabFragmentInjector_Factory
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.webservices.di.host.WebHost
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.zhl.telemetry.core.ZHLTelemetryContract
import com.galvedex.android.zhl.telemetry.core.ZHLTelemetryContractImpl
import com.galvedex.android.zhl.auth.ZhlAuthViewModel
import dagger.MembersInjector
import dagger.internal.InstanceFactory
import javax.inject.Provider
import tangle.inject.internal.TangleInjector

/**
 * The home loans tab's part of [ZillowAppComponent]: the Tangle injector of [HomeLoansTabFragment]
 * and the pre-approval dashboard's view model, over the generated factories. The dashboard reads
 * ZG Graph through the app's GraphQL client, as do the landing page's module resolvers (buying power,
 * next steps), and the native assets guided flow (instant income verification) its loan's asset
 * wizard. The buying power screens (the summary, full screen or as the home details page's dialog)
 * are given to the home details page; the tab's buying power route is left out.
 */
internal class HomeLoansBindings(
    application: Application,
    webHost: Provider<WebHost>,
    analyticsProvider: Provider<ZillowAnalyticsInterface>,
    reuiAnalyticsProvider: Provider<REUIAnalyticsInterface>,
    loginManagerProvider: Provider<LoginManagerInterface>,
    featureFlagManagerProvider: Provider<FeatureFlagManager>,
    activityProvider: Provider<ActivityProvider>,
    private val apolloClientProvider: Provider<ZillowApolloClient>,
) {
    /**
     * The generated factory's type is the concrete implementation, so `let` wraps it as a
     * `Provider` of the `PlaidLinkViewModel` interface; each `get()` on the wrapper delegates to
     * the factory's own `get()`.
     */
    private val plaidLinkViewModelProvider: Provider<PlaidLinkViewModel> =
        PlaidLinkViewModelImpl_Factory.create(InstanceFactory.create(application)).let { Provider<PlaidLinkViewModel> { it.get() } }

    /** The factory of the activity-scoped Plaid Link view model (the tab's and its host activity's). */
    val plaidLinkViewModelFactory: PlaidLinkViewModel.Factory
        get() = PlaidLinkViewModelImpl_Factory_Factory.newInstance(plaidLinkViewModelProvider.get())

    /**
     * Every `get()` makes a new `ZgIlluminateLogTelemetry`, so each converter resolver and each
     * buying power view model receives its own telemetry object rather than a shared one.
     */
    private val telemetryProvider = Provider<ZgIlluminateTelemetryContract> { ZgIlluminateLogTelemetry() }
    /** The app's home loans event bus: the buying power dialog's requests and the saved profile's changes. */
    val zhlEventBus = ZhlEventBus()

    /** The converter resolvers of the landing page's modules, and the group resolver drawing them. */
    private val converterResolvers by lazy {
        // Runs on first access, not at construction, so the Apollo client, login manager and
        // feature flags are read at that moment. Both converter resolvers share this one
        // repository.
        val repository = HomeLoansModuleRepository(apolloClientProvider.get())
        // This auth service goes only to the buying power resolver; the next steps resolver builds
        // a second one from the same login manager.
        val authService = ZgIlluminateAuthService(loginManagerProvider.get())
        // Both resolvers live in one set, and the landing page and buying power navigation receive
        // this same set instance, so they share repository state.
        setOf(
            HomeLoansBuyingPowerConverterResolver_Factory.newInstance(repository, telemetryProvider.get(), analyticsProvider.get(),
                authService, zhlEventBus, featureFlagManagerProvider.get()),
            HomeLoansNextStepsConverterResolver_Factory.newInstance(CommonConverters(), repository, featureFlagManagerProvider.get(),
                telemetryProvider.get(), ZgIlluminateAuthService(loginManagerProvider.get())),
        )
    }
    /**
     * One column group holds both composable resolvers, so buying power and next steps are laid
     * out by the same group resolver; it is built on the first navigation access.
     */
    private val groupResolvers by lazy {
        setOf(
            HomeLoansColumnGroupResolver(setOf(HomeLoansBuyingPowerComposableResolver_Factory.newInstance(), HomeLoansNextStepsComposableResolver_Factory.newInstance())),
        )
    }

    /** The landing page. */
    private val homeLoansScreenNavigation by lazy { HomeLoansScreenNavigationImpl(converterResolvers, groupResolvers) }

    /** The buying power screens (the home details page's buying power dialog), over the landing page's resolvers. */
    val buyingPowerScreenNavigation: BuyingPowerScreenNavigation by lazy { BuyingPowerScreenNavigationImpl(converterResolvers, groupResolvers) }

    /**
     * The lambda runs once per injected fragment. Most dependencies are created fresh on every
     * injection, while `homeLoansScreenNavigation` is the shared lazy instance.
     */
    private val fragmentMembersInjector: MembersInjector<HomeLoansTabFragment> = MembersInjector { fragment ->
        HomeLoansTabFragment_MembersInjector.injectUriProvider(fragment, webHost.get())
        // Reading the lazy navigation here is what first builds the converter and group resolvers
        // when no buying power screen has built them yet.
        HomeLoansTabFragment_MembersInjector.injectFinanceScreenNav(fragment, homeLoansScreenNavigation)
        HomeLoansTabFragment_MembersInjector.injectPrequalificationDashboardNavigation(fragment, PreQualificationDashboardNavigationImpl())
        HomeLoansTabFragment_MembersInjector.injectInstantVerificationNavigation(fragment, InstantVerificationNavigationImpl_Factory.newInstance())
        HomeLoansTabFragment_MembersInjector.injectFeatureFlagManager(fragment, featureFlagManagerProvider.get())
        HomeLoansTabFragment_MembersInjector.injectReuiAnalyticsInterface(fragment, reuiAnalyticsProvider.get())
        HomeLoansTabFragment_MembersInjector.injectZgIlluminateFeatureStore(fragment, ZgIlluminateFeatureStore(featureFlagManagerProvider.get()))
        // The property getter makes a new Plaid factory on each access, so every fragment gets its
        // own factory over a view model taken from `plaidLinkViewModelProvider`.
        HomeLoansTabFragment_MembersInjector.injectPlaidLinkViewModelFactory(fragment, plaidLinkViewModelFactory)
        HomeLoansTabFragment_MembersInjector.injectZillowAnalyticsInterface(fragment, analyticsProvider.get())
        // The activity provider is read during injection, so the auth factory holds the activity
        // current when the fragment is injected.
        HomeLoansTabFragment_MembersInjector.injectZhlAuthViewModelFactory(fragment, ZhlAuthViewModel.Factory(loginManagerProvider.get(), activityProvider.get()))
        HomeLoansTabFragment_MembersInjector.injectConversationalAiApptentiveTracker(fragment, ConversationalAiApptentiveTracker())
        HomeLoansTabFragment_MembersInjector.injectApptentiveEventTracker(fragment, ApptentiveEventTrackerImpl())
    }

    /**
     * Tangle looks up a fragment's injector by its class; the members injector is wrapped as a
     * fixed-instance factory, so every lookup reuses the same lambda.
     */
    val tangleInjectors: Map<Class<*>, Provider<out TangleInjector<*>>> = mapOf(
        HomeLoansTabFragment::class.java to Tangle_HomeLoansTabFragmentInjector_Factory.create(InstanceFactory.create(fragmentMembersInjector)),
    )

    /**
     * These four classes are exactly the keys of `viewModelProviders`' map.
     */
    val viewModelKeys: List<Class<out ViewModel>> = listOf(
        TangleAppScope_VMInject_Module_Provide_PreQualificationDashboardViewModelKeyFactory.provide_PreQualificationDashboardViewModelKey(),
        TangleAppScope_VMInject_Module_Provide_HomeLoansBuyingPowerViewModelKeyFactory.provide_HomeLoansBuyingPowerViewModelKey(),
        TangleAppScope_VMInject_Module_Provide_InstantVerificationViewModelKeyFactory.provide_InstantVerificationViewModelKey(),
        BuyingPowerDialogViewModel::class.java,
    )

    /**
     * Constructor parameters are not visible inside member functions, so these two are kept as
     * properties for `viewModelProviders`.
     */
    private val featureFlagManager = featureFlagManagerProvider
    private val analytics = analyticsProvider

    /**
     * A new `ZHLTelemetryContractImpl` comes from each `get()`, used only by the instant
     * verification telemetry handler.
     */
    private val zhlTelemetry = Provider<ZHLTelemetryContract> { ZHLTelemetryContractImpl() }

    /**
     * Builds a new map on each call. The generated factories receive providers rather than values,
     * so the Apollo client, analytics and flags are read when a view model is created. Only the
     * instant verification view model takes `savedStateHandle`, and the dialog view model is bound
     * to the shared event bus.
     */
    fun viewModelProviders(savedStateHandle: SavedStateHandle): Map<Class<*>, Provider<out ViewModel>> = mapOf(
        TangleAppScope_VMInject_Module_Provide_PreQualificationDashboardViewModelKeyFactory.provide_PreQualificationDashboardViewModelKey() to
            TangleViewModelScope_VMInject_Module_Companion_Provide_PreQualificationDashboardViewModelFactory.create(apolloClientProvider, analytics, featureFlagManager),
        TangleAppScope_VMInject_Module_Provide_HomeLoansBuyingPowerViewModelKeyFactory.provide_HomeLoansBuyingPowerViewModelKey() to
            TangleViewModelScope_VMInject_Module_Companion_Provide_HomeLoansBuyingPowerViewModelFactory.create(analytics, telemetryProvider),
        TangleAppScope_VMInject_Module_Provide_InstantVerificationViewModelKeyFactory.provide_InstantVerificationViewModelKey() to
            TangleViewModelScope_VMInject_Module_Companion_Provide_InstantVerificationViewModelFactory.create(
                Provider { InstantVerificationRepository(apolloClientProvider.get()) },
                InstantVerificationModule_ProvidesTelemetryEventHandlerFactory.create(zhlTelemetry),
                InstantVerificationAnalyticsUseCase_Factory.create(analytics),
                InstanceFactory.create(savedStateHandle),
            ),
        BuyingPowerDialogViewModel::class.java to Provider { BuyingPowerDialogViewModel(zhlEventBus) },
    )
}
