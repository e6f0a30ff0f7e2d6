/*
 * Hands the home details activity and its fragments their dependencies, with one members-injector
 * call per field. Dependencies come in three kinds: providers passed to the constructor and read
 * at each injection; values held once by this instance (single providers, lazy fields and objects
 * made at construction); and objects built anew on each inject call. The fragment overloads form a
 * chain from MediaStream to Native to TemplatedHome to TemplatedProperty. Each overload first
 * calls the one for its superclass, then fills its own class's fields, so injecting a media stream
 * fragment runs all four levels.
 */
package com.galvedex.android.zillowmap.di

import android.app.Activity
import android.app.Application
import com.callano.android.touring.ZgTour
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.appshell.AppShellLauncherImpl
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.cookie.manager.ZillowCookieManager
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.hiddenhomes.HiddenHomeActivityLauncher
import com.galvedex.android.hiddenhomes.HiddenHomesManager
import com.galvedex.android.hiddenhomes.HiddenHomesUtil
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.feature.claimhome.usecase.ClaimHomeUseCase
import com.galvedex.android.feature.claimhome.usecase.ConfirmedOrVerifiedClaimedHomeUseCase
import com.galvedex.android.forsalehdp.data.experimentation.ForSaleHdpExperimentsImpl
import com.galvedex.android.re.ui.homedetailsscreen.usecase.GetClickstreamFinancingCTAUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.RefiLinkPreApprovalClickedUseCase
import com.galvedex.android.re.ui.homedetailsscreen.viewmodel.TemplatedHomeDetailsViewModelFactory
import com.galvedex.android.libs.touring.TouringAnalytics
import com.galvedex.android.pushoptin.PushOptInManagerImpl
import com.galvedex.android.re.ui.contactform.usecase.ContactFormEligibilityUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.NativeTourFormEligibilityUseCase
import com.galvedex.android.street.view.StreetViewAvailabilityUseCase
import com.galvedex.android.webservices.hdp.integrations.OkhttpStreetViewAvailabilityApi
import com.galvedex.android.notifications.NotificationManagerInterface
import com.galvedex.android.off.market.hdp.android.pub.OffMarketHdpFragmentProvider
import com.galvedex.android.owner.dashboard.OwnerDashboardFragmentProviderImpl
import com.galvedex.android.owner.dashboard.pub.OwnerDashboardFragmentProvider
import com.galvedex.android.playservices.GooglePlayServicesCompatibility
import com.galvedex.android.re.ui.compose.hdp.state.HdpVariantConverter_Factory
import com.galvedex.android.re.ui.details.DetailsPageRetriever_Factory
import com.galvedex.android.re.ui.homedetailsscreen.HdpViewToggleViewModelFactory
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsActivity
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsActivity_MembersInjector
import com.galvedex.android.re.ui.homedetailsscreen.MediaPresenterUtil_Factory
import com.galvedex.android.feature.savehomes.di.SaveHomesSingletonModule
import com.galvedex.android.re.ui.homedetailsscreen.MediaStreamHomeDetailsFragment
import com.galvedex.android.re.ui.homedetailsscreen.MediaStreamHomeDetailsFragment_MembersInjector
import com.galvedex.android.imx.launcher.ImxMediaStreamHomeDetailsFragmentRichMediaHandler
import com.galvedex.android.imx.launcher.ImxViewerActivityLauncher_Factory
import com.galvedex.android.re.ui.homedetailsscreen.NativeHomeDetailsFragment
import com.galvedex.android.re.ui.homedetailsscreen.NativeHomeDetailsFragment_MembersInjector
import com.galvedex.android.re.ui.homedetailsscreen.TemplatedHomeDetailsFragment
import com.galvedex.android.re.ui.homedetailsscreen.TemplatedHomeDetailsFragment_MembersInjector
import com.galvedex.android.re.ui.homedetailsscreen.TemplatedPropertyDetailsFragment
import com.galvedex.android.re.ui.homedetailsscreen.TemplatedPropertyDetailsFragment_MembersInjector
import com.galvedex.android.re.ui.homedetailsscreen.usecase.AffordabilityEstimateBasedMortgageChipUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.FshdpCtaContactConfigUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.FshdpCtapAnalyticsOverrideUseCase_Factory
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpTelemetryUseCase_Factory
import com.galvedex.android.re.ui.homedetailsscreen.usecase.MortgageDataUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.PropertyTagsUseCaseImpl
import com.galvedex.android.re.ui.homedetailsscreen.viewmodel.PropertyDetailsViewModelFactory
import com.galvedex.android.re.ui.homedetailsscreen.webview.TemplateWebViewFactory_Factory
import com.galvedex.android.re.ui.schooldetailsscreen.SchoolLinkRetriever_Factory
import com.galvedex.android.re.ui.util.SurveyLauncher
import com.galvedex.android.re.ui.viewmodel.PropertyTagViewModelFactory
import com.galvedex.android.touring.experimentation.TourFeatureFlags
import com.galvedex.android.touring.models.util.TourContactFormRenderDataApi
import com.galvedex.android.ui.MortgageStateManager
import com.galvedex.android.webservices.mortgage.VolleyGetRateSummaryApi
import com.galvedex.android.ui.base.ImageResolution
import com.galvedex.android.ui.base.ZillowWebViewFragment_MembersInjector
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.analytics.urbanairship.UrbanAirshipTracker_Factory
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.homedetails.HomeDetailsApiController
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface
import com.galvedex.android.ui.base.managers.viewedstate.ViewedStateManager
import com.galvedex.android.ui.formatters.CurrencyFormatter
import com.galvedex.android.util.Logger
import com.galvedex.android.util.ZLog
import com.galvedex.android.util.ResourceManager
import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.galvedex.android.webservices.core.RentalUrlUtil
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.android.webservices.di.host.WebHost
import com.galvedex.android.webservices.hdp.core.RetrofitHomeDetailsApi
import com.galvedex.android.webservices.hdp.media.stream.OkhttpTimeZoneApi
import com.galvedex.android.webservices.hdp.propertynote.PropertyNoteApi
import com.galvedex.android.reporting.ErrorReporter
import com.zg.android.monitoring.ZGTelemetry
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The home details screen's part of [ZillowAppComponent]: what [HomeDetailsActivity] and its details
 * fragments (templated, native, media stream) are injected with, over the generated factories and
 * members injectors. A fragment's injection fills the fields of its superclasses too, as Dagger's
 * members injectors do.
 */
