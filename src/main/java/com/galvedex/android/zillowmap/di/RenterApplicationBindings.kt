/*
 * Wires the rental application screens by hand over Dagger- and Tangle-generated factories.
 * Constructor providers feed the private providers, which in turn feed four things: the listener
 * factory, the members injectors of four activities, the graph client and the view model
 * providers. Callers use [tangleInjectors] to inject an activity by its class, and [viewModelKeys]
 * with [viewModelProviders] to build view models by class. Properties initialise top to bottom,
 * and every provider or injector handed over as an object during construction is declared above
 * its user, so reordering them can pass a null along. Providers written as lambdas build a new
 * object on each get, while InstanceFactory ones return the one instance they wrap.
 */
package com.galvedex.android.zillowmap.di

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModel
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.appshell.AppShellLauncherImpl
import com.galvedex.android.buyingpower.pub.BuyingPowerScreenNavigation
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.rachelapplication.lib.data.repository.AllApplicationsRepositoryImpl
import com.galvedex.android.rachelapplication.lib.data.repository.RentalApplicationRepositoryImpl
import com.galvedex.android.rachelapplication.lib.data.repository.RentalApplicationsGraphClient
import com.galvedex.android.rachelapplication.lib.data.repository.PersonalInfoRepository
import com.galvedex.android.rachelapplication.lib.data.repository.PersonalInfoRepositoryImpl
import com.galvedex.android.rachelapplication.lib.data.repository.ResidenceHistoryRepository
import com.galvedex.android.rachelapplication.lib.data.repository.ResidenceHistoryRepositoryImpl
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressUseCase
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.AllApplicationsViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.AnalyticsViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.EditIdentityVerificationInfoViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.HouseholdInfoViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.IdentityVerificationReviewViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.TangleAppScope_VMInject_Module_Provide_EditIdentityVerificationInfoViewModelKeyFactory
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.TangleAppScope_VMInject_Module_Provide_IdentityVerificationReviewViewModelKeyFactory
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.TangleViewModelScope_VMInject_Module_Companion_Provide_EditIdentityVerificationInfoViewModelFactory
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.TangleViewModelScope_VMInject_Module_Companion_Provide_IdentityVerificationReviewViewModelFactory
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.RentalApplicationViewModel
import com.galvedex.android.re.ui.REUILibraryApplication
import com.galvedex.android.re.ui.renterhub.ApplicationOverviewActivity
import com.galvedex.android.re.ui.renterhub.ApplicationOverviewActivity_MembersInjector
import com.galvedex.android.re.ui.renterhub.ApplicationStatusActivity
import com.galvedex.android.re.ui.renterhub.ApplicationStatusActivity_MembersInjector
import com.galvedex.android.re.ui.renterhub.ApplyNowActivity
import com.galvedex.android.re.ui.renterhub.ApplyNowActivity_MembersInjector
import com.galvedex.android.re.ui.renterhub.RachelApplicationFactory
import com.galvedex.android.re.ui.renterhub.RachelApplicationFactory_Factory
import com.galvedex.android.re.ui.renterhub.Tangle_ApplicationOverviewActivityInjector_Factory
import com.galvedex.android.re.ui.renterhub.Tangle_ApplicationStatusActivityInjector_Factory
import com.galvedex.android.re.ui.renterhub.Tangle_ApplyNowActivityInjector_Factory
import com.galvedex.android.re.ui.renterhub.Tangle_ViewAllApplicationActivityInjector_Factory
import com.galvedex.android.re.ui.renterhub.ViewAllApplicationActivity
import com.galvedex.android.re.ui.renterhub.ViewAllApplicationActivity_MembersInjector
import com.galvedex.android.re.ui.renterhub.analytics.RenterApplicationAnalytics
import com.galvedex.android.rentals.messaging.inbox.screens.RentalMessagesActivityLaunchable
import com.galvedex.android.rentals.messaging.inbox.screens.RentalMessagesActivityLaunchableImpl
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.web.WebViewActivityLauncher
import com.galvedex.android.webservices.core.RentalUrlUtil
import com.galvedex.android.webservices.UriProvider
import com.galvedex.android.webservices.di.host.WebHost
import dagger.MembersInjector
import dagger.internal.InstanceFactory
import javax.inject.Provider
import okhttp3.OkHttpClient
import tangle.inject.internal.TangleInjector

/**
 * The rental application's part of [ZillowAppComponent]: the Tangle injector of the apply-now
 * screen and the [RachelApplicationFactory] its screens build their listeners with, over the
 * generated factories. The home details launcher is the one the app component gives
 * ([HomeDetailsLauncher.Injector]), looked up when a home is opened. The application screens'
 * [RentalApplicationViewModel] talks to ZG Graph (`<gdp host>/graphql/`) with the app's HTTP client.
 */
internal class RenterApplicationBindings(
    application: Application,
    analyticsProvider: Provider<ZillowAnalyticsInterface>,
    loginManagerProvider: Provider<LoginManagerInterface>,
    private val featureFlagManagerProvider: Provider<FeatureFlagManager>,
    private val dispatcherProvider: Provider<CoroutineDispatcherProvider>,
    webHostProvider: Provider<WebHost>,
    okHttpClientProvider: Provider<OkHttpClient>,
    gdpGraphUriProvider: Provider<UriProvider>,
    private val buyingPowerScreenNavigationProvider: Provider<BuyingPowerScreenNavigation>,
) {
    /**
     * Reaches the library's analytics through REUILibraryApplication's singleton on every get
     * rather than once at construction, so the library application is first touched when a screen
     * actually needs it.
     */
    private val reuiAnalyticsProvider: Provider<REUIAnalyticsInterface> =
        Provider { REUILibraryApplication.getInstance().getREUIAnalytics() }
    /**
     * One AppShellLauncherImpl, created with these bindings and returned by every get, so all
     * listener factories built below share it.
     */
    private val appShellLauncherProvider: Provider<AppShellLauncher> = InstanceFactory.create(AppShellLauncherImpl())
    /**
     * One ComponentHomeDetailsLauncher for all listener factories; building it only stores the
     * Application, and the component's launcher is resolved later, on each launch.
     */
    private val homeDetailsLauncherProvider: Provider<HomeDetailsLauncher> =
        InstanceFactory.create(ComponentHomeDetailsLauncher(application))
    /**
     * Builds a new messages launchable over the Application on each get.
     */
    private val launchableProvider: Provider<RentalMessagesActivityLaunchable> =
        Provider { RentalMessagesActivityLaunchableImpl(application) }

    /**
     * Generated factory whose get builds a listener factory by calling get on each provider passed
     * here. The analytics wrapper and RentalUrlUtil are therefore new per listener factory, while
     * the app shell and home details launchers are the shared instances above. The four members
     * injectors call get once per injected activity.
     */
    val rachelApplicationFactoryProvider: Provider<RachelApplicationFactory> = RachelApplicationFactory_Factory.create(
        webHostProvider,
        loginManagerProvider,
        reuiAnalyticsProvider,
        Provider { RenterApplicationAnalytics(analyticsProvider.get()) },
        Provider { RentalUrlUtil() },
        appShellLauncherProvider,
        homeDetailsLauncherProvider,
        launchableProvider,
    )

    /**
     * The apply-now screen's members, with the home loans' BuyingPowerScreenNavigation for the
     * screen's buying power route (the ANDROID_RENTALS_BUY_ABILITY_ENROLLMENT treatment).
     */
    private val applyNowActivityMembersInjector: MembersInjector<ApplyNowActivity> = MembersInjector { activity ->
        ApplyNowActivity_MembersInjector.injectFeatureFlagManager(activity, featureFlagManagerProvider.get())
        // The members injector resolves every provider again each time it runs, so whether an
        // activity shares a login manager, flag manager or dispatcher with others depends only on
        // the providers passed in.
        ApplyNowActivity_MembersInjector.injectLoginManager(activity, loginManagerProvider.get())
        // Each injected apply-now screen gets its own listener factory from the generated factory
        // above.
        ApplyNowActivity_MembersInjector.injectRachelApplicationFactory(activity, rachelApplicationFactoryProvider.get())
        // A new WebViewActivityLauncher per injected activity; it has no provider in these
        // bindings.
        ApplyNowActivity_MembersInjector.injectWebViewActivityLauncher(activity, WebViewActivityLauncher())
        ApplyNowActivity_MembersInjector.injectDispatcherProvider(activity, dispatcherProvider.get())
        ApplyNowActivity_MembersInjector.injectWebHost(activity, webHostProvider.get())
        // The seventh member, set only on the apply-now screen; the other three injectors stop
        // before any buying power navigation.
        ApplyNowActivity_MembersInjector.injectBuyingPowerScreenNavigation(activity, buyingPowerScreenNavigationProvider.get())
    }

    /** The application status, overview and all-applications screens' members, as the apply-now screen's (no buying power screens). */
    private val applicationStatusActivityMembersInjector: MembersInjector<ApplicationStatusActivity> = MembersInjector { activity ->
        ApplicationStatusActivity_MembersInjector.injectFeatureFlagManager(activity, featureFlagManagerProvider.get())
        // Same login manager, listener factory, web view launcher and dispatcher steps as the
        // apply-now injector, in the same order.
        ApplicationStatusActivity_MembersInjector.injectLoginManager(activity, loginManagerProvider.get())
        ApplicationStatusActivity_MembersInjector.injectRachelApplicationFactory(activity, rachelApplicationFactoryProvider.get())
        ApplicationStatusActivity_MembersInjector.injectWebViewActivityLauncher(activity, WebViewActivityLauncher())
        ApplicationStatusActivity_MembersInjector.injectDispatcherProvider(activity, dispatcherProvider.get())
        // The status and overview screens receive the web host; the all-applications injector sets
        // no web host.
        ApplicationStatusActivity_MembersInjector.injectWebHost(activity, webHostProvider.get())
    }

    /**
     * Six members, identical to the status screen's injector, each resolved at injection time.
     */
    private val applicationOverviewActivityMembersInjector: MembersInjector<ApplicationOverviewActivity> = MembersInjector { activity ->
        ApplicationOverviewActivity_MembersInjector.injectFeatureFlagManager(activity, featureFlagManagerProvider.get())
        ApplicationOverviewActivity_MembersInjector.injectLoginManager(activity, loginManagerProvider.get())
        ApplicationOverviewActivity_MembersInjector.injectRachelApplicationFactory(activity, rachelApplicationFactoryProvider.get())
        // Another new WebViewActivityLauncher, so no two screens share one.
        ApplicationOverviewActivity_MembersInjector.injectWebViewActivityLauncher(activity, WebViewActivityLauncher())
        ApplicationOverviewActivity_MembersInjector.injectDispatcherProvider(activity, dispatcherProvider.get())
        ApplicationOverviewActivity_MembersInjector.injectWebHost(activity, webHostProvider.get())
    }

    /**
     * Five members: the overview screen's set without the web host and without buying power
     * navigation.
     */
    private val viewAllApplicationActivityMembersInjector: MembersInjector<ViewAllApplicationActivity> = MembersInjector { activity ->
        ViewAllApplicationActivity_MembersInjector.injectFeatureFlagManager(activity, featureFlagManagerProvider.get())
        ViewAllApplicationActivity_MembersInjector.injectLoginManager(activity, loginManagerProvider.get())
        ViewAllApplicationActivity_MembersInjector.injectRachelApplicationFactory(activity, rachelApplicationFactoryProvider.get())
        ViewAllApplicationActivity_MembersInjector.injectWebViewActivityLauncher(activity, WebViewActivityLauncher())
        ViewAllApplicationActivity_MembersInjector.injectDispatcherProvider(activity, dispatcherProvider.get())
    }

    /**
     * Each get builds a new graph client, so every repository and view model made below holds its
     * own client, while the HTTP client and dispatcher are whatever their providers return at that
     * moment.
     */
    private val rentalApplicationsGraphClientProvider = Provider {
        // The endpoint is passed as a lambda, so the URI provider is read whenever the client
        // calls it, not here. All trailing slashes are trimmed before the suffix, so a base of
        // host/api/ and one of host/api// both become host/api/graphql/, never host/api//graphql/.
        RentalApplicationsGraphClient(
            okHttpClientProvider.get(),
            { gdpGraphUriProvider.get().uri.trimEnd('/') + "/graphql/" },
            dispatcherProvider.get(),
        )
    }

    /**
     * Each get builds a new personal info repository over a new graph client; both identity
     * verification view model factories take this provider.
     */
    private val personalInfoRepositoryProvider: Provider<PersonalInfoRepository> =
        Provider { PersonalInfoRepositoryImpl(rentalApplicationsGraphClientProvider.get()) }
    /**
     * Same pattern as the personal info provider: a fresh residence history repository and graph
     * client per get, shared by both identity verification factories.
     */
    private val residenceHistoryRepositoryProvider: Provider<ResidenceHistoryRepository> =
        Provider { ResidenceHistoryRepositoryImpl(rentalApplicationsGraphClientProvider.get()) }

    /**
     * Six view model classes: four given as class literals and two returned by the generated key
     * factories. The list is built once at construction.
     */
    val viewModelKeys: List<Class<out ViewModel>> =
        listOf(RentalApplicationViewModel::class.java, AllApplicationsViewModel::class.java) + listOf(
            TangleAppScope_VMInject_Module_Provide_IdentityVerificationReviewViewModelKeyFactory.get(),
            TangleAppScope_VMInject_Module_Provide_EditIdentityVerificationInfoViewModelKeyFactory.get(),
            AnalyticsViewModel::class.java,
            HouseholdInfoViewModel::class.java,
        )

    /**
     * A function, so each call builds a new map and new provider objects; [viewModelProviders]
     * holds six entries keyed by view model class. Every get on these providers builds its
     * repositories afresh. The section progress use case gets its own
     * RentalApplicationRepositoryImpl over a separate graph client, not the one held by
     * RentalApplicationViewModel.
     */
    fun viewModelProviders(): Map<Class<*>, Provider<out ViewModel>> = mapOf(
        RentalApplicationViewModel::class.java to
            Provider { RentalApplicationViewModel(RentalApplicationRepositoryImpl(rentalApplicationsGraphClientProvider.get())) },
        AllApplicationsViewModel::class.java to
            Provider { AllApplicationsViewModel(AllApplicationsRepositoryImpl(rentalApplicationsGraphClientProvider.get())) },
        // The identity verification review and edit screens' view models, over the generated factories.
        IdentityVerificationReviewViewModel::class.java to
            TangleViewModelScope_VMInject_Module_Companion_Provide_IdentityVerificationReviewViewModelFactory.create(
                personalInfoRepositoryProvider, residenceHistoryRepositoryProvider,
                Provider { SectionProgressUseCase(RentalApplicationRepositoryImpl(rentalApplicationsGraphClientProvider.get())) },
                dispatcherProvider,
            ),
        EditIdentityVerificationInfoViewModel::class.java to
            TangleViewModelScope_VMInject_Module_Companion_Provide_EditIdentityVerificationInfoViewModelFactory.create(
                personalInfoRepositoryProvider, residenceHistoryRepositoryProvider, dispatcherProvider,
            ),
        AnalyticsViewModel::class.java to Provider { AnalyticsViewModel() },
        HouseholdInfoViewModel::class.java to Provider { HouseholdInfoViewModel(featureFlagManagerProvider.get()) },
    )

    /**
     * Keyed by activity class, built at construction. Each members injector is wrapped once in an
     * InstanceFactory, so the four injector properties above must already be initialised when this
     * map is created.
     */
    val tangleInjectors: Map<Class<*>, Provider<out TangleInjector<*>>> = mapOf(
        ApplicationStatusActivity::class.java to
            Tangle_ApplicationStatusActivityInjector_Factory.create(InstanceFactory.create(applicationStatusActivityMembersInjector)),
        ApplicationOverviewActivity::class.java to
            Tangle_ApplicationOverviewActivityInjector_Factory.create(InstanceFactory.create(applicationOverviewActivityMembersInjector)),
        ApplyNowActivity::class.java to Tangle_ApplyNowActivityInjector_Factory.create(InstanceFactory.create(applyNowActivityMembersInjector)),
        ViewAllApplicationActivity::class.java to
            Tangle_ViewAllApplicationActivityInjector_Factory.create(InstanceFactory.create(viewAllApplicationActivityMembersInjector)),
    )
}