internal class HomeDetailsBindings(
    private val application: Application,
    private val webHost: Provider<WebHost>,
    private val featureFlagManager: Provider<FeatureFlagManager>,
    private val legacyFeatureUtil: Provider<com.galvedex.android.experimentation.legacy.FeatureUtil>,
    private val analytics: Provider<ZillowAnalyticsInterface>,
    private val reuiAnalytics: Provider<REUIAnalyticsInterface>,
    private val loginManager: Provider<LoginManagerInterface>,
    private val claimHomeManager: Provider<ClaimHomeManagerInterface>,
    private val notificationManager: Provider<NotificationManagerInterface>,
    private val surveyLauncher: Provider<SurveyLauncher>,
    private val favoriteHomeManager: Provider<FavoriteHomeManagerInterface>,
    private val propertyTagManager: Provider<PropertyTagManagerInterface>,
    private val viewedStateManager: Provider<ViewedStateManager>,
    private val propertyNoteApi: Provider<PropertyNoteApi>,
    private val buildInfo: Provider<BuildInfo>,
    private val imageResolution: Provider<ImageResolution>,
    private val errorReporter: Provider<ErrorReporter>,
    private val resourceManager: Provider<ResourceManager>,
    private val currencyFormatter: Provider<CurrencyFormatter>,
    private val installationIdProvider: Provider<InstallationIdProvider>,
    private val zillowCookieManager: Provider<ZillowCookieManager>,
    private val dispatchers: Provider<CoroutineDispatcherProvider>,
    private val zillowWebServiceClient: Provider<ZillowWebServiceClient>,
    private val claimHomeUseCase: Provider<ClaimHomeUseCase>,
    private val confirmedOrVerifiedClaimedHomeUseCase: Provider<ConfirmedOrVerifiedClaimedHomeUseCase>,
    private val refiLinkPreApprovalClickedUseCase: Provider<RefiLinkPreApprovalClickedUseCase>,
    retrofit: Provider<Retrofit>,
    shouldQueue: Provider<ShouldQueue>,
    okHttpClient: Provider<OkHttpClient>,
    private val upsellProvider: Provider<com.galvedex.android.upsell.provider.pub.UpsellProvider>,
    private val activityProvider: Provider<com.galvedex.android.activity.ActivityProvider>,
) {
    // Made once with this instance and given to the activity, the templated home fragment and the
    // media stream fragment alike, so all three share one launcher.
    private val appShellLauncher: AppShellLauncher = AppShellLauncherImpl()

    // Held once through single, so Retrofit, ShouldQueue, the dispatchers and the feature flags
    // are read on the first get only. The same controller backs propertyDetailsRepository and the
    // templated home fragment's field.
    private val homeDetailsApiController: Provider<HomeDetailsApiController> = single {
        HomeDetailsApiController(RetrofitHomeDetailsApi(retrofit.get(), shouldQueue.get()), dispatchers.get(), featureFlagManager.get())
    }

    // One API for this instance, shared by the templated fragment's API field and by every street
    // view use case built through its dagger.Lazy.
    internal val streetViewAvailabilityApi = single { OkhttpStreetViewAvailabilityApi(okHttpClient.get()) }

    // A Kotlin lazy, which is synchronized by default. It is built at the first native fragment
    // injection and then handed to every later one. Its experiments object reads the feature flag
    // manager only at that first build.
    private val getClickstreamFinancingCTAUseCase by lazy {
        GetClickstreamFinancingCTAUseCase(AffordabilityEstimateBasedMortgageChipUseCase(), ForSaleHdpExperimentsImpl(featureFlagManager.get()))
    }

    // Same pattern: one touring analytics wrapper, made at the first templated fragment injection,
    // which reads the analytics provider only then.
    private val touringAnalytics by lazy { TouringAnalytics(analytics.get()) }

    // Used only by the media stream fragment; the OkHttpClient is read at the first get.
    private val timeZoneApi = single { OkhttpTimeZoneApi(okHttpClient.get()) }

    // One manager, shared by the legacy domain builder and by every media stream fragment, so both
    // work with the same object.
    internal val hiddenHomesManager = single { HiddenHomesManager() }

    /**
     * The Compose details page's REST layer: the details and home lookup calls, the domain built from
     * their answers and the map module's state.
     */
    val propertyDetailsRepository = single {
        // HomeLookupApiV3Util is passed as the object itself. The satellite filters util is made
        // once with the application, and the controller is the shared one above.
        com.galvedex.android.re.ui.homedetailsscreen.repository.PropertyDetailsRepository_Factory.newInstance(
            com.galvedex.android.re.ui.util.HomeLookupApiV3Util, com.galvedex.android.re.ui.util.SatelliteViewFiltersUtil(application),
            homeDetailsApiController.get(),
        )
    }

    // The explicit type argument fixes the provider's type to the interface. Calling
    // hiddenHomesManager.get() ties the builder to the shared manager. The chip use case and the
    // variant converter made here belong to this builder alone, separate from the ones injected
    // into fragments.
    val legacyPropertyDomainBuilder = single<com.galvedex.android.re.ui.homedetailsscreen.statebuilder.LegacyPropertyDomainBuilder> {
        com.galvedex.android.re.ui.homedetailsscreen.statebuilder.LegacyPropertyDomainBuilderImpl_Factory.newInstance(
            application, imageResolution.get(), hiddenHomesManager.get(),
            com.galvedex.android.re.ui.homedetailsscreen.statebuilder.PriceChangeTypeAdapterImpl_Factory.newInstance(),
            com.galvedex.android.hdp.contactform.data.builder.DefaultLegacyContactFormRenderDataBuilderImpl(), currencyFormatter.get(),
            AffordabilityEstimateBasedMortgageChipUseCase(), com.galvedex.android.re.ui.compose.hdp.state.HdpVariantConverter(featureFlagManager.get()),
        )
    }

    // Typed to the interface in the same way; the maps renderer use case is made once, together
    // with the builder.
    val defaultHdpMapStateBuilder = single<com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder.DefaultHdpMapStateBuilder> {
        com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder.DefaultHdpMapStateBuilderImpl_Factory.newInstance(
            application, com.galvedex.android.maps.usecase.GoogleMapsRendererUseCase(),
        )
    }

    /** The hidden homes list screen isn't part of the app yet (as for the saved-search screens). */
    internal val hiddenHomeActivityLauncher = object : HiddenHomeActivityLauncher {
        // Opens nothing: the call only logs the requesting activity's class name. HiddenHomesUtil
        // in the media stream injection is built over this same object.
        override fun launch(activity: Activity) {
            ZLog.warn("No hidden homes list screen to open from ${activity.localClassName}")
        }
    }

    // Held once. Logger is passed as the object itself, and the resource manager is read at the
    // first get.
    val templateWebViewFactory =
        single { TemplateWebViewFactory_Factory.newInstance(application, Logger, resourceManager.get()) }

    // One mortgage state manager, with its own rate summary API. Every use case from
    // mortgageDataUseCase, and every templated home fragment, share it.
    private val mortgageStateManager = single { MortgageStateManager(application, VolleyGetRateSummaryApi()) }

    // Not wrapped in single, so this class keeps no single instance; each injection reads it
    // through get.
    private val mediaPresenterUtil = MediaPresenterUtil_Factory.create(featureFlagManager)

    /** An off-market home's page (`OffMarketHdpFragment`, injected through the component's Tangle injectors). */
    private val offMarketHdpFragmentProvider: OffMarketHdpFragmentProvider =
        com.galvedex.android.off.market.hdp.impl.OffMarketHdpFragmentProviderImpl()
    // Both fragment providers are made at construction and reused by every DetailsPageRetriever
    // built in inject(activity).
    private val ownerDashboardFragmentProvider: OwnerDashboardFragmentProvider = OwnerDashboardFragmentProviderImpl()

    // Each call builds a new details page retriever, view toggle factory, variant converter and
    // telemetry use case for that activity. Only appShellLauncher and whatever the constructor's
    // providers return are shared with other screens.
    fun inject(activity: HomeDetailsActivity) {
        // The school link retriever is built on the WebHost read at this call.
        HomeDetailsActivity_MembersInjector.injectDetailsPageRetriever(
            activity,
            DetailsPageRetriever_Factory.newInstance(
                offMarketHdpFragmentProvider, ownerDashboardFragmentProvider, SchoolLinkRetriever_Factory.newInstance(webHost.get())
            )
        )
        // ZGTelemetry is passed as the object itself, both here and for the telemetry use case
        // below.
        HomeDetailsActivity_MembersInjector.injectHdpViewToggleViewModelFactory(
            activity, HdpViewToggleViewModelFactory(legacyFeatureUtil.get(), ZGTelemetry)
        )
        HomeDetailsActivity_MembersInjector.injectWebHost(activity, webHost.get())
        HomeDetailsActivity_MembersInjector.injectSurveyLauncher(activity, surveyLauncher.get())
        HomeDetailsActivity_MembersInjector.injectAppShellLauncher(activity, appShellLauncher)
        HomeDetailsActivity_MembersInjector.injectReuiAnalyticsInterface(activity, reuiAnalytics.get())
        HomeDetailsActivity_MembersInjector.injectHdpVariantConverter(activity, HdpVariantConverter_Factory.newInstance(featureFlagManager.get()))
        HomeDetailsActivity_MembersInjector.injectHdpTelemetryUseCase(activity, HdpTelemetryUseCase_Factory.newInstance(ZGTelemetry))
        HomeDetailsActivity_MembersInjector.injectClaimHomeManager(activity, claimHomeManager.get())
        HomeDetailsActivity_MembersInjector.injectNotificationManager(activity, notificationManager.get())
    }

    // The base of the fragment chain. The web view superclass's fields are filled first, then this
    // class's own. The other overloads reach this one through a cast.
    fun inject(fragment: TemplatedPropertyDetailsFragment) {
        ZillowWebViewFragment_MembersInjector.injectErrorReporter(fragment, errorReporter.get())
        ZillowWebViewFragment_MembersInjector.injectLoginManager(fragment, loginManager.get())
        ZillowWebViewFragment_MembersInjector.injectZillowWebServiceClient(fragment, zillowWebServiceClient.get())
        ZillowWebViewFragment_MembersInjector.injectWebHost(fragment, webHost.get())
        ZillowWebViewFragment_MembersInjector.injectAnalytics(fragment, analytics.get())
        // ZgTour goes in as the object itself.
        TemplatedPropertyDetailsFragment_MembersInjector.injectZgTour(fragment, ZgTour)
        TemplatedPropertyDetailsFragment_MembersInjector.injectZgTourAnalytics(fragment, touringAnalytics)
        // A new eligibility use case is built for each fragment over the current feature flag
        // manager; the tour ones below are made the same way.
        TemplatedPropertyDetailsFragment_MembersInjector.injectContactFormEligibilityUseCase(fragment, ContactFormEligibilityUseCase(featureFlagManager.get()))
        TemplatedPropertyDetailsFragment_MembersInjector.injectStreetViewAvailabilityApi(fragment, streetViewAvailabilityApi.get())
        // The Lazy is a lambda with no caching, so each get on it builds a new use case. All of
        // them share the single street view API, which the lambda reads at that get, not at
        // injection.
        TemplatedPropertyDetailsFragment_MembersInjector.injectStreetViewAvailabilityUseCase(
            fragment, dagger.Lazy { StreetViewAvailabilityUseCase(streetViewAvailabilityApi.get()) }
        )
        TemplatedPropertyDetailsFragment_MembersInjector.injectNativeTourFormEligibilityUseCase(
            fragment, NativeTourFormEligibilityUseCase(featureFlagManager.get())
        )
        TemplatedPropertyDetailsFragment_MembersInjector.injectTourContactFormRenderDataApi(fragment, TourContactFormRenderDataApi())
        // Tags are read through a new PropertyTagsUseCaseImpl over the current tag manager.
        TemplatedPropertyDetailsFragment_MembersInjector.injectFshdpCtapAnalyticsOverrideUseCase(
            fragment, FshdpCtapAnalyticsOverrideUseCase_Factory.newInstance(PropertyTagsUseCaseImpl(propertyTagManager.get()), reuiAnalytics.get())
        )
        TemplatedPropertyDetailsFragment_MembersInjector.injectFshdpCtaContactConfigUseCase(fragment, FshdpCtaContactConfigUseCase())
        TemplatedPropertyDetailsFragment_MembersInjector.injectPropertyDetailsViewModelFactory(
            fragment, PropertyDetailsViewModelFactory(reuiAnalytics.get(), analytics.get(), propertyTagManager.get())
        )
        TemplatedPropertyDetailsFragment_MembersInjector.injectFeatureFlagManager(fragment, featureFlagManager.get())
        TemplatedPropertyDetailsFragment_MembersInjector.injectWebHost(fragment, webHost.get())
        TemplatedPropertyDetailsFragment_MembersInjector.injectRentalUrlUtil(fragment, RentalUrlUtil())
        TemplatedPropertyDetailsFragment_MembersInjector.injectMediaPresenterUtil(fragment, mediaPresenterUtil.get())
        TemplatedPropertyDetailsFragment_MembersInjector.injectTourFeatureFlags(fragment, TourFeatureFlags(featureFlagManager.get()))
        // The tracker is given the notification manager's provider rather than an instance. The
        // templated home level builds a second tracker the same way for its own field.
        TemplatedPropertyDetailsFragment_MembersInjector.injectUrbanAirshipTracker(fragment, UrbanAirshipTracker_Factory.newInstance(notificationManager))
        TemplatedPropertyDetailsFragment_MembersInjector.injectZillowAnalyticsInterface(fragment, analytics.get())
        TemplatedPropertyDetailsFragment_MembersInjector.injectReuiAnalyticsInterface(fragment, reuiAnalytics.get())
        TemplatedPropertyDetailsFragment_MembersInjector.injectTemplateWebViewFactory(fragment, templateWebViewFactory.get())
        // A new use case for each fragment, over the shared mortgage state manager.
        TemplatedPropertyDetailsFragment_MembersInjector.injectMortgageDataUseCase(fragment, mortgageDataUseCase())
        // A new compatibility checker over the application for each fragment.
        TemplatedPropertyDetailsFragment_MembersInjector.injectGooglePlayServicesCompatibility(fragment, GooglePlayServicesCompatibility(application))
        TemplatedPropertyDetailsFragment_MembersInjector.injectResourceManager(fragment, resourceManager.get())
        TemplatedPropertyDetailsFragment_MembersInjector.injectApplication(fragment, application)
        TemplatedPropertyDetailsFragment_MembersInjector.injectZillowCookieManager(fragment, zillowCookieManager.get())
        TemplatedPropertyDetailsFragment_MembersInjector.injectInstallationIdProvider(fragment, installationIdProvider.get())
        TemplatedPropertyDetailsFragment_MembersInjector.injectBuildInfo(fragment, buildInfo.get())
    }

    // The cast picks the TemplatedPropertyDetailsFragment overload at compile time. A plain
    // inject(fragment) would resolve to this overload again and recurse until the stack overflows.
    // The base fields are therefore set before this class's own.
    fun inject(fragment: TemplatedHomeDetailsFragment) {
        inject(fragment as TemplatedPropertyDetailsFragment)
        TemplatedHomeDetailsFragment_MembersInjector.injectTemplatedHomeDetailsViewModelFactory(
            fragment, TemplatedHomeDetailsViewModelFactory(claimHomeUseCase.get(), confirmedOrVerifiedClaimedHomeUseCase.get())
        )
        // A separate launcher instance from the one the native level injects into its own field.
        TemplatedHomeDetailsFragment_MembersInjector.injectSaveHomesLauncher(fragment, com.galvedex.android.feature.savehomes.SaveHomesLauncherImpl())
        TemplatedHomeDetailsFragment_MembersInjector.injectPropertyTagViewModelFactory(fragment, PropertyTagViewModelFactory(propertyTagManager.get()))
        TemplatedHomeDetailsFragment_MembersInjector.injectClaimHomeManagerInterface(fragment, claimHomeManager.get())
        TemplatedHomeDetailsFragment_MembersInjector.injectFeatureUtil(fragment, legacyFeatureUtil.get())
        // A push opt-in manager is made for each fragment from the current flags and login
        // manager.
        TemplatedHomeDetailsFragment_MembersInjector.injectPushOptInManager(fragment, PushOptInManagerImpl(featureFlagManager.get(), loginManager.get()))
        // The shared controller, the same one behind propertyDetailsRepository.
        TemplatedHomeDetailsFragment_MembersInjector.injectHomeDetailsApiController(fragment, homeDetailsApiController.get())
        TemplatedHomeDetailsFragment_MembersInjector.injectAffordabilityEstimateBasedMortgageChipUseCase(
            fragment, AffordabilityEstimateBasedMortgageChipUseCase()
        )
        TemplatedHomeDetailsFragment_MembersInjector.injectWebHost(fragment, webHost.get())
        TemplatedHomeDetailsFragment_MembersInjector.injectAppShellLauncher(fragment, appShellLauncher)
        TemplatedHomeDetailsFragment_MembersInjector.injectFavoriteHomeManagerInterface(fragment, favoriteHomeManager.get())
        // The single mortgage state manager, the same one the mortgage use cases wrap.
        TemplatedHomeDetailsFragment_MembersInjector.injectMortgageStateManagerInterface(fragment, mortgageStateManager.get())
        TemplatedHomeDetailsFragment_MembersInjector.injectUrbanAirshipTracker(fragment, UrbanAirshipTracker_Factory.newInstance(notificationManager))
        // Passes the provider itself, not an instance, so the fragment gets the manager from it
        // whenever it reads it.
        TemplatedHomeDetailsFragment_MembersInjector.injectViewedStateManagerProvider(fragment, viewedStateManager)
        TemplatedHomeDetailsFragment_MembersInjector.injectZillowAnalyticsInterface(fragment, analytics.get())
        TemplatedHomeDetailsFragment_MembersInjector.injectReuiAnalyticsInterface(fragment, reuiAnalytics.get())
    }

    fun inject(fragment: NativeHomeDetailsFragment) {
        // The cast runs the templated home level, and through it the templated property level,
        // before the native class's fields are filled.
        inject(fragment as TemplatedHomeDetailsFragment)
        NativeHomeDetailsFragment_MembersInjector.injectPropertyTagManager(fragment, propertyTagManager.get())
        NativeHomeDetailsFragment_MembersInjector.injectSaveHomesLauncher(fragment, com.galvedex.android.feature.savehomes.SaveHomesLauncherImpl())
        NativeHomeDetailsFragment_MembersInjector.injectRefiLinkPreApprovalClickedUseCase(fragment, refiLinkPreApprovalClickedUseCase.get())
        // The lazy field, so every native fragment gets the same use case.
        NativeHomeDetailsFragment_MembersInjector.injectGetClickstreamFinancingCTAUseCase(fragment, getClickstreamFinancingCTAUseCase)
        NativeHomeDetailsFragment_MembersInjector.injectLoginManager(fragment, loginManager.get())
        NativeHomeDetailsFragment_MembersInjector.injectFeatureFlagManager(fragment, featureFlagManager.get())
        NativeHomeDetailsFragment_MembersInjector.injectWebHost(fragment, webHost.get())
        NativeHomeDetailsFragment_MembersInjector.injectZillowAnalyticsInterface(fragment, analytics.get())
        NativeHomeDetailsFragment_MembersInjector.injectReuiAnalyticsInterface(fragment, reuiAnalytics.get())
        NativeHomeDetailsFragment_MembersInjector.injectPropertyNoteApi(fragment, propertyNoteApi.get())
        NativeHomeDetailsFragment_MembersInjector.injectBuildInfo(fragment, buildInfo.get())
        // A module object is made only to read the tag sheet fragment id it provides.
        NativeHomeDetailsFragment_MembersInjector.injectPropertyTagSheetFragmentId(fragment, SaveHomesSingletonModule().providePropertyTagSheetFragmentId())
        NativeHomeDetailsFragment_MembersInjector.injectUpsellProvider(fragment, upsellProvider.get())
    }

    fun inject(fragment: MediaStreamHomeDetailsFragment) {
        // Top of the chain: one call fills the fields of all four classes. Names such as webHost
        // and analytics are injected once per level, each into that level's own field.
        inject(fragment as NativeHomeDetailsFragment)
        MediaStreamHomeDetailsFragment_MembersInjector.injectErrorReporter(fragment, errorReporter.get())
        MediaStreamHomeDetailsFragment_MembersInjector.injectWebHost(fragment, webHost.get())
        MediaStreamHomeDetailsFragment_MembersInjector.injectMediaPresenterUtil(fragment, mediaPresenterUtil.get())
        MediaStreamHomeDetailsFragment_MembersInjector.injectAppShellLauncher(fragment, appShellLauncher)
        MediaStreamHomeDetailsFragment_MembersInjector.injectFavoriteHomeManagerInterface(fragment, favoriteHomeManager.get())
        MediaStreamHomeDetailsFragment_MembersInjector.injectZillowAnalyticsInterface(fragment, analytics.get())
        MediaStreamHomeDetailsFragment_MembersInjector.injectReuiAnalyticsInterface(fragment, reuiAnalytics.get())
        MediaStreamHomeDetailsFragment_MembersInjector.injectHiddenHomeActivityLauncher(fragment, hiddenHomeActivityLauncher)
        MediaStreamHomeDetailsFragment_MembersInjector.injectHiddenHomesManager(fragment, hiddenHomesManager.get())
        // Built over the logging launcher above and the analytics read at this call.
        MediaStreamHomeDetailsFragment_MembersInjector.injectHiddenHomesUtil(fragment, HiddenHomesUtil(hiddenHomeActivityLauncher, reuiAnalytics.get()))
        MediaStreamHomeDetailsFragment_MembersInjector.injectMortgageDataUseCase(fragment, mortgageDataUseCase())
        MediaStreamHomeDetailsFragment_MembersInjector.injectImageResolution(fragment, imageResolution.get())
        // The single time zone API; its client is read at the first media stream injection.
        MediaStreamHomeDetailsFragment_MembersInjector.injectTimeZoneApi(fragment, timeZoneApi.get())
        MediaStreamHomeDetailsFragment_MembersInjector.injectApplication(fragment, application)
        MediaStreamHomeDetailsFragment_MembersInjector.injectBuildInfo(fragment, buildInfo.get())
        // A new viewer launcher factory is created over activityProvider on each injection and
        // asked for one launcher.
        MediaStreamHomeDetailsFragment_MembersInjector.injectRichMediaHandler(
            fragment, ImxMediaStreamHomeDetailsFragmentRichMediaHandler(ImxViewerActivityLauncher_Factory.create(activityProvider).get())
        )
    }

    // Each call makes a new use case. The mortgage state manager inside it is the shared one,
    // while the currency formatter is read from its provider at that call.
    internal fun mortgageDataUseCase() = MortgageDataUseCase(mortgageStateManager.get(), currencyFormatter.get())

    /** One instance for the component's life, created on first use. */
    private fun <T> single(create: () -> T): Provider<T> {
        // The local is delegated to Kotlin's lazy, which is synchronized by default, so concurrent
        // first gets still run create once. If create throws, nothing is kept and the next get
        // tries again. The one instance is held per call of single, which means per field of this
        // class.
        val instance by lazy(create)
        // The returned provider captures the delegated local, so every get reads the same lazy and
        // returns the same instance.
        return Provider { instance }
    }
}