/** Opens home details through the app component's [HomeDetailsLauncher], looked up at each call. */
internal class ComponentHomeDetailsLauncher(private val application: Application) : HomeDetailsLauncher {
    /**
     * Has no backing field, so each of the three forwarding methods below asks
     * HomeDetailsLauncher.Injector for the Application's component, and the launcher it hands back
     * at that moment does the work.
     */
    private val launcher: HomeDetailsLauncher
        get() = HomeDetailsLauncher.Injector.get(application).homeDetailsLauncher()

    /**
     * Passes all five arguments unchanged and returns whatever the delegate returns.
     */
    override fun launchFromItem(
        activity: Activity,
        item: MappableItem,
        detailsContextLauncher: DetailsContextLauncher,
        activityResultLauncher: ActivityResultLauncher<Intent>?,
        showActionButtons: Boolean,
    ) = launcher.launchFromItem(activity, item, detailsContextLauncher, activityResultLauncher, showActionButtons)

    /**
     * Passes the seven arguments in the same order; the nullable ones reach the delegate as null
     * when given as null.
     */
    override fun launchFromId(
        activity: Activity,
        itemId: MappableItemID,
        ssid: String?,
        webViewUrl: String?,
        detailsContextLauncher: DetailsContextLauncher?,
        activityResultLauncher: ActivityResultLauncher<Intent>?,
        mappableItemIdToUpdateSrp: MappableItemID?,
    ) = launcher.launchFromId(activity, itemId, ssid, webViewUrl, detailsContextLauncher, activityResultLauncher, mappableItemIdToUpdateSrp)

    /**
     * Overrides a deprecated member and calls the delegate's deprecated one; the suppression
     * covers only that forwarding expression.
     */
    @Deprecated("Use [launchFromItem]")
    override fun launchLegacyFromId(
        activity: Activity?,
        itemId: MappableItemID?,
        url: String?,
        requestCode: Int?,
        detailsContextLauncher: DetailsContextLauncher?,
    ) = @Suppress("DEPRECATION") launcher.launchLegacyFromId(activity, itemId, url, requestCode, detailsContextLauncher)
}
