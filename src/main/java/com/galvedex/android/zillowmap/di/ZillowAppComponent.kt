/*
 * Declares the singleton graph as Provider fields that Kotlin initializes in declaration order. A
 * field may read an earlier field directly, but it can read a later one only inside a Provider
 * lambda or a lazy block, because those defer the read until the first get. Fields wrapped with
 * singleton create their object on first get and keep it; the other providers build a new object
 * on each get. Feature groups live in *Bindings helpers, and their Tangle injectors and ViewModel
 * providers are merged into tangleInjectors, tangleViewModelKeys and TangleViewModelSubcomponent.
 * create runs start-up steps after the constructor, setting global state that objects of this
 * graph read.
 */
package com.galvedex.android.zillowmap.di

import com.galvedex.android.finance.instant.verification.PlaidLinkViewModel
import com.galvedex.android.miso.impl.upsell.MisoUpsellViewModel
import android.app.Application
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.network.http.HttpInterceptor
import com.apollographql.apollo3.network.http.HttpInterceptorChain
import com.callano.android.touring.ZgTour
import com.callano.android.touring.di.ZgTourSingletonModule
import com.callano.android.touring.network.asGtaCorePerimeterXManager
import com.callano.android.touring.di.ZgTourSingletonModule_ProvidesZgTourZgGraphGqlRepoFactory
import com.callano.android.touring.repo.ZgTourZgGraphGqlRepo
import com.galvedex.android.libs.touring.TouringPxManager_Factory
import com.callano.android.touring.util.SubmitFlowInputConverter
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.activity.ForegroundActivityProvider
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.concurrency.impl.DefaultCoroutineDispatcherProvider
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.backstackbuilder.BackStackBuilderInterface
import com.galvedex.android.backstackbuilder.LauncherBackStackBuilder
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.feature.claimhome.ClaimedHomesManager
import com.galvedex.android.feature.claimhome.ClaimedHomesManager_Factory
import com.galvedex.android.feature.claimhome.repository.ClaimedHomesApiDataRepository
import com.galvedex.android.feature.claimhome.upsell.ClaimedHomesUpsellDialogFragment
import com.galvedex.android.feature.claimhome.upsell.ClaimedHomesUpsellDialogFragment_MembersInjector
import com.galvedex.android.feature.claimhome.upsell.Tangle_ClaimedHomesUpsellDialogFragmentInjector_Factory
import com.galvedex.android.feature.claimhome.usecase.ClaimHomeLoginUseCase_Factory
import com.galvedex.android.feature.claimhome.di.ClaimHomesSingletonModule_ProvideClaimedHomesApiDataRepositoryFactory
import com.galvedex.android.feature.claimhome.di.ClaimHomesUseCaseModule_ProvidesClaimHomeUseCaseFactory
import com.galvedex.android.feature.claimhome.di.ClaimHomesUseCaseModule_ProvidesConfirmedOrVerifiedClaimedHomeUseCaseFactory
import com.galvedex.android.feature.claimhome.di.ClaimHomesUseCaseModule_ProvidesHomesToClaimUseCaseFactory
import com.galvedex.android.feature.claimhome.viewmodel.TangleAppScope_VMInject_Module_Provide_ClaimedHomesUpsellDialogViewModelKeyFactory
import com.galvedex.android.feature.claimhome.viewmodel.TangleAppScope_VMInject_Module_Provide_FindNearestHomeToClaimViewModelKeyFactory
import com.galvedex.android.feature.claimhome.viewmodel.TangleViewModelScope_VMInject_Module_Companion_Provide_ClaimedHomesUpsellDialogViewModelFactory
import com.galvedex.android.feature.claimhome.viewmodel.TangleViewModelScope_VMInject_Module_Companion_Provide_FindNearestHomeToClaimViewModelFactory
import com.galvedex.android.feature.claimhome.usecase.ConfirmedOrVerifiedClaimedHomeUseCase
import com.galvedex.android.feature.claimhome.yourhomes.ClaimYourHomeAnalytics_Factory
import com.galvedex.android.cookie.manager.WebViewZillowCookieManager
import com.galvedex.android.cookie.manager.ZillowCookieManager
import com.galvedex.android.feature.econsent.Econsent
import com.galvedex.android.feature.econsent.abad.history.AbadHistoryFragment
import com.galvedex.android.feature.econsent.abad.history.AbadHistoryFragment_MembersInjector
import com.galvedex.android.feature.econsent.abad.history.Tangle_AbadHistoryFragmentInjector_Factory
import com.galvedex.android.feature.econsent.abad.viewer.AbadViewerFragment
import com.galvedex.android.feature.econsent.abad.viewer.AbadViewerFragment_MembersInjector
import com.galvedex.android.feature.econsent.abad.viewer.Tangle_AbadViewerFragmentInjector_Factory
import com.galvedex.android.feature.econsent.analytics.EconsentAnalyticsTracker_Factory
import com.galvedex.android.feature.econsent.base.EconsentAbadActivity
import com.galvedex.android.feature.econsent.base.EconsentAbadActivity_MembersInjector
import com.galvedex.android.feature.econsent.base.Tangle_EconsentAbadActivityInjector_Factory
import com.galvedex.android.feature.econsent.di.EconsentSingletonModule
import com.galvedex.android.feature.econsent.di.EconsentSingletonModule_ProvidesEconsentAppIdentityFactory
import com.galvedex.android.feature.econsent.di.EconsentSingletonModule_ProvidesEconsentFactory
import com.galvedex.android.feature.econsent.econsent.disclosure.EconsentDisclosureFragment
import com.galvedex.android.feature.econsent.econsent.disclosure.EconsentDisclosureFragment_MembersInjector
import com.galvedex.android.feature.econsent.econsent.disclosure.Tangle_EconsentDisclosureFragmentInjector_Factory
import com.galvedex.android.feature.econsent.econsent.esignature.EconsentSignatureFragment
import com.galvedex.android.feature.econsent.econsent.esignature.EconsentSignatureFragment_MembersInjector
import com.galvedex.android.feature.econsent.econsent.esignature.Tangle_EconsentSignatureFragmentInjector_Factory
import com.galvedex.android.feature.econsent.econsent.settings.EconsentSettingsFragment
import com.galvedex.android.feature.econsent.econsent.settings.EconsentSettingsFragment_MembersInjector
import com.galvedex.android.feature.econsent.econsent.settings.Tangle_EconsentSettingsFragmentInjector_Factory
import com.galvedex.android.hdp.media.fullscreen.gallery.analytics.HdpFullscreenGalleryAnalyticsUseCase
import com.galvedex.android.re.ui.homedetailsscreen.analytics.rentals.BdpTelemetryUseCase_Factory
import com.galvedex.android.re.ui.propertydetails.FullScreenPhotoViewerActivity
import com.galvedex.android.re.ui.propertydetails.FullScreenPhotoViewerActivity_MembersInjector
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchesEditActivity
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchesEditActivity_MembersInjector
import com.galvedex.android.re.ui.savedsearchesscreen.Tangle_SavedSearchesEditActivityInjector_Factory
import com.galvedex.android.feature.econsent.abad.viewer.TangleAppScope_VMInject_Module_Provide_AbadViewerViewModelKeyFactory
import com.galvedex.android.feature.econsent.abad.viewer.TangleViewModelScope_VMInject_Module_Companion_Provide_AbadViewerViewModelFactory
import com.galvedex.android.feature.econsent.di.`EconsentSingletonModule_ProvidesAbadRepo$legacy_public_releaseFactory`
import com.galvedex.android.feature.econsent.econsent.esignature.TangleAppScope_VMInject_Module_Provide_EconsentSignatureViewModelKeyFactory
import com.galvedex.android.feature.econsent.econsent.esignature.TangleViewModelScope_VMInject_Module_Companion_Provide_EconsentSignatureViewModelFactory
import com.galvedex.android.feature.econsent.repo.TangleAppScope_VMInject_Module_Provide_EconsentViewModelKeyFactory
import com.galvedex.android.feature.econsent.repo.TangleViewModelScope_VMInject_Module_Companion_Provide_EconsentViewModelFactory
import com.galvedex.android.touring.experimentation.TourFeatureFlags
import com.galvedex.android.webservices.AppConfiguration
import com.galvedex.android.webservices.di.UriProviderModule_ProvidesAbadUriProviderFactory
import com.galvedex.android.webservices.di.UriProviderModule_ProvidesOAuthUriProviderFactory
import com.galvedex.android.feature.notifications.di.NotificationsModule
import com.galvedex.android.feature.notifications.di.NotificationsModule_ProvidesNotificationStateManagerFactory
import com.galvedex.android.feature.notifications.manager.ZNotificationProvider
import com.galvedex.android.feature.notifications.urbanairship.UrbanAirshipClientManager
import com.galvedex.android.feature.savehomes.di.SaveHomesSingletonModule
import com.galvedex.android.feature.savehomes.di.SaveHomesSingletonModule_ProvidesFavoriteHomesManagerFactory
import com.galvedex.android.feature.savehomes.di.SaveHomesUseCaseModule_ProvidesFavoriteHomesManagerImplicitClaimHomeUseCaseFactory
import com.galvedex.android.feature.savehomes.manager.FavoriteHomesManagerImplicitClaimHomeUseCase
import com.galvedex.android.feature.savehomes.manager.HomeTrackerSaveHomesInterface
import com.galvedex.android.feature.savehomes.manager.HomeTrackerSaveHomesManager
import com.galvedex.android.feature.savehomes.ui.hometracker.SavedHomesListAdapter
import com.galvedex.android.feature.savehomes.ui.hometracker.SavedHomesListFragment
import com.galvedex.android.feature.claimhome.yourhomes.TangleAppScope_VMInject_Module_Provide_ClaimYourHomeViewModelKeyFactory
import com.galvedex.android.feature.claimhome.yourhomes.TangleViewModelScope_VMInject_Module_Companion_Provide_ClaimYourHomeViewModelFactory
import com.galvedex.android.features.zillow.account.screen.impl.AccountScreenNavigationImpl
import com.galvedex.android.features.zillow.account.screen.pub.AccountScreenNavigation
import com.galvedex.android.financialresumedata.FinancialResumeRepository
import com.galvedex.android.home.search.filter.database.HomeSearchFilterRepository
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.notifications.NotificationManagerInterface
import com.galvedex.android.notifications.NotificationPreferences
import com.galvedex.android.notifications.UrbanAirshipClientInjector
import com.galvedex.android.re.ui.onboarding.notifications.PushNotificationPermissionTracker
import com.galvedex.android.re.ui.onboarding.notifications.PushNotificationPermissionTrackerImpl_Factory
import com.galvedex.android.re.ui.onboarding.notifications.TangleAppScope_VMInject_Module_Provide_PushNotificationPermissionViewModelKeyFactory
import com.galvedex.android.re.ui.onboarding.notifications.TangleViewModelScope_VMInject_Module_Companion_Provide_PushNotificationPermissionViewModelFactory
import com.galvedex.android.font.FontManager
import com.galvedex.android.image.loading.ZillowImageLoader
import com.galvedex.android.ui.base.homeslistscreen.DisclaimerViewInjector
import com.galvedex.android.ui.base.di.AdjustInterfaceInjector
import com.galvedex.android.ui.base.di.UIZillowInjectors
import com.galvedex.android.re.ui.di.UIRealEstateInjectors
import com.galvedex.android.feature.app.settings.di.AppSettingsGraph
import com.galvedex.android.ui.base.AppConfigInitializable
import com.galvedex.android.initialization.EagerlyInitialized
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.galvedex.android.webservices.ZillowWebServiceClient_Factory
import com.galvedex.android.re.ui.initialization.SortOrderUtilInitializable
import com.galvedex.android.re.ui.tagging.PropertyTagManager
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface
import com.galvedex.android.ui.base.auth.google.GoogleClient
import com.galvedex.android.ui.base.initialization.AccessibilityInitializable_Factory
import com.galvedex.android.ui.base.initialization.AppCompatDelegateInitializable_Factory
import com.galvedex.android.ui.base.initialization.CoilIntegration_Factory
import com.galvedex.android.ui.base.session.SessionManager
import com.galvedex.android.util.Logger
import com.zg.android.monitoring.ZgTelemetry
import com.galvedex.android.ui.base.AppConfigInitializable_Factory
import com.galvedex.android.webservices.clientconfig.ClientConfigurationApi
import com.galvedex.android.webservices.clientconfig.RetrofitClientConfigurationApi
import com.galvedex.android.webservices.di.host.WebHost
import com.galvedex.android.webservices.di.ZillowIdInjector
import com.galvedex.android.re.ui.util.SurveyLauncher
import com.galvedex.android.ui.base.util.SurveyManager
import com.galvedex.android.webservices.survey.RetrofitSurveyApi
import com.galvedex.android.re.ui.homedetailsscreen.PersonalNoteActivity
import com.galvedex.android.re.ui.homedetailsscreen.PersonalNoteActivity_MembersInjector
import com.galvedex.android.webservices.hdp.propertynote.PropertyNoteApi
import com.galvedex.android.webservices.hdp.propertynote.RetrofitPropertyNoteApi
import com.galvedex.android.webservices.AndroidIdProvider
import com.galvedex.android.webservices.impl.AndroidIdProviderImpl
import com.galvedex.android.font.FontManagerInjector
import com.galvedex.android.font.FontManagerInterface
import com.galvedex.android.playservices.GooglePlayServicesCompatibility
import com.galvedex.android.propertysearch.PropertySearchApiController
import com.galvedex.android.navigation.android.impl.NavigationManagerImpl_Factory
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.re.ui.REUILibraryApplication
import com.galvedex.android.re.ui.analytics.AdjustInterfaceImpl
import com.galvedex.android.re.ui.controller.TabLayoutKotlinHelper
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.re.ui.homes.HomesListFragment
import com.galvedex.android.ui.base.ImageResolution
import com.galvedex.android.ui.base.managers.viewedstate.ViewedStateManager
import com.galvedex.android.ui.base.mappable.adapter.HomeInfoView
import com.galvedex.android.ui.base.mappable.adapter.HomeInfoViewInjector
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem_MembersInjector
import com.galvedex.android.feature.ads.AdManager
import com.galvedex.android.ui.base.managers.ads.AdManagerInterface
import com.galvedex.android.re.ui.homes.SearchFilterManager
import com.galvedex.android.re.ui.homes.SearchFilterManager_Factory
import com.galvedex.android.re.ui.mds.MobileDeviceServiceImpl_Factory
import com.galvedex.android.re.ui.savedhomes.SavedHomesNotificationsModel
import com.galvedex.android.re.ui.savedhomes.SavedHomesRepository
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchManager
import com.galvedex.android.recent.search.database.RecentSearchRepository
import com.galvedex.android.ui.search.SuggestedSearchesComponent
import com.galvedex.android.ui.search.di.SearchModule
import com.galvedex.android.ui.search.di.SearchModule_ProvideSuggestedSearchesManagerInterfaceFactory
import com.galvedex.android.ui.base.search.SearchDialogFragment
import com.galvedex.android.ui.base.search.SearchDialogFragment_MembersInjector
import com.galvedex.android.ui.base.search.Tangle_SearchDialogFragmentInjector_Factory
import com.galvedex.android.ui.search.SuggestedSearchesManager
import com.galvedex.android.ui.search.SuggestedSearchesManager_MembersInjector
import com.galvedex.android.webservices.api.autocomplete.ZGGraphAutoCompleteApi
import com.galvedex.android.re.ui.SaveSearchUtil
import com.galvedex.android.re.ui.SaveSearchUtilInterface
import com.galvedex.android.re.ui.onboarding.OnboardingComponent
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchesNotificationsModel
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchesRepository_Factory
import com.galvedex.android.re.ui.updates.UpdatesTabInjector
import com.galvedex.android.re.ui.viewmodel.SavedHomesViewModel
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.reporting.LogErrorReporter
import com.galvedex.android.hiddenhomes.HiddenHomesInterface
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.di.ZillowBaseApplicationModule_ProvideLoginManagerInterfaceFactory
import com.galvedex.android.ui.base.di.ZillowBaseApplicationModule_ProvidesAppCoroutineScopeFactory
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface
import com.galvedex.android.ui.base.mds.MobileDeviceServiceInterface
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.util.FeatureUtil
import com.galvedex.android.ui.base.propertysearch.HomeLookupApiController
import com.galvedex.android.di.ImxComponent
import com.galvedex.android.di.TangleAppScope_VMInject_Module_Provide_ImxComponentContainerKeyFactory
import com.galvedex.android.di.TangleViewModelScope_VMInject_Module_Companion_Provide_ImxComponentContainerFactory
import com.galvedex.android.di.UiControlsSingletonModule
import com.galvedex.android.di.UiControlsSingletonModule_ProvidesCurrencyFormatterFactory
import com.galvedex.android.experimentation.legacy.FeatureUtilInitializable_Factory
import com.galvedex.android.experimentation.legacy.RemoteConfigManager_Factory
import com.galvedex.android.experimentation.legacy.di.LegacyExperimentationModule
import com.galvedex.android.experimentation.legacy.di.LegacyExperimentationModule_ProvidesAbTestManagerFactory
import com.galvedex.android.experimentation.legacy.di.LegacyExperimentationModule_ProvidesFeatureUtilFactory
import com.galvedex.android.experimentation.legacy.di.RemoteConfigInjector
import com.galvedex.android.experimentation.legacy.di.RemoteConfigManagerInjector
import com.galvedex.android.ui.formatters.CurrencyFormatter
import com.galvedex.android.util.MissingAbTestNameUtility
import com.galvedex.android.util.ResourceManager
import com.galvedex.android.util.ResourceManager_Factory
import com.galvedex.android.util.di.UtilSingletonModule_ProvidePreferenceUtilFactory
import com.galvedex.android.util.di.UtilSingletonModule_ProvidesAbTestManagerFactory
import com.galvedex.android.util.di.UtilSingletonModule_ProvidesFeatureUtilFactory
import com.galvedex.android.util.di.UtilSingletonModule_ProvidesMissingAbTestNameUtilityFactory
import com.galvedex.android.util.ABTestManager
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.util.RemoteConfigManager
import com.galvedex.android.util.appInfo
import com.galvedex.android.util.split.ZGFeatureFlagManager
import com.galvedex.android.webservices.DeviceNameProvider
import com.galvedex.android.webservices.auth.ProDataApi
import com.galvedex.android.webservices.auth.RetrofitProDataApi
import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.savedsearch.SyncSavedSearchesType
import com.galvedex.android.webservices.UriProvider
import com.galvedex.android.webservices.api.queryunderstanding.ZGGraphQueryUnderstandingApi
import com.galvedex.android.webservices.di.UriProviderModule
import com.galvedex.android.webservices.di.UriProviderModule_ProvidesGdpGraphUriProviderFactory
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.impl.di.ZillowApolloModule
import com.galvedex.android.webservices.gql.impl.di.ZillowApolloModule_ProvidesGdpApolloClientFactory
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi
import com.galvedex.android.webservices.push.MobileDeviceApi
import com.galvedex.android.webservices.push.PushRegistrationApi
import com.galvedex.android.webservices.push.RetrofitMobileDeviceApi
import com.galvedex.android.webservices.push.RetrofitPushRegistrationApi
import com.galvedex.android.webservices.savedhomes.FavoritePropertyApi
import com.galvedex.android.webservices.savedhomes.RetrofitFavoritePropertyApi_Factory
import com.galvedex.android.webservices.savedsearch.RetrofitSaveSearchNotificationApiV2_Factory
import com.galvedex.android.webservices.savedsearch.SaveSearchNotificationApi
import com.zg.android.auth.impl.ZgAuthOkHttpInterceptor
import com.zg.android.auth.impl.token.SignInStandInStepUpAuthRepository
import com.zg.android.auth.impl.token.ZgAuthTokenRepository
import com.zg.android.auth.impl.token.ZgAuthTokenRepositoryImpl
import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.illuminate.featureflag.DefaultInboxFeature_Factory
import com.galvedex.android.illuminate.featureflag.InboxFeature
import com.galvedex.android.zglinks.experimentation.GlobalSearchZGLinkExperimentProvider
import com.galvedex.android.zglinks.experimentation.GlobalSearchZGLinkExperimentProviderImpl_Factory
import com.galvedex.android.zglinks.handlers.GlobalSearchZGLinkHandler_Factory
import com.galvedex.android.zglinks.handlers.ZGLinkHandler
import com.galvedex.android.zglinks.handlers.di.InboxFeatureZGLinkHandler_Factory
import com.galvedex.android.zglinks.handlers.di.ZGLinkHandlersModule
import com.galvedex.android.zglinks.handlers.di.ZGLinkHandlersModule_BindZGLinkHandlersFactory
import com.galvedex.android.zglinks.registry.ZGLinksRegistry
import com.galvedex.android.zglinks.registry.ZGLinksRegistry_Factory
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import dagger.internal.Providers
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import okhttp3.HttpUrl.Companion.toHttpUrl
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.protobuf.ProtoConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import tangle.inject.internal.TangleInjector
import tangle.inject.internal.TangleInjectorComponent
import tangle.viewmodel.internal.TangleViewModelComponent
import tangle.viewmodel.internal.TangleViewModelMapSubcomponent

/**
 * The app's singleton component, written by hand in the shape Dagger would generate: each binding
 * comes from the generated factory or module in the tree, and app-wide ones are wrapped in
 * [DoubleCheck] (see [singleton]) so one instance is shared. The application creates it once ([create]) and hands
 * it out to Hilt's `EntryPoints` (as `GeneratedComponentManager.generatedComponent()`), to
 * `Injector.injector` (as `Injector.ComponentHolder.component`) and to `TangleGraph`; each casts it
 * to the entry point it asks for, so it implements each entry point used on the way from the app's start.
 *
 * Hilt activities reach their activity and fragment components through it: [retainedComponentBuilder]
 * starts the [ZillowActivityRetainedComponent] -> [ZillowActivityComponent] -> [ZillowFragmentComponent]
 * chain that `ActivityComponentManager` and `FragmentComponentManager` walk.
 *
 * Some entry points are `internal` to their module, which a component that Anvil merges still implements.
 */
@Suppress("EXPOSED_SUPER_INTERFACE")
class ZillowAppComponent private constructor(application: ZillowBaseApplication) :
    GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    TangleInjectorComponent,
    TangleViewModelComponent,
    TabLayoutKotlinHelper.TabLayoutControllerKotlinHelperEntryPoint,
    com.galvedex.android.feature.claimhome.di.ClaimHomeInjector,
    SearchFilterManager.SearchFilterManagerInjector,
    com.galvedex.android.home.search.filter.pills.ui.SearchFilterPills.Injector,
    HomeUpdateManager.HomeUpdateManagerInjector,
    HomesListFragment.HomesListInjector,
    HomeMapItem.HomeMapItemInjector,
    com.galvedex.android.hdp.affordability.ui.impl.viewmodel.PersonalizedPaymentInjector,
    com.galvedex.android.hdp.affordability.ui.impl.viewmodel.MonthlyCostCalculatorInjector,
    HomeInfoViewInjector,
    LoginManager.Injector,
    UrbanAirshipClientInjector,
    SavedSearchManager.SavedSearchManagerInjector,
    SuggestedSearchesComponent,
    UpdatesTabInjector,
    SavedHomesViewModel.SavedHomesViewModelInjector,
    com.galvedex.android.ui.base.mappable.adapter.PropertyCardAdapter.PropertyCardAdapterInjector,
    RemoteConfigInjector,
    RemoteConfigManagerInjector,
    FontManagerInjector,
    DisclaimerViewInjector,
    AdjustInterfaceInjector,
    ZGLinksRegistry.Injector,
    UIZillowInjectors,
    ZillowIdInjector,
    UIRealEstateInjectors,
    com.galvedex.android.miso.impl.upsell.MisoUpsellEntryPoint,
    com.galvedex.android.re.ui.updates.UpdatesTabComposeFragment.NavigationInjector,
    com.galvedex.android.webservices.di.ZillowWebHostInjector,
    OnboardingComponent,
    AppSettingsGraph.Holder,
    ImxComponent.Parent,
    com.galvedex.android.ctaprovider.CtaProviderSingletonEntryPoint,
    com.galvedex.android.upsell.provider.pub.di.UpsellComposableEntryPoint,
    com.galvedex.android.miso.upsell.pub.MisoComposableEntryPoint,
    com.callano.android.touring.form.contactagent.di.ContactAgentFormParent,
    com.galvedex.android.re.ui.util.ZgTourInjector,
    com.galvedex.android.tourfeedback.impl.ui.TourFeedbackInjector,
    com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel.MyAgentInlineContactAgentFormInjector,
    com.galvedex.android.touring.myagent.infocard.viewmodel.MyAgentInfoCardViewModelInjector,
    com.galvedex.android.touring.myagent.tourform.inline.viewmodel.MyAgentInlineTourFormInjector,
    com.galvedex.android.inbox.InboxTabFragment.SatelliteInjector,
    com.galvedex.android.messaging.impl.ui.screens.gatekeeper.GatekeeperInjector,
    com.galvedex.android.backstackbuilder.RentalLinkIntentProviders,
    com.galvedex.android.renterhub.impl.ui.ContactedRentalsComposeActivity.Injector,
    com.galvedex.android.backstackbuilder.TourLinkIntentProviders,
    com.galvedex.android.debug.DebugServerPreferenceActivityInjector,
    com.galvedex.android.feature.savehomes.di.SavedHomesInjector,
    com.galvedex.android.feature.savehomes.ui.hometracker.SavedHomesTrackerViewModel.SavedHomesTrackerInjector,
    com.galvedex.android.feature.savehomes.viewmodel.PropertyTagViewModel2.PropertyTagViewModel2Injector,
    com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher.Injector,
    com.galvedex.android.re.ui.homedetailsscreen.di.HdpComposeViewModelSubComponent.Parent,
    com.galvedex.android.touring.submitflow.ui.SubmitFlowInjector,
    REUILibraryApplication.TemplateWebViewInjector,
    com.galvedex.android.di.UICoreInjectors,
    com.galvedex.android.webservices.di.ZillowDeviceInjector {

    // Hands out the one application object given to the constructor on every get. It is typed as
    // ZillowBaseApplication for the bindings that read its own members (analytics, imageLoader,
    // syncSavedSearchesType).
    private val applicationProvider: Provider<ZillowBaseApplication> = InstanceFactory.create(application)

    // The same application object, typed as android.app.Application for the factories whose
    // parameters take the platform type. Both providers return this one instance.
    private val androidApplicationProvider: Provider<Application> = InstanceFactory.create(application)

    // Scoped, so the BuildInfo built on first get is shared by every factory given this provider.
    // That includes the activity component's ClaimYourHomeViewBinder factory, which gets the
    // provider through buildInfoProvider().
    private val buildInfoProvider: Provider<BuildInfo> =
        singleton(Provider { BuildInfo(androidApplicationProvider.get()) })

    // Unscoped: each get reads the application's analytics property again, so consumers get the
    // object the application holds at that moment.
    internal val analyticsProvider: Provider<ZillowAnalyticsInterface> =
        Provider { applicationProvider.get().analytics }

    // Unscoped: each get asks PreferenceManager for the application's default preferences. The URI
    // providers and ResourceManager receive this provider.
    private val sharedPreferencesProvider: Provider<SharedPreferences> =
        Provider { PreferenceManager.getDefaultSharedPreferences(applicationProvider.get()) }

    // The generated factory is a javax.inject.Provider. asDagger adapts it to Dagger's Provider
    // without scoping, so each get runs the module's method again.
    internal val loginManagerProvider: Provider<LoginManagerInterface> =
        ZillowBaseApplicationModule_ProvideLoginManagerInterfaceFactory(applicationProvider).asDagger()

    // Scoped, so every holder of this provider shares the one CoroutineScope that the module's
    // method returns on first get.
    val appCoroutineScopeProvider: Provider<CoroutineScope> =
        singleton(Provider { ZillowBaseApplicationModule_ProvidesAppCoroutineScopeFactory.providesAppCoroutineScope() })

    // One DefaultCoroutineDispatcherProvider, created with the component rather than on first get;
    // InstanceFactory returns it on each get.
    private val dispatcherProvider: Provider<CoroutineDispatcherProvider> =
        InstanceFactory.create(DefaultCoroutineDispatcherProvider())

    // Scoped: the AndroidIdProviderImpl is created on the first androidIdProvider() call and
    // reused afterwards.
    private val androidIdProvider: Provider<AndroidIdProvider> =
        singleton(Provider { AndroidIdProviderImpl(androidApplicationProvider.get()) })

    // One LogErrorReporter, created at construction. InstanceFactory returns it to errorReporter
    // and to each factory given this provider.
    private val errorReporterProvider: Provider<ErrorReporter> = InstanceFactory.create(LogErrorReporter())

    /** Flags answer from Split's treatments for the app's attributes (the flag default until Split is ready). */
    private val featureFlagManagerProvider: Provider<FeatureFlagManager> =
        singleton(Provider { FeatureFlagManager { trialName -> ZGFeatureFlagManager.getTreatment(trialName, appInfo) } })

    // The single GDP Graph UriProvider. The Apollo client, PropertySearchApiController, the
    // Retrofit host check, the touring client's URL and webHost all read this one object, so they
    // follow the same host setting.
    private val gdpGraphUriProvider: Provider<UriProvider> = singleton(
        UriProviderModule_ProvidesGdpGraphUriProviderFactory.create(UriProviderModule(), sharedPreferencesProvider)
    )

    // Built on first get through the module, from the shared URI provider and dispatchers. The
    // builder provider hands the module a new ApolloClient.Builder on each get.
    private val apolloClientProvider: Provider<ZillowApolloClient> = singleton(
        ZillowApolloModule_ProvidesGdpApolloClientFactory.create(
            ZillowApolloModule(),
            gdpGraphUriProvider,
            Provider { ApolloClient.Builder() },
            dispatcherProvider
        )
    )

    /** The app's ZG Graph client (`<gdp host>/graphql/`), for the queries of the screens it serves. */
    val gdpApolloClientProvider: Provider<ZillowApolloClient> get() = apolloClientProvider

    /** The seller questionnaire's (MISO) answers: kept in its Room database and sent to ZG Graph. */
    private val questionnaireLocalRepositoryProvider = singleton(com.galvedex.android.miso.questionnaire.data.repository.persistence.QuestionnaireLocalRepository_Factory.create(
        singleton(com.galvedex.android.miso.questionnaire.data.repository.persistence.QuestionnaireDatabaseModule_ProvidesQuestionnaireDatabaseFactory.create(androidApplicationProvider))))
    // Unscoped: a new AnswersMapToJsonConverter on each get.
    private val answersMapToJsonConverterProvider = Provider { com.galvedex.android.miso.questionnaire.data.repository.AnswersMapToJsonConverter() }
    // Public, so code outside this class can pass it on. The generated factory is unscoped, so
    // each get builds a new use case over the one scoped local repository.
    val storePersistedQuestionnaireEntityUseCaseProvider = com.galvedex.android.miso.questionnaire.data.repository.persistence.StorePersistedQuestionnaireEntityUseCase_Factory.create(questionnaireLocalRepositoryProvider, answersMapToJsonConverterProvider)
    // The read side of the same pair: a new use case per get over the same scoped repository and
    // the same converter provider. Stored and read entities therefore go through one database.
    val getPersistedQuestionnaireEntityUseCaseProvider = com.galvedex.android.miso.questionnaire.data.repository.persistence.GetPersistedQuestionnaireEntityUseCase_Factory.create(questionnaireLocalRepositoryProvider, answersMapToJsonConverterProvider)
    // Scoped, so the analytics mapper below and MisoQuestionnaireBindings receive the same
    // configuration store.
    val questionnaireConfigurationStoreProvider = singleton(com.galvedex.android.miso.questionnaire.impl.QuestionnaireConfigurationStore_Factory.create())
    // Unscoped: each get builds a new mapper with a new QuestionnaireAnalyticsImpl and
    // TimeStampUtility. These wrap the current analytics interface and the one configuration
    // store.
    private val questionnaireAnalyticsMapperProvider = Provider {
        com.galvedex.android.miso.questionnaire.impl.analytics.QuestionnaireAnalyticsMapper(
            com.galvedex.android.miso.questionnaire.analytics.impl.QuestionnaireAnalyticsImpl(analyticsProvider.get()),
            questionnaireConfigurationStoreProvider.get(), com.galvedex.android.miso.questionnaire.analytics.extensions.TimeStampUtility())
    }
    // Each get builds a new UpsertAnswersUseCase and a new remote repository. The remote
    // repository's factory resolves the dispatcher, mapper and app Apollo client from their
    // providers when it creates the repository.
    val upsertAnswersUseCaseProvider = Provider {
        com.galvedex.android.miso.questionnaire.impl.usecase.UpsertAnswersUseCase(dispatcherProvider.get(),
            com.galvedex.android.miso.questionnaire.data.repository.UpsertAnswersRemoteRepository_Factory.create(dispatcherProvider, questionnaireAnalyticsMapperProvider, apolloClientProvider).get())
    }

    /**
     * The touring forms' GraphQL client: each request goes to the GDP host setting of the moment
     * it is sent. [create] hands it to [ZgTour].
     */
    private val zgTourApolloClient: ApolloClient = run {
        // A function, not a string, so it reads the URI provider again at each call. Worked
        // example: a uri of H/ and a uri of H both give H/graphql/, because trimEnd drops trailing
        // slashes before the suffix is added.
        val graphQlUrl = { gdpGraphUriProvider.get().uri.trimEnd('/') + "/graphql/" }
        // The builder gets the URL current at construction. The interceptor below replaces it on
        // every request, so a host change after start still reaches the new host.
        ApolloClient.Builder()
            .serverUrl(graphQlUrl())
            .addHttpInterceptor(object : HttpInterceptor {
                // Replaces only the URL of the outgoing request, keeping its method, headers and
                // body, then passes the request down the chain.
                override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain): HttpResponse =
                    chain.proceed(request.newBuilder(url = graphQlUrl()).build())
            })
            .build()
    }

    /** The touring forms' GraphQL repo, over what [ZgTour] holds. */
    val zgTourZgGraphGqlRepoProvider: Provider<ZgTourZgGraphGqlRepo> = singleton(
        ZgTourSingletonModule_ProvidesZgTourZgGraphGqlRepoFactory.create(ZgTourSingletonModule(), Provider { ZgTour })
    )

    /** The tour list's repository (`touring.managetours`), over the touring GraphQL client. */
    val manageTourListRepositoryProvider: Provider<com.galvedex.android.touring.managetours.impl.data.repository.ManageTourListRepository> =
        singleton(Provider { ManageToursBindings.manageTourListRepository(zgTourApolloClient, dispatcherProvider.get()) })

    /** What the contact-agent form takes from the app ([com.callano.android.touring.form.contactagent.di.ContactAgentFormParent]). */
    override val tourFeatureFlags: com.galvedex.android.touring.experimentation.TourFeatureFlags
        get() = com.galvedex.android.touring.experimentation.TourFeatureFlags(featureFlagManagerProvider.get())

    // Scoped: inlineModuleRepo, the confirmation ViewModel's factory and tourFormTangleInjectors
    // all receive this provider, so they share one InlineModuleRepo.
    private val inlineModuleRepoProvider: Provider<com.callano.android.touring.form.di.InlineModuleRepo> =
        singleton(Provider { com.callano.android.touring.form.di.InlineModuleRepo() })

    // Reads the scoped provider, so every access returns the same repo.
    override val inlineModuleRepo: com.callano.android.touring.form.di.InlineModuleRepo
        get() = inlineModuleRepoProvider.get()

    // The touring repo singleton, built on first access through the module over the ZgTour object
    // that create configures.
    override val zgTourZgGraphGqlRepo: ZgTourZgGraphGqlRepo
        get() = zgTourZgGraphGqlRepoProvider.get()

    /** What the touring forms' launch data reads from the app ([com.galvedex.android.re.ui.util.ZgTourInjector]). */
    override fun getZillowCookieManager(): ZillowCookieManager = WebViewZillowCookieManager(webHost.uri, webHost.uri)

    // ZgTour is an object, so this returns the one instance that create configures.
    override fun zgTour(): ZgTour = ZgTour

    // The scoped manager. Its lambda asks ZGFeatureFlagManager for the treatment at each lookup,
    // so answers follow Split's current state.
    override fun featureFlagManager(): FeatureFlagManager = featureFlagManagerProvider.get()

    // Unscoped: each call runs the module's factory again over the application.
    override fun getLoginManagerInterface(): LoginManagerInterface = loginManagerProvider.get()

    /** The submit flow's repository ([com.galvedex.android.touring.submitflow.ui.SubmitFlowInjector]), over its converters' factories. */
    override val submitFlowRepo: com.galvedex.android.submitflow.repo.SubmitFlowRepo
        get() = SubmitFlowBindings.submitFlowRepo(zgTourZgGraphGqlRepo)

    // The return type is less visible than this override, and the suppression lets it compile.
    // sellerUpsell is declared further down, but it is read only when this method is called.
    @Suppress("EXPOSED_FUNCTION_RETURN_TYPE")
    override fun getMisoUpsellViewModelFactory(): MisoUpsellViewModel.Factory = sellerUpsell.misoUpsellViewModelFactory.get()

    /**
     * Built with the component (not on first use) so that it has followed the activity lifecycle
     * from the app's start and knows the resumed activity when a navigation comes.
     */
    private val activityProvider: Provider<ActivityProvider> =
        InstanceFactory.create(ForegroundActivityProvider(application))

    /** One navigator for the process; it acts on whichever activity is in the foreground. */
    internal val navigationManagerProvider: Provider<NavigationManager> = run {
        // The generated factory is created once, so the singleton below wraps one factory over
        // activityProvider.
        val navigationManagerImplFactory = NavigationManagerImpl_Factory.create(activityProvider)
        // The lambda narrows NavigationManagerImpl to its interface, and DoubleCheck keeps the
        // first instance.
        singleton(Provider<NavigationManager> { navigationManagerImplFactory.get() })
    }

    /**
     * The messaging library's repository: its listingConversation calls go through the app's REST
     * client (host setting and access token), read with Gson as the library's models are plain
     * Kotlin classes; its conversations are kept in [SatelliteLibrary]'s database.
     */
    override val satelliteRepositoryProvider: Provider<com.galvedex.satellite.data.SatelliteRepository> = singleton(Provider {
        // Reuses the app Retrofit's base URL and call factory, which is its OkHttpClient with the
        // auth and host-rewrite interceptors. Messaging requests therefore follow the same host
        // setting and access token.
        val rest = retrofitProvider.get()
        // A separate Retrofit instance, because the app's instance registers Scalars, Proto and
        // Moshi converters, while this one registers only Gson.
        val retrofit = Retrofit.Builder().baseUrl(rest.baseUrl()).callFactory(rest.callFactory())
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create()).build()
        // SatelliteLibrary.satelliteDatabase is read when this lambda first runs, not at
        // construction; create initializes SatelliteLibrary right after the constructor.
        com.galvedex.satellite.data.SatelliteRepository(
            com.galvedex.satellite.data.remote.MessageAPI(retrofit), com.galvedex.satellite.SatelliteLibrary.satelliteDatabase, null
        )
    })

    /** Messaging's gatekeeper and the view models Tangle builds for it. */
    private val messaging = MessagingBindings(satelliteRepositoryProvider, loginManagerProvider, featureFlagManagerProvider, appCoroutineScopeProvider)
    // Delegates to MessagingBindings, which is built at construction from the providers declared
    // above it.
    override val gatekeeperViewModelFactory get() = messaging.gatekeeperViewModelFactory

    /** The messaging screens (inbox, conversation) over the messaging library's repository, let in by the gatekeeper. */
    override val messagingNavigation: com.galvedex.android.messaging.pub.MessagingNavigation =
        com.galvedex.android.messaging.impl.MessagingNavigationImpl(
            satelliteRepositoryProvider, navigationManagerProvider, messaging.gatekeeperLogicFactory, loginManagerProvider
        )

    /** The settings screens' bindings: their navigations, the profile manager and their ViewModels. */
    override val appSettingsGraph: AppSettingsGraph =
        AppSettingsGraph(
            androidApplicationProvider, analyticsProvider, navigationManagerProvider, loginManagerProvider,
            Provider { notificationManagerProvider.get() }, featureFlagManagerProvider, appCoroutineScopeProvider,
            Provider { retrofitProvider.get() }, Provider { shouldQueueProvider.get() }
        )

    // Prefers the instance that ZillowLocationManager.getInstance() returns, so this component and
    // the screens that call getInstance share one manager. It builds its own manager only when
    // getInstance gives null.
    private val locationManagerProvider: Provider<ZillowLocationManager> =
        singleton(Provider { ZillowLocationManager.getInstance() ?: ZillowLocationManager(applicationProvider.get()) })

    // Runs in declaration order: after the fields above are set and before the fields below.
    // locationManagerProvider therefore already exists here but has not yet created anything.
    init {
        // The app's location manager is made at start, for this application: screens such as the self-tour's unlock
        // screen read it through ZillowLocationManager.getInstance().
        ZillowLocationManager(application)
    }

    // Scoped: the search filter manager and the saved search manager share one filter repository.
    private val homeSearchFilterRepositoryProvider: Provider<HomeSearchFilterRepository> =
        singleton(Provider { HomeSearchFilterRepository(applicationProvider.get(), dispatcherProvider.get()) })

    // Scoped, over the shared Apollo client; the search filter manager is its one consumer in this
    // component.
    private val financialResumeRepositoryProvider: Provider<FinancialResumeRepository> =
        singleton(Provider { FinancialResumeRepository(apolloClientProvider.get()) })

    // The concrete SearchFilterManager singleton. searchFilterManager() returns it as the class,
    // and searchFilterManagerInterfaceProvider returns it as its interface.
    private val searchFilterManagerProvider: Provider<SearchFilterManager> = singleton(
        SearchFilterManager_Factory.create(
            buildInfoProvider,
            dispatcherProvider,
            homeSearchFilterRepositoryProvider,
            financialResumeRepositoryProvider,
            loginManagerProvider,
            featureFlagManagerProvider
        )
    )

    // Unscoped view of the singleton above. Every get returns the same SearchFilterManager typed
    // as the interface, so class and interface consumers share its state.
    private val searchFilterManagerInterfaceProvider: Provider<SearchFilterManagerInterface> =
        Provider { searchFilterManagerProvider.get() }

    // Scoped ClaimedHomesManager, built on first get from nine providers. claimHomeManagerProvider
    // exposes it as ClaimHomeManagerInterface.
    private val claimedHomesManagerProvider: Provider<ClaimedHomesManager> = singleton(
        ClaimedHomesManager_Factory.create(
            androidApplicationProvider,
            analyticsProvider,
            loginManagerProvider,
            locationManagerProvider,
            searchFilterManagerInterfaceProvider,
            dispatcherProvider,
            apolloClientProvider,
            buildInfoProvider,
            appCoroutineScopeProvider
        )
    )

    // Interface view of the same singleton, built the same way as
    // searchFilterManagerInterfaceProvider.
    private val claimHomeManagerProvider: Provider<ClaimHomeManagerInterface> =
        Provider { claimedHomesManagerProvider.get() }

    /** One repository for the process: it caches the list and listens to login and claim changes. */
    private val claimedHomesApiDataRepositoryProvider: Provider<ClaimedHomesApiDataRepository> = singleton(
        ClaimHomesSingletonModule_ProvideClaimedHomesApiDataRepositoryFactory(
            apolloClientProvider,
            errorReporterProvider,
            appCoroutineScopeProvider,
            dispatcherProvider,
            loginManagerProvider,
            claimHomeManagerProvider
        )
    )

    /** Unscoped, as its factory is: each request gets a new use case over the shared repository. */
    private val confirmedOrVerifiedClaimedHomeUseCaseProvider: Provider<ConfirmedOrVerifiedClaimedHomeUseCase> =
        ClaimHomesUseCaseModule_ProvidesConfirmedOrVerifiedClaimedHomeUseCaseFactory(claimedHomesApiDataRepositoryProvider).asDagger()

    // Scoped PreferenceUtil; FindNearestHomeToClaimViewModel's factory receives it.
    private val preferenceUtilProvider: Provider<PreferenceUtil> =
        singleton(UtilSingletonModule_ProvidePreferenceUtilFactory.create())

    // Unscoped ABTestManager binding; missingAbTestNameUtilityProvider below wraps it.
    internal val abTestManagerProvider: Provider<ABTestManager> =
        UtilSingletonModule_ProvidesAbTestManagerFactory.create(androidApplicationProvider).asDagger()

    // Scoped, although the ABTestManager provider it reads is not.
    internal val missingAbTestNameUtilityProvider: Provider<MissingAbTestNameUtility> =
        singleton(UtilSingletonModule_ProvidesMissingAbTestNameUtilityFactory.create(abTestManagerProvider))

    // Unscoped FeatureUtil from the util module.
    internal val featureUtilProvider: Provider<FeatureUtil> =
        UtilSingletonModule_ProvidesFeatureUtilFactory.create().asDagger()

    // One module instance, passed to both legacy factories below.
    private val legacyExperimentationModule = LegacyExperimentationModule()

    // The legacy FeatureUtil, unscoped. claimHomeUseCaseProvider, the favorites manager and
    // several feature bindings receive it.
    private val legacyFeatureUtilProvider: Provider<com.galvedex.android.experimentation.legacy.FeatureUtil> =
        LegacyExperimentationModule_ProvidesFeatureUtilFactory.create(legacyExperimentationModule)

    // Unscoped legacy ABTestManager. The app config initializable, the debug bindings and
    // onboarding receive this provider.
    internal val legacyAbTestManagerProvider: Provider<com.galvedex.android.experimentation.legacy.ABTestManager> =
        LegacyExperimentationModule_ProvidesAbTestManagerFactory.create(legacyExperimentationModule, androidApplicationProvider)

    /** One for the app: the config check fills it, the A/B screen reads it. */
    private val legacyMissingAbTestNameUtilityProvider: Provider<com.galvedex.android.experimentation.legacy.MissingAbTestNameUtility> =
        singleton(com.galvedex.android.experimentation.legacy.MissingAbTestNameUtility_Factory.create(legacyAbTestManagerProvider))

    // Scoped, so the instance that initializeFeatureState makes during create is the one that
    // remoteConfigManager returns later.
    private val legacyRemoteConfigManagerProvider: Provider<com.galvedex.android.experimentation.legacy.RemoteConfigManager> =
        singleton(RemoteConfigManager_Factory.create(androidApplicationProvider))

    // Scoped ResourceManager over the application and the default preferences. Template web views
    // and the app config initializable share it.
    internal val resourceManagerProvider: Provider<ResourceManager> =
        singleton(ResourceManager_Factory.create(androidApplicationProvider, sharedPreferencesProvider))

    // Unscoped: each get calls the module's provides method, passing the UiControlsSingletonModule
    // object itself.
    internal val currencyFormatterProvider: Provider<CurrencyFormatter> =
        Provider { UiControlsSingletonModule_ProvidesCurrencyFormatterFactory.providesCurrencyFormatter(UiControlsSingletonModule) }

    // Scoped. It holds the GDP URI provider rather than a fixed URL.
    private val propertySearchApiControllerProvider: Provider<PropertySearchApiController> =
        singleton(Provider { PropertySearchApiController(gdpGraphUriProvider.get()) })

    // Scoped client over the shared Apollo client. The home update manager, the homes-to-claim use
    // case and zgGraphQueryUnderstandingApi receive it.
    private val queryUnderstandingApiProvider: Provider<ZGGraphQueryUnderstandingApi> =
        singleton(Provider { ZGGraphQueryUnderstandingApi(apolloClientProvider.get()) })

    // HomeLookupApiController is passed as a value (an object), so InstanceFactory returns that
    // one instance.
    private val homeLookupApiProvider: Provider<HomeLookupApi> = InstanceFactory.create(HomeLookupApiController)

    // Unscoped: each get builds a new homes-to-claim use case from the four providers.
    private val homesToClaimUseCaseProvider = ClaimHomesUseCaseModule_ProvidesHomesToClaimUseCaseFactory(
        propertySearchApiControllerProvider,
        confirmedOrVerifiedClaimedHomeUseCaseProvider,
        queryUnderstandingApiProvider,
        homeLookupApiProvider
    ).asDagger()

    // Unscoped. Several bindings wrap it as Provider { claimHomeUseCaseProvider.get() }, so each
    // consumer gets its own use case over the shared claimed-homes repository.
    private val claimHomeUseCaseProvider = ClaimHomesUseCaseModule_ProvidesClaimHomeUseCaseFactory(
        loginManagerProvider,
        claimedHomesApiDataRepositoryProvider,
        legacyFeatureUtilProvider
    ).asDagger()

    // Unscoped use case over the foreground-activity provider and the login manager.
    private val claimHomeLoginUseCaseProvider = ClaimHomeLoginUseCase_Factory.create(activityProvider, loginManagerProvider)

    /** The app's home search: one for the process, so every screen sees the same last search. */
    internal val homeUpdateManagerProvider: Provider<HomeUpdateManagerInterface> = singleton(
        Provider<HomeUpdateManagerInterface> {
            // Built on first get. The filter manager, search controller and query client it takes
            // are all singletons, so it holds the same objects as other screens.
            HomeUpdateManager(searchFilterManagerInterfaceProvider.get(), propertySearchApiControllerProvider.get(), queryUnderstandingApiProvider.get())
        }
    )

    // Returns the scoped instance, so each caller sees the same search.
    override fun homeUpdateManager(): HomeUpdateManagerInterface = homeUpdateManagerProvider.get()
    // Delegates to HomeDetailsBindings' provider, which is read at call time.
    override fun templateWebViewFactory() = homeDetails.templateWebViewFactory.get()

    /** The template web views' resource store. */
    override fun inject(cacheableWebView: com.galvedex.android.ui.controls.CacheableWebView) =
        com.galvedex.android.ui.controls.CacheableWebView_MembersInjector.injectResourceManager(cacheableWebView, resourceManagerProvider.get())

    // Lazy: the UserAgentProvider is built on the first userAgentProvider call and returned on
    // later calls.
    private val userAgent by lazy { com.galvedex.android.webservices.UserAgentProvider(applicationProvider.get()) }

    /** The app's User-Agent, which the template's configuration carries. */
    override fun userAgentProvider() = userAgent

    // Scoped AdManager. adjustInterfaceProvider is declared below, which works because this lambda
    // runs only on first get.
    private val adManagerProvider: Provider<AdManagerInterface> = singleton(Provider<AdManagerInterface> {
        // The login manager goes in as dagger.Lazy, so it is resolved only when AdManager first
        // asks for it.
        AdManager(androidApplicationProvider.get(), buildInfoProvider.get(), dagger.Lazy { loginManagerProvider.get() },
            dispatcherProvider.get(), adjustInterfaceProvider.get())
    })

    override fun adManager(): AdManagerInterface = adManagerProvider.get()
    // Delegates to HomeDetailsBindings' hidden homes provider.
    override fun hiddenHomesManager(): HiddenHomesInterface = homeDetails.hiddenHomesManager.get()
    // Builds a new ShareUtils on each call, over the shared favorites manager and the current REUI
    // analytics.
    override fun shareUtils() = com.galvedex.android.re.ui.util.ShareUtils(
        favoriteHomeManagerProvider.get(), reuiAnalyticsInterface, buildInfoProvider.get(), loginManagerProvider.get())

    // Scoped AccountScreenNavigationImpl. The activity component's ClaimYourHomeViewBinder factory
    // and the Your Home screens receive this provider.
    internal val accountScreenNavigationProvider: Provider<AccountScreenNavigation> =
        singleton(Provider<AccountScreenNavigation> { AccountScreenNavigationImpl() })
    // Scoped filter screen navigation, given to the saved-search screens and
    // SavedSearchesEditActivity.
    internal val filterScreenNavigationProvider: Provider<com.galvedex.android.home.search.filter.FilterScreenNavigation> =
        singleton(Provider { com.galvedex.android.re.ui.homesfilterscreen.FilterScreenNavigationImpl() })

    // Scoped: one ShouldQueue(false) is shared by each Retrofit-based API built in this component.
    private val shouldQueueProvider: Provider<ShouldQueue> = singleton(Provider { ShouldQueue(false) })

    /** The OAuth tokens, kept on the device; empty until sign-in stores some. */
    private val zgAuthTokenRepositoryProvider: Provider<ZgAuthTokenRepository> =
        singleton(Provider<ZgAuthTokenRepository> { ZgAuthTokenRepositoryImpl(androidApplicationProvider.get()) })

    /** The app's HTTP client: each request without an Authorization header gets the stored access token. */
    private val okHttpClientProvider: Provider<OkHttpClient> = singleton(Provider {
        // Only the auth interceptor is added here. retrofitProvider derives its own client from
        // this one with newBuilder and appends the host rewrite, so the auth interceptor runs
        // first on those requests.
        OkHttpClient.Builder()
            .addInterceptor(
                ZgAuthOkHttpInterceptor(
                    zgAuthTokenRepositoryProvider.get(),
                    SignInStandInStepUpAuthRepository(),
                    featureFlagManagerProvider.get()
                )
            )
            .build()
    })

    /**
     * The app's REST client, on the host of the server settings. The client is built at start; a
     * request to the host of that time goes to the host the settings name when it is sent.
     */
    private val retrofitProvider: Provider<Retrofit> = singleton(Provider {
        // The host that the Retrofit base URL is fixed to, read once when this provider first
        // runs. A slash is appended because Retrofit base URLs must end with one.
        val builtHost = (gdpGraphUriProvider.get().uri + "/").toHttpUrl()
        // Converters are registered as Scalars, then Proto, then Moshi. Retrofit asks them in that
        // order, so strings and protobuf messages are handled before Moshi sees a type.
        Retrofit.Builder()
            .baseUrl(builtHost)
            .client(okHttpClientProvider.get().newBuilder().addInterceptor { chain ->
                val url = chain.request().url
                // The host setting at the moment of this request, read again each time.
                val host = (gdpGraphUriProvider.get().uri + "/").toHttpUrl()
                // Only requests to the built host and port are redirected; other requests pass
                // unchanged. Example: built for host A on port 443, with the setting now naming
                // http host B on port 8080. A call to A:443/x/y?q=1 goes to http B:8080/x/y?q=1,
                // keeping its path and query, while a call to host C is left untouched.
                chain.proceed(
                    if (url.host != builtHost.host || url.port != builtHost.port) chain.request()
                    else chain.request().newBuilder().url(url.newBuilder().scheme(host.scheme).host(host.host).port(host.port).build()).build()
                )
            }.build())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(ProtoConverterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create())
            .callbackExecutor(ContextCompat.getMainExecutor(androidApplicationProvider.get()))
            .build()
    })

    // The generated factory is created once. The singleton wraps it, so the API is built on first
    // get and typed as SaveSearchNotificationApi.
    private val saveSearchNotificationApiProvider: Provider<SaveSearchNotificationApi> = run {
        val factory = RetrofitSaveSearchNotificationApiV2_Factory.create(retrofitProvider, shouldQueueProvider)
        singleton(Provider<SaveSearchNotificationApi> { factory.get() })
    }

    // Scoped; it is passed to the notification manager's module factory.
    private val urbanAirshipClientManagerProvider: Provider<UrbanAirshipClientManager> =
        singleton(Provider { UrbanAirshipClientManager(androidApplicationProvider.get()) })

    /** The legacy web-service client; its account APIs sign in, register and reset passwords. */
    private val zillowWebServiceClientProvider: Provider<ZillowWebServiceClient> = singleton(
        ZillowWebServiceClient_Factory.create(
            androidApplicationProvider,
            Provider { buildInfoProvider.get().isDebuggable }.asDagger(),
            okHttpClientProvider,
        ),
    )

    // Scoped; create assigns it to LoginManager.proDataApi.
    private val proDataApiProvider: Provider<ProDataApi> =
        singleton(Provider<ProDataApi> { RetrofitProDataApi(retrofitProvider.get(), shouldQueueProvider.get()) })

    // Scoped push registration API, passed to the notification manager.
    private val pushRegistrationApiProvider: Provider<PushRegistrationApi> =
        singleton(Provider<PushRegistrationApi> { RetrofitPushRegistrationApi(retrofitProvider.get(), shouldQueueProvider.get()) })

    // Scoped: econsent, the mobile device service, the seller upsells and other bindings share one
    // InstallationIdProvider.
    private val installationIdProvider: Provider<InstallationIdProvider> =
        singleton(Provider { InstallationIdProvider(androidApplicationProvider.get()) })

    // Scoped: the ad manager, the mobile device service and adjustInterface() share it.
    private val adjustInterfaceProvider: Provider<ZillowAnalyticsInterface.AdjustInterface> =
        singleton(Provider<ZillowAnalyticsInterface.AdjustInterface> { AdjustInterfaceImpl(androidApplicationProvider.get()) })

    // Scoped device API; the mobile device service below is its only consumer.
    private val mobileDeviceApiProvider: Provider<MobileDeviceApi> =
        singleton(Provider<MobileDeviceApi> { RetrofitMobileDeviceApi(retrofitProvider.get(), shouldQueueProvider.get()) })

    /** Asks for the notification manager only when used: the manager itself is built with this service. */
    private val mobileDeviceServiceProvider: Provider<MobileDeviceServiceInterface> = run {
        // The factory is created once. The notification manager is passed through a lambda because
        // notificationManagerProvider is declared later, and the lambda reads it only when the
        // factory runs.
        val factory = MobileDeviceServiceImpl_Factory.create(
            androidApplicationProvider,
            Provider<NotificationManagerInterface> { notificationManagerProvider.get() },
            adjustInterfaceProvider,
            installationIdProvider,
            mobileDeviceApiProvider
        )
        // Scoped and typed as the interface; the factory above runs on first get.
        singleton(Provider<MobileDeviceServiceInterface> { factory.get() })
    }

    /** The app's one notification manager (NotificationsModule's binding, scoped to the app). */
    internal val notificationManagerProvider: Provider<NotificationManagerInterface> = singleton(
        NotificationsModule_ProvidesNotificationStateManagerFactory.create(
            NotificationsModule(),
            androidApplicationProvider,
            buildInfoProvider,
            urbanAirshipClientManagerProvider,
            Provider<BackStackBuilderInterface> { LauncherBackStackBuilder() },
            mobileDeviceServiceProvider,
            Provider { NotificationPreferences() },
            Provider { GooglePlayServicesCompatibility(androidApplicationProvider.get()) },
            loginManagerProvider,
            analyticsProvider,
            pushRegistrationApiProvider,
            Provider { ZNotificationProvider(androidApplicationProvider.get()) }
        )
    )

    // Unscoped: reads the application's setting on each get.
    private val syncSavedSearchesTypeProvider: Provider<SyncSavedSearchesType> =
        Provider { applicationProvider.get().syncSavedSearchesType }

    /** One for the process: it keeps the saved searches and their listeners. */
    private val savedSearchManagerProvider: Provider<SavedSearchManager> = singleton(Provider {
        // Built on first get. A new DeviceNameProvider is created here, and the notification
        // manager it receives is the scoped one.
        SavedSearchManager(
            notificationManagerProvider.get(),
            analyticsProvider.get(),
            loginManagerProvider.get(),
            dispatcherProvider.get(),
            homeSearchFilterRepositoryProvider.get(),
            syncSavedSearchesTypeProvider.get(),
            DeviceNameProvider(),
            saveSearchNotificationApiProvider.get()
        )
    })

    /** A single instance: it registers itself as a listener of the saved search manager. */
    private val savedSearchesNotificationsModelProvider: Provider<SavedSearchesNotificationsModel> = run {
        // The factory is created once over the scoped saved search manager. The repository it
        // builds is exposed through the SavedSearchesNotificationsModel interface.
        val factory = SavedSearchesRepository_Factory.create(
            savedSearchManagerProvider,
            loginManagerProvider,
            appCoroutineScopeProvider,
            buildInfoProvider,
            syncSavedSearchesTypeProvider
        )
        singleton(Provider<SavedSearchesNotificationsModel> { factory.get() })
    }

    /** The app's favorites web service (save, remove, list); one instance, as it queues requests. */
    private val favoritePropertyApiProvider: Provider<FavoritePropertyApi> = run {
        val factory = RetrofitFavoritePropertyApi_Factory.create(retrofitProvider, shouldQueueProvider)
        singleton(Provider<FavoritePropertyApi> { factory.get() })
    }

    // Unscoped wrapper over the unscoped claim-home use case; the favorites manager's factory
    // receives it.
    private val implicitClaimHomeUseCaseProvider: Provider<FavoriteHomesManagerImplicitClaimHomeUseCase> =
        SaveHomesUseCaseModule_ProvidesFavoriteHomesManagerImplicitClaimHomeUseCaseFactory(claimHomeUseCaseProvider).asDagger()

    /** The home tracker's saved homes: one store for the process, as it holds the list and listeners. */
    private val homeTrackerSaveHomesProvider: Provider<HomeTrackerSaveHomesInterface> = singleton(Provider {
        // Built on first get, reading its six dependencies at that moment.
        HomeTrackerSaveHomesManager(
            androidApplicationProvider.get(),
            loginManagerProvider.get(),
            locationManagerProvider.get(),
            searchFilterManagerInterfaceProvider.get(),
            favoritePropertyApiProvider.get(),
            notificationManagerProvider.get()
        )
    })

    /** Scoped here although the module's method is not: every holder must share one manager's list and listeners. */
    private val favoriteHomeManagerProvider: Provider<FavoriteHomeManagerInterface> = singleton(
        SaveHomesSingletonModule_ProvidesFavoriteHomesManagerFactory.create(
            SaveHomesSingletonModule(),
            androidApplicationProvider,
            locationManagerProvider,
            loginManagerProvider,
            legacyFeatureUtilProvider,
            implicitClaimHomeUseCaseProvider,
            homeTrackerSaveHomesProvider,
            buildInfoProvider,
            claimHomeManagerProvider,
            searchFilterManagerInterfaceProvider,
            notificationManagerProvider,
            favoritePropertyApiProvider
        )
    )

    /** The homes the user has opened, kept in the app's files (the last 500); cards show them as viewed. */
    private val viewedStateManagerProvider: Provider<ViewedStateManager> =
        singleton(Provider { ViewedStateManager(androidApplicationProvider.get(), 500, "viewed_homes") })

    // Built once at construction, but it holds providers, so the objects are resolved at each
    // injection; each injection gets a new ImageResolution.
    private val homeMapItemMembersInjector = HomeMapItem_MembersInjector(
        claimHomeManagerProvider, Provider { ImageResolution(androidApplicationProvider.get()) },
        searchFilterManagerInterfaceProvider, favoriteHomeManagerProvider, viewedStateManagerProvider
    )

    // Each HomeMapItem gets its members from the one injector above.
    override fun inject(homeMapItem: HomeMapItem) = homeMapItemMembersInjector.injectMembers(homeMapItem)

    // Scoped SavedHomesRepository, exposed as its notifications-model interface, over the
    // favorites manager, the saved search manager and the app scope.
    private val savedHomesNotificationsModelProvider: Provider<SavedHomesNotificationsModel> = singleton(Provider {
        SavedHomesRepository(
            favoriteHomeManagerProvider.get(),
            savedSearchManagerProvider.get(),
            appCoroutineScopeProvider.get()
        )
    })

    /**
     * The e-consent and ABAD graph: [Econsent] holds their repositories over the Retrofit API on the
     * consent (ABAD) host setting. Created on first use, when the first e-consent screen is
     * injected (see [tangleInjectors]), so it reads the host setting of that moment.
     */
    private val econsentProvider: Provider<Econsent> = singleton(
        EconsentSingletonModule_ProvidesEconsentFactory.create(
            EconsentSingletonModule(),
            androidApplicationProvider,
            UriProviderModule_ProvidesAbadUriProviderFactory.create(UriProviderModule(), sharedPreferencesProvider),
            UriProviderModule_ProvidesOAuthUriProviderFactory.create(UriProviderModule(), sharedPreferencesProvider),
            zillowWebServiceClientProvider,
            Provider { buildInfoProvider.get().isDebuggable },
            EconsentSingletonModule_ProvidesEconsentAppIdentityFactory.create(
                EconsentSingletonModule(),
                installationIdProvider,
                Provider { AppConfiguration(androidApplicationProvider.get()) }
            ),
            Provider<ZillowCookieManager> { WebViewZillowCookieManager(webHost.uri, webHost.uri) },
            buildInfoProvider,
            okHttpClientProvider
        )
    )

    // Unscoped: each e-consent fragment injector and the ABAD viewer ViewModel get a new analytics
    // tracker.
    private val econsentAnalyticsTrackerProvider = EconsentAnalyticsTracker_Factory.create(analyticsProvider)

    /** The signed-in user's zuid, which the e-consent view models send with each request. */
    private val econsentZuidProvider: Provider<String> = Provider { ZillowWebServiceClient.getZillowId().orEmpty() }

    /** The contact form's lead repository: the lead service on the app's REST client. */
    internal val contactFormRepositoryProvider: Provider<com.galvedex.android.re.ui.contactform.ContactFormRepository> = singleton(Provider {
        // Scoped. The lead submission API is built over the app's Retrofit when this first runs.
        com.galvedex.android.re.ui.contactform.ContactFormRepository(
            com.galvedex.android.webservices.di.WebServiceSingletonModule_ProvideLeadSubmissionApiFactory.provideLeadSubmissionApi(retrofitProvider.get()),
            applicationProvider.get(), zillowWebServiceClientProvider.get(),
        )
    })

    // Internal accessors that expose scoped instances to other code in the module without exposing
    // the providers.
    internal fun econsent(): Econsent = econsentProvider.get()

    internal fun zillowWebServiceClient(): ZillowWebServiceClient = zillowWebServiceClientProvider.get()

    internal fun zillowBaseApplication(): ZillowBaseApplication = applicationProvider.get()

    /**
     * The app's link handlers: those of ZGLinkHandlersModule, in the module's order, then the
     * multibound InboxFeatureZGLinkHandler (its sub-handlers follow the inbox flag) and
     * GlobalSearchZGLinkHandler (on with its flag).
     */
    private val zgLinkHandlersProvider: Provider<Set<ZGLinkHandler>> = run {
        // The handlers' factories are built once here and captured by the set provider below.
        val inboxFeatureFactory = DefaultInboxFeature_Factory.create(featureFlagManagerProvider, appCoroutineScopeProvider)
        // Scoped within this block, so every handler set built later shares one InboxFeature.
        val inboxFeatureProvider: Provider<InboxFeature> = singleton(Provider<InboxFeature> { inboxFeatureFactory.get() })
        val inboxFeatureZGLinkHandlerFactory = InboxFeatureZGLinkHandler_Factory.create(inboxFeatureProvider)
        val moduleHandlersFactory = ZGLinkHandlersModule_BindZGLinkHandlersFactory.create(ZGLinkHandlersModule())
        // Unscoped: each global search handler gets a new experiment provider.
        val globalSearchExperimentFactory = GlobalSearchZGLinkExperimentProviderImpl_Factory.create(featureFlagManagerProvider, appCoroutineScopeProvider)
        val globalSearchZGLinkHandlerFactory = GlobalSearchZGLinkHandler_Factory.create(
            Provider<GlobalSearchZGLinkExperimentProvider> { globalSearchExperimentFactory.get() },
            Provider<com.zg.android.monitoring.Telemetry> { ZGTelemetry }
        )
        // Unscoped: each get builds a new set with new handler instances; only the InboxFeature is
        // shared between sets.
        Provider<Set<ZGLinkHandler>> {
            // linkedSetOf keeps insertion order: the module's handlers come first, then the inbox
            // handler, then global search. An element equal to one already present is not added a
            // second time.
            linkedSetOf<ZGLinkHandler>().apply {
                addAll(moduleHandlersFactory.get())
                add(inboxFeatureZGLinkHandlerFactory.get())
                add(globalSearchZGLinkHandlerFactory.get())
            }
        }
    }

    // Unscoped: each zgLinksRegistry() call builds a new registry over a new handler set.
    private val zgLinksRegistryProvider: Provider<ZGLinksRegistry> =
        ZGLinksRegistry_Factory.create(zgLinkHandlersProvider).asDagger()

    override fun zgLinksRegistry(): ZGLinksRegistry = zgLinksRegistryProvider.get()

    override fun androidIdProvider(): AndroidIdProvider = androidIdProvider.get()

    // Scoped note API; PersonalNoteActivity and HomeDetailsBindings share it.
    private val propertyNoteApiProvider: Provider<PropertyNoteApi> =
        singleton(Provider<PropertyNoteApi> { RetrofitPropertyNoteApi(retrofitProvider.get(), shouldQueueProvider.get()) })

    override fun inject(activity: PersonalNoteActivity) =
        PersonalNoteActivity_MembersInjector.injectPropertyNoteApi(activity, propertyNoteApiProvider.get())

    // Builds a new members injector on each call. The image loader, favorites manager and image
    // API are wrapped in providers and read while injecting.
    override fun inject(activity: com.galvedex.android.re.ui.PhotoUploadActivity) =
        com.galvedex.android.re.ui.PhotoUploadActivity_MembersInjector(
            Provider { zillowImageLoader() }, Provider { favoriteHomeManagerInterface }, Provider { propertyImageApi }, androidApplicationProvider,
        ).injectMembers(activity)

    /**
     * The home details' financing link (NativeHomeDetailsFragment): keeps the home's price and zip
     * code for the mortgage screens, reports the click and opens pre-qualification.
     */
    val refiLinkPreApprovalClickedUseCaseProvider:
        Provider<com.galvedex.android.re.ui.homedetailsscreen.usecase.RefiLinkPreApprovalClickedUseCase> = run {
        // One provider shared by both mortgage use-case factories. It is unscoped, so each factory
        // gets its own new chip use case.
        val mortgageChipUseCase = Provider { com.galvedex.android.re.ui.homedetailsscreen.usecase.AffordabilityEstimateBasedMortgageChipUseCase() }
        // Unscoped experiments factory over the flag manager; it is wrapped below to match the
        // interface type.
        val experiments = com.galvedex.android.forsalehdp.data.experimentation.ForSaleHdpExperimentsImpl_Factory.create(featureFlagManagerProvider)
        // Unscoped: each get builds a new use case. ZillowTelephonyManager is read through
        // getInstance at that time.
        com.galvedex.android.re.ui.homedetailsscreen.usecase.RefiLinkPreApprovalClickedUseCase_Factory.create(
            activityProvider, appCoroutineScopeProvider,
            Provider { com.galvedex.android.mortgage.data.DataStore(androidApplicationProvider.get()) }, analyticsProvider,
            Provider { com.galvedex.android.ui.base.managers.permission.ZillowTelephonyManager.getInstance() },
            com.galvedex.android.re.ui.homedetailsscreen.usecase.GetClickstreamFinancingCTAUseCase_Factory.create(
                mortgageChipUseCase,
                Provider<com.galvedex.android.forsalehdp.domain.experimentation.ForSaleHdpExperiments> { experiments.get() },
            ),
            com.galvedex.android.re.ui.homedetailsscreen.usecase.GetClickstreamHDPMortgageRowDetailsUseCase_Factory.create(mortgageChipUseCase),
            featureFlagManagerProvider,
        ).asDagger()
    }

    /** The bare web view's members that the app component holds. */
    override fun inject(fragment: com.galvedex.android.re.ui.homedetailsscreen.BareBonesWebViewFragment) {
        // ZillowWebViewFragment's members are set first, then BareBonesWebViewFragment's own; each
        // call sets one field.
        com.galvedex.android.ui.base.ZillowWebViewFragment_MembersInjector.injectErrorReporter(fragment, errorReporterProvider.get())
        com.galvedex.android.ui.base.ZillowWebViewFragment_MembersInjector.injectLoginManager(fragment, loginManagerProvider.get())
        com.galvedex.android.ui.base.ZillowWebViewFragment_MembersInjector.injectZillowWebServiceClient(fragment, zillowWebServiceClientProvider.get())
        com.galvedex.android.ui.base.ZillowWebViewFragment_MembersInjector.injectWebHost(fragment, webHost)
        com.galvedex.android.ui.base.ZillowWebViewFragment_MembersInjector.injectAnalytics(fragment, analyticsProvider.get())
        com.galvedex.android.re.ui.homedetailsscreen.BareBonesWebViewFragment_MembersInjector.injectClaimHomeManager(fragment, claimHomeManagerProvider.get())
        com.galvedex.android.re.ui.homedetailsscreen.BareBonesWebViewFragment_MembersInjector.injectZillowAnalyticsInterface(fragment, analyticsProvider.get())
        // reuiAnalyticsInterface is read from REUILibraryApplication at this call.
        com.galvedex.android.re.ui.homedetailsscreen.BareBonesWebViewFragment_MembersInjector.injectReuiAnalyticsInterface(fragment, reuiAnalyticsInterface)
    }

    /**
     * The photo viewer's members. Its CTA external route provider and submit flow intent provider
     * have no implementation in the tree yet and stay unset.
     */
    override fun inject(activity: FullScreenPhotoViewerActivity) {
        // The ZgTour object that create configures.
        FullScreenPhotoViewerActivity_MembersInjector.injectZgTour(activity, ZgTour)
        FullScreenPhotoViewerActivity_MembersInjector.injectPropertyTagManager(activity, propertyTagManager)
        FullScreenPhotoViewerActivity_MembersInjector.injectSaveHomesLauncher(activity, com.galvedex.android.feature.savehomes.SaveHomesLauncherImpl())
        // BdpTelemetryUseCase gets the ZGTelemetry object, while the next line injects a new
        // ZgTelemetry instance; the two names are different types.
        FullScreenPhotoViewerActivity_MembersInjector.injectBdpTelemetryUseCase(activity, BdpTelemetryUseCase_Factory.create { ZGTelemetry }.get())
        FullScreenPhotoViewerActivity_MembersInjector.injectZgTelemetry(activity, ZgTelemetry())
        FullScreenPhotoViewerActivity_MembersInjector.injectFavoriteHomeManagerInterface(activity, favoriteHomeManagerProvider.get())
        // A new TourFeatureFlags over the shared flag manager on each injection.
        FullScreenPhotoViewerActivity_MembersInjector.injectTourFeatureFlags(activity, TourFeatureFlags(featureFlagManagerProvider.get()))
        FullScreenPhotoViewerActivity_MembersInjector.injectReuiAnalyticsInterface(activity, reuiAnalyticsInterface)
        FullScreenPhotoViewerActivity_MembersInjector.injectHdpFullscreenGalleryAnalyticsUseCase(activity, HdpFullscreenGalleryAnalyticsUseCase(analyticsProvider.get()))
        // fontManager returns FontManager.getInstance() at this call.
        FullScreenPhotoViewerActivity_MembersInjector.injectFontManager(activity, fontManager)
        FullScreenPhotoViewerActivity_MembersInjector.injectSubmitFlowInputConverter(activity, SubmitFlowInputConverter())
    }

    // Scoped SurveyManager with its own RetrofitSurveyApi over the shared Retrofit.
    private val surveyManagerProvider: Provider<SurveyManager> =
        singleton(Provider { SurveyManager(RetrofitSurveyApi(retrofitProvider.get(), shouldQueueProvider.get())) })

    // A new SurveyLauncher per call over the one SurveyManager.
    override fun surveyLauncher(): SurveyLauncher = SurveyLauncher(surveyManagerProvider.get())

    @Deprecated("Deprecated")
    override fun notificationManager(): NotificationManagerInterface = notificationManagerProvider.get()

    override fun savedSearchManager(): SavedSearchManager = savedSearchManagerProvider.get()

    // A new injector per call, with a new autocomplete API and a new recent-search repository; the
    // other arguments are the shared singletons.
    override fun inject(suggestedSearchesManagerImpl: SuggestedSearchesManager) =
        SuggestedSearchesManager_MembersInjector(
            ZGGraphAutoCompleteApi(apolloClientProvider.get()), featureFlagManagerProvider.get(), dispatcherProvider.get(),
            buildInfoProvider.get(), RecentSearchRepository(applicationProvider.get()), searchFilterManagerInterfaceProvider.get(),
        ).injectMembers(suggestedSearchesManagerImpl)

    override val savedSearchesNotificationsModel: SavedSearchesNotificationsModel
        get() = savedSearchesNotificationsModelProvider.get()

    // Lazy: one RetrofitHomeRecommendationsApiV3 is built on first access, with the string
    // argument passed as it stands.
    override val homeRecommendationsApi: com.galvedex.android.webservices.api.homerecs.RetrofitHomeRecommendationsApiV3 by lazy {
        com.galvedex.android.webservices.api.homerecs.RetrofitHomeRecommendationsApiV3(retrofitProvider.get(), shouldQueueProvider.get(), "zUpdatesTab")
    }

    override fun favoriteHomeManager(): FavoriteHomeManagerInterface = favoriteHomeManagerProvider.get()

    override fun savedHomesNotificationsModel(): SavedHomesNotificationsModel = savedHomesNotificationsModelProvider.get()

    /** The home tracker's v1 client, for the saved homes tags list. */
    override fun homeTrackerApi(): com.galvedex.android.feature.savehomes.network.api.HomeTrackerApi =
        com.galvedex.android.feature.savehomes.network.api.RetrofitHomeTrackerApi(retrofitProvider.get(), shouldQueueProvider.get())

    // Unscoped: each read builds a new use case over the shared repository.
    override val confirmedOrVerifiedClaimedHomeUseCase: ConfirmedOrVerifiedClaimedHomeUseCase
        get() = confirmedOrVerifiedClaimedHomeUseCaseProvider.get()

    override fun telemetry(): com.zg.android.monitoring.Telemetry = ZGTelemetry

    // Returns the concrete singleton; searchFilterManagerInterfaceProvider hands out the same
    // object.
    override fun searchFilterManager(): SearchFilterManager = searchFilterManagerProvider.get()

    // Scoped filter pills, built over the Apollo client on first get.
    private val searchFilterPillsProvider = singleton(Provider { SearchFilterPillsBindings.searchFilterPills(apolloClientProvider.get()) })

    override fun searchFilterPills() = searchFilterPillsProvider.get()

    override fun buildInfo(): BuildInfo = buildInfoProvider.get()

    // Exposes the provider itself, not an instance. ZillowActivityComponent passes it to the
    // generated ClaimYourHomeViewBinder factory.
    internal fun buildInfoProvider(): Provider<BuildInfo> = buildInfoProvider

    /** Hilt's ActivityRetainedComponentManager asks here for the component that outlives an activity's recreation. */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
        object : ActivityRetainedComponentBuilder {
            // Null until Hilt calls savedStateHandleHolder(); build requires it.
            private var savedStateHandleHolder: SavedStateHandleHolder? = null

            // Stores the holder and returns this builder, so the calls can be chained.
            override fun savedStateHandleHolder(holder: SavedStateHandleHolder): ActivityRetainedComponentBuilder =
                apply { savedStateHandleHolder = holder }

            // checkNotNull throws IllegalStateException with the message if build runs before the
            // holder is set. Otherwise each build makes a new retained component over this app
            // component.
            override fun build(): ZillowActivityRetainedComponent =
                ZillowActivityRetainedComponent(
                    this@ZillowAppComponent,
                    checkNotNull(savedStateHandleHolder) { "savedStateHandleHolder must be set" }
                )
        }

    /** The classes that inject their members through [tangle.inject.TangleGraph.inject], with their generated injectors. */
    override val fontManager: FontManagerInterface get() = FontManager.getInstance()

    // The application's own image loader, read at each call.
    override fun zillowImageLoader(): ZillowImageLoader = applicationProvider.get().imageLoader

    override fun adjustInterface(): ZillowAnalyticsInterface.AdjustInterface = adjustInterfaceProvider.get()

    /** The web site's host: the same setting as the GraphQL host, whose default is the site. */
    override val webHost: WebHost get() = WebHost(gdpGraphUriProvider.get().getUri())

    // Each read of the property builds a new WebHost over the URI provider's current value, so the
    // host follows the setting.
    override fun webHost(): WebHost = webHost

    // A new intent provider per call over the current flag manager and web host.
    override fun rentalApplicationsIntentProvider(): com.galvedex.android.re.ui.renterhub.RentalApplicationsIntentProvider =
        com.galvedex.android.re.ui.renterhub.RentalApplicationsIntentProviderImpl(
            featureFlagManager(), com.galvedex.android.ui.base.web.WebViewActivityIntentProviderImpl(), webHost,
        )

    // Lazy: the factory runs once, on first access, resolving its providers then. The client
    // configuration API is built over the app's Retrofit.
    override val appConfigInitializable: AppConfigInitializable by lazy {
        AppConfigInitializable_Factory.create(
            androidApplicationProvider,
            analyticsProvider,
            legacyMissingAbTestNameUtilityProvider,
            errorReporterProvider,
            legacyAbTestManagerProvider,
            resourceManagerProvider,
            buildInfoProvider,
            Provider<ClientConfigurationApi> { RetrofitClientConfigurationApi(retrofitProvider.get()) },
            Provider<com.zg.android.monitoring.Telemetry> { telemetry() },
        ).get()
    }

    // The property and function forms belong to different entry points; both return the
    // application's current analytics.
    override val zillowAnalyticsInterface: ZillowAnalyticsInterface get() = analyticsProvider.get()
    override fun zillowAnalyticsInterface(): ZillowAnalyticsInterface = analyticsProvider.get()

    // The auth-only client, not the client with the host rewrite that retrofitProvider derives
    // from it.
    override val okHttpClient: OkHttpClient get() = okHttpClientProvider.get()

    // Each read builds a new CtaProviderApi and repository over the shared Apollo client and error
    // reporter.
    override val ctaProviderRepository: com.galvedex.android.ctaprovider.CtaProviderRepository
        get() = com.galvedex.android.upsells.di.UpsellSingletonModule_ProvidesCtaProviderRepositoryFactory.providesCtaProviderRepository(
            com.galvedex.android.webservices.api.ctaprovider.CtaProviderApi_Factory.create(apolloClientProvider, errorReporterProvider).get()
        )

    // A new use case per read, over the application and the legacy client.
    override val ctaProviderUrlUseCase: com.galvedex.android.upsells.ctap.CtaProviderUrlUseCase
        get() = com.galvedex.android.upsells.di.UpsellSingletonModule_ProvidesCtaProviderUrlUseCaseFactory.providesCtaProviderUrlUseCase(androidApplicationProvider.get(), zillowWebServiceClientProvider.get())

    // A new provider object per read.
    override val upsellComposableProvider: com.galvedex.android.upsell.provider.pub.di.UpsellComposableProvider
        get() = com.galvedex.android.upsell.provider.impl.UpsellComposableProviderImpl()

    override val misoComposableProvider: com.galvedex.android.miso.upsell.pub.MisoComposableProvider
        get() = com.galvedex.android.miso.impl.MisoComposableProviderImpl_Factory.create().get()

    // Read from the REUILibraryApplication singleton on each access; the bindings that need it
    // later wrap this getter in a Provider.
    override val reuiAnalyticsInterface: com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
        get() = com.galvedex.android.re.ui.REUILibraryApplication.getInstance().getREUIAnalytics()

    // A new ImageResolution on each read.
    override val imageResolution: com.galvedex.android.ui.base.ImageResolution
        get() = com.galvedex.android.ui.base.ImageResolution(androidApplicationProvider.get())

    // Lazy, so one RetrofitPropertyImageApi is created on first access.
    override val propertyImageApi: com.galvedex.android.webservices.hdp.media.gallery.PropertyImageApi by lazy {
        com.galvedex.android.webservices.hdp.media.gallery.RetrofitPropertyImageApi(retrofitProvider.get(), shouldQueueProvider.get())
    }

    override val favoriteHomeManagerInterface: FavoriteHomeManagerInterface get() = favoriteHomeManagerProvider.get()

    override val buildInfo: BuildInfo get() = buildInfoProvider.get()
    // Lazy, so one BuildingDetailsApi is created on first access.
    override val buildingDetailsApiController: com.galvedex.android.webservices.bdp.BuildingDetailsApi by lazy {
        com.galvedex.android.webservices.bdp.BuildingDetailsApi(apolloClientProvider.get(), dispatcherProvider.get())
    }

    /** The app's tag cache over the PropertyTags web service, set up on first use. */
    override val propertyTagManager: PropertyTagManagerInterface by lazy {
        // init runs before getInstance so that an instance exists; it reads
        // ZillowWebServiceClient.getInstance() at that moment.
        PropertyTagManager.init(ZillowWebServiceClient.getInstance())
        // !! throws NullPointerException if no instance exists; Kotlin's lazy then runs this block
        // again on the next access.
        PropertyTagManager.getInstance()!!
    }

    /** The home cards' members, with the shopping analytics they report through. */
    private val shoppingAnalyticsBindings = ShoppingAnalyticsBindings(
        analyticsProvider, buildInfoProvider, notificationManagerProvider, searchFilterManagerInterfaceProvider,
        homeUpdateManagerProvider, claimHomeManagerProvider, favoriteHomeManagerProvider, loginManagerProvider,
        Provider { reuiAnalyticsInterface }, Provider { propertyTagManager }, Provider { zillowImageLoader() }
    )

    // The injector comes from ShoppingAnalyticsBindings, which is built at construction.
    override fun inject(homeInfoView: HomeInfoView) = shoppingAnalyticsBindings.homeInfoViewMembersInjector.injectMembers(homeInfoView)

    /** The developer screens: the server screen's members and the A/B screen's injector. */
    private val debug = DebugBindings(loginManagerProvider, okHttpClientProvider, legacyAbTestManagerProvider, legacyMissingAbTestNameUtilityProvider)

    override fun injectDependencies(target: com.galvedex.android.debug.DebugServerPreferenceActivity) = debug.inject(target)

    /** The seller upsells: the upsell provider of home details and the Miso upsell fragments' injectors. */
    private val sellerUpsell = SellerUpsellBindings(featureFlagManagerProvider, analyticsProvider, Provider { telemetry() }, activityProvider, Provider { webHost }, installationIdProvider, dispatcherProvider)

    /** The home details screen's injectors (HomeDetailsActivity and its details fragments). */
    private val homeDetails = HomeDetailsBindings(
        application, Provider { webHost }, featureFlagManagerProvider, legacyFeatureUtilProvider, analyticsProvider,
        Provider { reuiAnalyticsInterface }, loginManagerProvider, claimHomeManagerProvider, notificationManagerProvider,
        Provider { surveyLauncher() }, favoriteHomeManagerProvider, Provider { propertyTagManager }, viewedStateManagerProvider,
        propertyNoteApiProvider, buildInfoProvider, Provider { imageResolution }, errorReporterProvider, resourceManagerProvider,
        currencyFormatterProvider, installationIdProvider, Provider<ZillowCookieManager> { WebViewZillowCookieManager(webHost.uri, webHost.uri) },
        dispatcherProvider, zillowWebServiceClientProvider,
        Provider { claimHomeUseCaseProvider.get() }, confirmedOrVerifiedClaimedHomeUseCaseProvider, refiLinkPreApprovalClickedUseCaseProvider,
        retrofitProvider, shouldQueueProvider, okHttpClientProvider, sellerUpsell.upsellProvider, activityProvider,
    )

    // HomeDetailsBindings injects its members first. The launcher is set afterwards from
    // hdpCompose, which is built on this first injection unless something built it earlier.
    override fun inject(activity: com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsActivity) {
        homeDetails.inject(activity)
        com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsActivity_MembersInjector.injectHomeDetailsLauncher(activity, hdpCompose.homeDetailsLauncher.get())
    }

    /** The Compose details page's REST repository, legacy domain builder and map state builder. */
    val propertyDetailsRepository get() = homeDetails.propertyDetailsRepository.get()
    // Each read calls get on the bindings' provider.
    val legacyPropertyDomainBuilder get() = homeDetails.legacyPropertyDomainBuilder.get()
    val defaultHdpMapStateBuilder get() = homeDetails.defaultHdpMapStateBuilder.get()

    /** The Compose home details screen (HdpComposeActivity): its launcher and its view model / activity subcomponents. */
    private val hdpCompose by lazy {
        // Lazy: built on first use. The Provider wrappers defer myAgent, homeLoans and
        // renterHubLauncher until those providers are called.
        HdpComposeBindings(
            application, activityProvider, appCoroutineScopeProvider, dispatcherProvider, analyticsProvider,
            Provider { reuiAnalyticsInterface }, loginManagerProvider, featureFlagManagerProvider, legacyFeatureUtilProvider,
            Provider { webHost }, buildInfoProvider, installationIdProvider,
            Provider<ZillowCookieManager> { WebViewZillowCookieManager(webHost.uri, webHost.uri) }, errorReporterProvider,
            favoriteHomeManagerProvider, Provider { propertyTagManager }, confirmedOrVerifiedClaimedHomeUseCaseProvider,
            refiLinkPreApprovalClickedUseCaseProvider, Provider { ctaProviderUrlUseCase }, Provider { renterHubLauncher },
            navigationManagerProvider, Provider { homeDetails.hiddenHomesManager.get() }, homeDetails.hiddenHomeActivityLauncher,
            homeDetails.streetViewAvailabilityApi,
            apolloClientProvider, Provider { homeDetails.mortgageDataUseCase() }, homeDetails.legacyPropertyDomainBuilder,
            ShowcaseBindings(
                application, featureFlagManagerProvider, dispatcherProvider, Provider { webHost },
                Provider { homeDetails.mortgageDataUseCase() }, homeDetails.legacyPropertyDomainBuilder,
            ),
            sellerUpsell.upsellProvider, claimHomeManagerProvider, Provider { claimHomeUseCaseProvider.get() }, okHttpClientProvider,
            Provider { myAgent.contactAgentFormUi }, Provider { myAgent.tourFormUi },
            Provider { homeLoans.zhlEventBus }, Provider { homeLoans.buyingPowerScreenNavigation },
        )
    }

    @Deprecated("")
    override fun homeDetailsLauncher(): com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher = hdpCompose.homeDetailsLauncher.get()

    // The view model subcomponent factory from the lazily built HDP bindings.
    override fun hdpComposeViewModelComponentFactory() = hdpCompose.viewModelComponentFactory

    /** The Compose details page's climate data part (ClimateDataQuery's domain builder, the hub module factory). */
    val climateDataDomainBuilder get() = hdpCompose.climateDataDomainBuilder.get()
    // Each of these getters calls get on an HdpComposeBindings provider at read time.
    val climateDataModuleFactory get() = hdpCompose.climateDataModuleFactory.get()

    /** The affordability spoke's personalized payment card (state builder, module factory, operations repository, view model). */
    val personalizedPaymentStateBuilder get() = hdpCompose.personalizedPaymentStateBuilder.get()
    val personalizedPaymentModuleFactory get() = hdpCompose.personalizedPaymentModuleFactory.get()
    val personalizedPaymentOperationsRepository get() = hdpCompose.personalizedPaymentOperationsRepository.get()
    override val personalizedPaymentViewModelFactory get() = hdpCompose.personalizedPaymentViewModelFactory.get()

    /** The affordability hub and its monthly cost calculator (state builder, module factories, the calculator's view model). */
    val affordabilityStateBuilder get() = hdpCompose.affordabilityStateBuilder.get()
    val affordabilityHubModuleFactory get() = hdpCompose.affordabilityHubModuleFactory.get()
    val monthlyCostCalculatorModuleFactory get() = hdpCompose.monthlyCostCalculatorModuleFactory.get()
    override val monthlyCostCalculatorViewModelFactory get() = hdpCompose.monthlyCostCalculatorViewModelFactory.get()

    /**
     * The details pages' hero gallery (photos, and videos played through the video player provider), for the
     * media modules that draw it.
     */
    val heroGalleryProvider: Provider<com.galvedex.android.hdp.herogallery.ui.HeroGalleryProvider> =
        Provider { com.galvedex.android.hdp.herogallery.ui.HeroGalleryProviderImpl_Factory.get() }
    // Unscoped: a new VideoPlayerProviderImpl on each get.
    val videoPlayerProvider: Provider<com.galvedex.android.video.VideoPlayerProvider> =
        Provider { com.galvedex.android.video.impl.VideoPlayerProviderImpl() }

    /** The market value spoke (domain builder, Zestimate state builder, Zestimate module factory). */
    val marketValueDomainBuilder get() = hdpCompose.marketValueDomainBuilder.get()
    internal val zestimateStateBuilder get() = hdpCompose.zestimateStateBuilder.get()
    val zestimateSpokeModuleFactory get() = hdpCompose.zestimateSpokeModuleFactory.get()

    /** The home comparison screen, opened from the Saved Homes list's Compare action. */
    private val homeComparison = HomeComparisonBindings(
        application, retrofitProvider, shouldQueueProvider, dispatcherProvider, Provider { homeDetails.mortgageDataUseCase() }
    )

    // These four fragment overloads forward to HomeDetailsBindings' matching inject methods.
    override fun inject(fragment: com.galvedex.android.re.ui.homedetailsscreen.TemplatedPropertyDetailsFragment) = homeDetails.inject(fragment)

    override fun inject(fragment: com.galvedex.android.re.ui.homedetailsscreen.TemplatedHomeDetailsFragment) = homeDetails.inject(fragment)

    override fun inject(fragment: com.galvedex.android.re.ui.homedetailsscreen.NativeHomeDetailsFragment) = homeDetails.inject(fragment)

    override fun inject(fragment: com.galvedex.android.re.ui.homedetailsscreen.MediaStreamHomeDetailsFragment) = homeDetails.inject(fragment)

    /** The rental application's injectors (the apply-now screen). */
    private val renterApplication = RenterApplicationBindings(
        application, analyticsProvider, loginManagerProvider, featureFlagManagerProvider, dispatcherProvider, Provider { webHost },
        okHttpClientProvider, gdpGraphUriProvider, Provider { homeLoans.buyingPowerScreenNavigation },
    )

    /** The renter hub: its launcher and the contacted rentals screen. */
    private val renterHub by lazy {
        // Lazy: built the first time a renter hub member is read.
        RenterHubBindings(
            application, Provider { webHost }, buildInfoProvider, activityProvider, installationIdProvider, appCoroutineScopeProvider,
            analyticsProvider, featureFlagManagerProvider, apolloClientProvider, navigationManagerProvider,
        )
    }

    // Read through renterHub, so the first read builds RenterHubBindings.
    val renterHubLauncher: com.galvedex.android.renterhub.pub.RenterHubLauncher get() = renterHub.renterHubLauncher

    override fun contactedRentalsContainer() = renterHub.contactedRentalsContainer

    // A new AppShellLauncherImpl per call.
    override fun appShellLauncher(): com.galvedex.android.appshell.AppShellLauncher = com.galvedex.android.appshell.AppShellLauncherImpl()

    /** The saved-search screens (SavedSearchListActivity, its list and map fragments). */
    private val savedSearch by lazy {
        // Lazy, but tangleInjectors reads savedSearch.tangleInjectors, which builds it during
        // construction. saveSearchUtil is declared just before tangleInjectors, so it is already
        // set when the cast runs.
        SavedSearchBindings(
            buildInfoProvider, analyticsProvider, Provider { reuiAnalyticsInterface }, loginManagerProvider, favoriteHomeManagerProvider,
            propertySearchApiControllerProvider, featureFlagManagerProvider, notificationManagerProvider, savedSearchManagerProvider,
            homeUpdateManagerProvider, filterScreenNavigationProvider, Provider { adManager() }, Provider { shoppingAnalyticsBindings.shoppingAnalytics },
            retrofitProvider, shouldQueueProvider, saveSearchUtil as SaveSearchUtil, Provider { homeDetails.hiddenHomesManager.get() },
        )
    }

    override fun inject(activity: com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchListActivity) = savedSearch.inject(activity)

    override val savedSearchListActivityIntentProvider: com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchListActivityIntentProvider
        get() = com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchListActivityIntentProviderImpl()

    /** The property condition report's screens, view models and repositories. */
    private val propertyCondition by lazy {
        // Lazy, but tangleInjectors and tangleViewModelKeys read its members, so it is built
        // during construction.
        PropertyConditionBindings(
            application, okHttpClientProvider, Provider { webHost }, featureFlagManagerProvider, loginManagerProvider, activityProvider,
            Provider<ZillowCookieManager> { WebViewZillowCookieManager(webHost.uri, webHost.uri) },
        )
    }

    /** Opens a property condition report (the app-scope binding of [PropertyConditionContainer]). */
    val propertyConditionContainer: com.galvedex.android.property.condition.PropertyConditionContainer
        get() = propertyCondition.propertyConditionContainer

    /** The onboarding flow's injectors and view models, and its autocomplete client. */
    private val onboarding = OnboardingBindings(
        application, buildInfoProvider, analyticsProvider, loginManagerProvider, legacyAbTestManagerProvider,
        locationManagerProvider, Provider { telemetry() }, retrofitProvider, homeUpdateManagerProvider, savedSearchManagerProvider
    )

    /** The tour list screen's injectors and view models, and the intent that opens it. */
    private val manageToursScreen = ManageToursScreenBindings(
        application, featureFlagManagerProvider, analyticsProvider, manageTourListRepositoryProvider
    )
    // The same intent provider that manageToursActivityIntentProvider() returns.
    val manageToursActivityIntentProvider get() = manageToursScreen.intentProvider

    /** The tour page's notes and checklist modules' view models. */
    private val tourModules by lazy { TourModulesBindings(zgTourApolloClient, analyticsProvider) }
    // Lazy: built on first access from tourModules' factory, with the manage-tours screen's route
    // provider and navigation handler.
    override val tourFeedbackViewModelFactory by lazy {
        tourModules.tourFeedbackViewModelFactory(manageToursScreen.externalRouteProvider, manageToursScreen.navActionHandler)
    }

    /** The my-agent views of the home details: the inline contact agent form and the agent card. */
    private val myAgent by lazy { MyAgentBindings(application, okHttpClientProvider, Provider { webHost }, Provider { ctaProviderRepository }) }
    // myAgent is lazy, but tangleViewModelKeys reads its viewModelKeys, so it is built during
    // construction; these getters return its members.
    val myAgentContactAgentFormUi get() = myAgent.contactAgentFormUi
    override val myAgentInlineContactFormFactory get() = myAgent.contactAgentFormFactory
    override val myAgentInfoCardViewModelFactory get() = myAgent.infoCardFactory
    val myAgentTourFormUi get() = myAgent.tourFormUi
    override fun getMyAgentInlineTourFormFactory() = myAgent.tourFormFactory

    /** The tour cancel screen, its form converter and the intent that opens it. */
    private val tourCancel = TourCancelBindings()

    /** The tour agreement sign screen and the intent that a link opens it with. */
    private val tourAgreement by lazy { TourAgreementBindings(zgTourApolloClient, featureFlagManagerProvider, dispatcherProvider) }
    // tourAgreement is lazy but is built during construction, when tangleInjectors reads its
    // injectors.
    val tourAgreementSignActivityIntentProvider get() = tourAgreement.intentProvider
    val tourCancelConverter get() = tourCancel.converter
    val tourCancelActivityIntentProvider get() = tourCancel.intentProvider

    /** The tour page that a tour list card or a tour details link opens. */
    private val tourPage by lazy {
        // Lazy, but built while tangleInjectors is initialized. messagingNavigation is passed as a
        // Provider and read only when used.
        TourPageBindings(
            application, zgTourZgGraphGqlRepoProvider, featureFlagManagerProvider, Provider { messagingNavigation },
            tourCancel.converter, tourCancel.intentProvider,
        )
    }
    override fun tmpIntentProvider() = tourPage.intentProvider
    override fun manageToursActivityIntentProvider() = manageToursScreen.intentProvider
    override fun tourAgreementSignActivityIntentProvider() = tourAgreement.intentProvider

    /** The journey plan library: [com.callano.android.illuminate.ZgIlluminate] and its Hilt view models. */
    internal val illuminate by lazy {
        // Lazy and not read during construction. The first call of zgIlluminate(), or of the
        // activity component's ViewModel keys or builder, builds it.
        IlluminateBindings(applicationProvider, zillowWebServiceClientProvider, analyticsProvider, Provider { application })
    }
    fun zgIlluminate(): com.callano.android.illuminate.ZgIlluminate = illuminate.zgIlluminate.get()

    /** The owner dashboard's injectors and view model. */
    private val ownerDashboard = OwnerDashboardBindings(
        application, Provider { webHost }, installationIdProvider, analyticsProvider, loginManagerProvider, dispatcherProvider,
        apolloClientProvider, sellerUpsell.upsellProvider, claimHomeManagerProvider, Provider { claimHomeUseCaseProvider.get() },
        activityProvider, accountScreenNavigationProvider, navigationManagerProvider, appCoroutineScopeProvider
    )

    /** The offers landing page's navigation and view model. */
    internal val claimHomes = ClaimHomeBindings(application, claimHomeManagerProvider, analyticsProvider, dispatcherProvider)

    /** The home loans tab's injector and the pre-approval dashboard's view model. */
    private val homeLoans = HomeLoansBindings(
        application, Provider { webHost }, analyticsProvider, Provider { reuiAnalyticsInterface }, loginManagerProvider,
        featureFlagManagerProvider, activityProvider, apolloClientProvider
    )

    /** Plaid Link's view model factory, for the activity that hosts the home loans tab. */
    val plaidLinkViewModelFactory: PlaidLinkViewModel.Factory get() = homeLoans.plaidLinkViewModelFactory

    /** The home details' personalized payment module's view model. */
    private val personalizedPayment = PersonalizedPaymentBindings(apolloClientProvider, dispatcherProvider, installationIdProvider, analyticsProvider)

    /** The agent profile sheet's view model. */
    private val agentProfileSheet = AgentProfileSheetBindings(apolloClientProvider, dispatcherProvider)

    /** The native seller questionnaire (MisoQuestionnaireActivity) and its view model. */
    private val misoQuestionnaire by lazy {
        // Lazy, but tangleInjectors and tangleViewModelKeys read it, so it is built during
        // construction with the questionnaire providers declared near the top of the class.
        MisoQuestionnaireBindings(
            application, Provider { webHost }, installationIdProvider, loginManagerProvider, dispatcherProvider, apolloClientProvider,
            activityProvider, appCoroutineScopeProvider, featureFlagManagerProvider, econsentProvider, econsentZuidProvider,
            queryUnderstandingApiProvider, questionnaireAnalyticsMapperProvider, questionnaireConfigurationStoreProvider,
            questionnaireLocalRepositoryProvider, storePersistedQuestionnaireEntityUseCaseProvider,
            getPersistedQuestionnaireEntityUseCaseProvider, upsertAnswersUseCaseProvider,
        )
    }

    override val errorReporter: ErrorReporter get() = errorReporterProvider.get()

    /** The messaging of the toolbars that offer it (the Your Home list's): no user is eligible in this app. */
    private val messagingRepository = com.galvedex.android.messaging.impl.data.repositories.NotEligibleMessagingRepository()

    /** The Your Home tab's list of claimed homes (and of homes to claim), over the generated factories. */
    private val yourHomesModelFactory by lazy {
        // Lazy, so the container repository singleton created inside it exists once for this
        // component. get returns the assisted factory that the Your Home fragments receive.
        com.galvedex.android.feature.claimhome.yourhomes.YourHomesModel_Factory_Impl.createFactoryProvider(
            com.galvedex.android.feature.claimhome.yourhomes.YourHomesModel_Factory.create(
                singleton(com.galvedex.android.feature.claimhome.di.ClaimHomesSingletonModule_ProvideClaimedHomeInfoContainerRepositoryFactory(
                    claimedHomesApiDataRepositoryProvider, homeLookupApiProvider, appCoroutineScopeProvider, dispatcherProvider,
                    errorReporterProvider, loginManagerProvider
                )),
                homesToClaimUseCaseProvider, analyticsProvider, legacyFeatureUtilProvider, Provider { claimHomeUseCaseProvider.get() },
                claimHomeLoginUseCaseProvider, appCoroutineScopeProvider, dispatcherProvider
            )
        ).get()
    }

    // One LastKnownLocationUseCase per injection, shared by the location provider and the
    // permission provider, so both read the same object.
    override fun inject(target: com.galvedex.android.feature.claimhome.yourhomes.YourHomesListFragmentV2) {
        val lastKnownLocation = com.galvedex.android.feature.claimhome.usecase.LastKnownLocationUseCase(locationManagerProvider.get())
        // A new members injector per call; the rental launcher and analytics providers build new
        // objects on each get.
        com.galvedex.android.feature.claimhome.yourhomes.YourHomesListFragmentV2_MembersInjector(
            Provider { lastKnownLocation },
            Provider { com.galvedex.android.feature.claimhome.yourhomes.YourHomesLocationPermissionUseCase(lastKnownLocation) },
            legacyFeatureUtilProvider, accountScreenNavigationProvider, navigationManagerProvider, loginManagerProvider,
            Provider { yourHomesModelFactory }, buildInfoProvider, homeUpdateManagerProvider,
            Provider { com.galvedex.android.your.rental.YourRentalLauncher(webHost, com.galvedex.android.your.rental.YourRentalAnalyticsUseCase(analyticsProvider.get())) },
            Provider { com.galvedex.android.your.rental.YourRentalAnalyticsUseCase(analyticsProvider.get()) }, analyticsProvider
        ).injectMembers(target)
    }

    override val propertySearchApiController: PropertySearchApiController get() = propertySearchApiControllerProvider.get()

    // Created at construction, before tangleInjectors below builds savedSearch, which casts this
    // instance to SaveSearchUtil.
    override val saveSearchUtil: SaveSearchUtilInterface = SaveSearchUtil()

    override val zgGraphQueryUnderstandingApi: ZGGraphQueryUnderstandingApi get() = queryUnderstandingApiProvider.get()

    // Built once at construction. The maps are joined with +, and a key present in a later map
    // replaces the earlier entry. The order is the three bindings maps, then this literal, then
    // appSettingsGraph's through the tour form's, so a class bound twice ends with the injector of
    // the last map. Reading the lazy bindings' tangleInjectors here builds them now.
    override val tangleInjectors: Map<Class<*>, javax.inject.Provider<out TangleInjector<*>>> = onboarding.tangleInjectors + savedSearch.tangleInjectors + personalizedPayment.tangleInjectors + mapOf(
        // The Your Home list's toolbar. No messaging navigation is built: its only use, the messaging icon, shows only
        // to users the repository finds eligible, and this app's repository finds none.
        com.galvedex.android.ui.base.AvatarToolbar::class.java to com.galvedex.android.ui.base.Tangle_AvatarToolbarInjector_Factory.create(
            Provider {
                // A members injector written as a lambda; it sets the toolbar's three fields from
                // the component at each injection.
                dagger.MembersInjector<com.galvedex.android.ui.base.AvatarToolbar> { toolbar ->
                    com.galvedex.android.ui.base.AvatarToolbar_MembersInjector.injectNavigationManager(toolbar, navigationManagerProvider.get())
                    com.galvedex.android.ui.base.AvatarToolbar_MembersInjector.injectBuildInfo(toolbar, buildInfoProvider.get())
                    // The one NotEligibleMessagingRepository that this component holds.
                    com.galvedex.android.ui.base.AvatarToolbar_MembersInjector.injectMessagingRepository(toolbar, messagingRepository)
                }
            }
        ),
        com.galvedex.android.messaging.impl.MessagingActivity::class.java to com.galvedex.android.messaging.impl.Tangle_MessagingActivityInjector_Factory.create(
            Provider { com.galvedex.android.messaging.impl.MessagingActivity_MembersInjector.create(navigationManagerProvider, Provider { messagingNavigation }) }
        ),
        SavedHomesListFragment::class.java to com.galvedex.android.feature.savehomes.ui.hometracker.Tangle_SavedHomesListFragmentInjector_Factory.create(
            Provider {
                // A new members injector each time Tangle asks; its providers wrap getters, so
                // values are read at injection.
                com.galvedex.android.feature.savehomes.ui.hometracker.SavedHomesListFragment_MembersInjector.create(
                    Provider { SavedHomesListAdapter(zillowImageLoader()) }, Provider { manageToursScreen.navigationProvider.get() },
                    Provider { com.galvedex.android.your.home.pub.YourHomeTopMenuButtonModule() }, Provider { appShellLauncher() }, buildInfoProvider,
                    Provider { homeComparison.homeComparisonLauncher.get() }, Provider { REUILibraryApplication.getInstance().getREUIAnalytics() },
                    com.galvedex.android.feature.savehomes.ui.hometracker.CompareBannerAdapter_Factory.create(Provider { zillowImageLoader() }),
                    Provider { com.galvedex.android.feature.savehomes.viewmodel.SaveHomesViewModel2Factory() }, featureFlagManagerProvider,
                    Provider { favoriteHomeManagerInterface }, loginManagerProvider, analyticsProvider, Provider { renterHubLauncher }
                )
            }
        ),
        SearchDialogFragment::class.java to Tangle_SearchDialogFragmentInjector_Factory.create(
            Provider { SearchDialogFragment_MembersInjector.create(buildInfoProvider, SearchModule_ProvideSuggestedSearchesManagerInterfaceFactory.create(SearchModule())) }
        ),
        com.galvedex.android.feature.claimhome.yourhomes.YourHomesSearchDialogFragment::class.java to
            com.galvedex.android.feature.claimhome.yourhomes.Tangle_YourHomesSearchDialogFragmentInjector_Factory.create(
                Provider {
                    // One factory object is passed for both suggested-searches parameters.
                    val suggestedSearches = SearchModule_ProvideSuggestedSearchesManagerInterfaceFactory.create(SearchModule())
                    com.galvedex.android.feature.claimhome.yourhomes.YourHomesSearchDialogFragment_MembersInjector.create(
                        buildInfoProvider, suggestedSearches, suggestedSearches, analyticsProvider
                    )
                }
            ),
        // The Your Home container (one claimed home: its owner dashboard; more: the list; none: the claim screen).
        com.galvedex.android.feature.claimhome.yourhomes.YourZillowContainerFragment::class.java to
            com.galvedex.android.feature.claimhome.yourhomes.Tangle_YourZillowContainerFragmentInjector_Factory.create(
                Provider {
                    // The container gets the same lazy yourHomesModelFactory as
                    // YourHomesListFragmentV2.
                    com.galvedex.android.feature.claimhome.yourhomes.YourZillowContainerFragment_MembersInjector.create(
                        loginManagerProvider,
                        Provider { com.galvedex.android.webservices.api.yourrentals.ZGGraphYourRentalsQuery(apolloClientProvider.get()) },
                        Provider { yourHomesModelFactory },
                        Provider { com.galvedex.android.owner.dashboard.view.navigation.OwnerDashboardLauncherImpl() },
                        featureFlagManagerProvider
                    )
                }
            ),
        com.galvedex.android.feature.claimhome.yourhomes.YourHomesContainerFragment::class.java to
            com.galvedex.android.feature.claimhome.yourhomes.Tangle_YourHomesContainerFragmentInjector_Factory.create(
                Provider {
                    com.galvedex.android.feature.claimhome.yourhomes.YourHomesContainerFragment_MembersInjector.create(
                        confirmedOrVerifiedClaimedHomeUseCaseProvider, loginManagerProvider
                    )
                }
            ),
        com.galvedex.android.feature.claimhome.yourhomes.ClaimYourHomeFragment::class.java to
            com.galvedex.android.feature.claimhome.yourhomes.Tangle_ClaimYourHomeFragmentInjector_Factory.create(
                Provider {
                    // Builds its own ClaimYourHomeViewBinder factory on each injection, separate
                    // from the activity component's lazy one.
                    com.galvedex.android.feature.claimhome.yourhomes.ClaimYourHomeFragment_MembersInjector.create(
                        com.galvedex.android.feature.claimhome.yourhomes.ClaimYourHomeViewBinder_Factory_Impl.createFactoryProvider(
                            com.galvedex.android.feature.claimhome.yourhomes.ClaimYourHomeViewBinder_Factory.create(
                                loginManagerProvider, accountScreenNavigationProvider, navigationManagerProvider, buildInfoProvider
                            )
                        ),
                        homeUpdateManagerProvider, accountScreenNavigationProvider, loginManagerProvider, navigationManagerProvider,
                        buildInfoProvider, dispatcherProvider
                    )
                }
            ),
        ClaimedHomesUpsellDialogFragment::class.java to Tangle_ClaimedHomesUpsellDialogFragmentInjector_Factory.create(
            InstanceFactory.create(
                ClaimedHomesUpsellDialogFragment_MembersInjector.create(analyticsProvider, ClaimYourHomeAnalytics_Factory.create(analyticsProvider))
            )
        ),
        EconsentAbadActivity::class.java to Tangle_EconsentAbadActivityInjector_Factory.create(
            Provider { econsentProvider.get(); EconsentAbadActivity_MembersInjector.create(loginManagerProvider) }
        ),
        SavedSearchesEditActivity::class.java to Tangle_SavedSearchesEditActivityInjector_Factory.create(
            InstanceFactory.create(SavedSearchesEditActivity_MembersInjector.create(filterScreenNavigationProvider, Provider { saveSearchUtil as SaveSearchUtil }, notificationManagerProvider))
        ),
        EconsentSettingsFragment::class.java to Tangle_EconsentSettingsFragmentInjector_Factory.create(
            InstanceFactory.create(EconsentSettingsFragment_MembersInjector.create(econsentAnalyticsTrackerProvider))
        ),
        EconsentDisclosureFragment::class.java to Tangle_EconsentDisclosureFragmentInjector_Factory.create(
            InstanceFactory.create(EconsentDisclosureFragment_MembersInjector.create(econsentAnalyticsTrackerProvider))
        ),
        EconsentSignatureFragment::class.java to Tangle_EconsentSignatureFragmentInjector_Factory.create(
            InstanceFactory.create(EconsentSignatureFragment_MembersInjector.create(econsentAnalyticsTrackerProvider))
        ),
        AbadHistoryFragment::class.java to Tangle_AbadHistoryFragmentInjector_Factory.create(
            InstanceFactory.create(AbadHistoryFragment_MembersInjector.create(econsentAnalyticsTrackerProvider))
        ),
        AbadViewerFragment::class.java to Tangle_AbadViewerFragmentInjector_Factory.create(
            InstanceFactory.create(AbadViewerFragment_MembersInjector.create(econsentAnalyticsTrackerProvider))
        ),
        // An off-market home's page in the view-based details screen.
        com.galvedex.android.off.market.hdp.impl.OffMarketHdpFragment::class.java to
            com.galvedex.android.off.market.hdp.impl.Tangle_OffMarketHdpFragmentInjector_Factory.create(
                Provider {
                    // The ViewModel factory reads hdpCompose, which is built on first use, with
                    // the details repository provider.
                    com.galvedex.android.off.market.hdp.impl.OffMarketHdpFragment_MembersInjector.create(
                        Provider { hdpCompose.offMarketHdpViewModelFactory(homeDetails.propertyDetailsRepository) }
                    )
                }
            ),
        // The Renter Hub tab's fragment (no tab hosts it yet) shows the component's contacted rentals screen.
        com.galvedex.android.re.ui.renterhub.ContactedRentalsContainerFragment::class.java to
            com.galvedex.android.re.ui.renterhub.Tangle_ContactedRentalsContainerFragmentInjector_Factory.create(
                InstanceFactory.create(com.galvedex.android.re.ui.renterhub.ContactedRentalsContainerFragment_MembersInjector.create(
                    Provider { reuiAnalyticsInterface }, navigationManagerProvider, accountScreenNavigationProvider, loginManagerProvider,
                    featureFlagManagerProvider, Provider { renterHub.contactedRentalsContainer },
                ))
            )
    ) + appSettingsGraph.tangleInjectors + renterApplication.tangleInjectors + sellerUpsell.tangleInjectors +
        propertyCondition.tangleInjectors + homeComparison.tangleInjectors + ownerDashboard.tangleInjectors + debug.tangleInjectors + manageToursScreen.tangleInjectors + tourCancel.tangleInjectors + tourPage.tangleInjectors + tourAgreement.tangleInjectors +
        misoQuestionnaire.tangleInjectors + homeLoans.tangleInjectors + tourFormTangleInjectors(inlineModuleRepoProvider) { tourFeatureFlags }

    /** The ViewModels that Tangle builds (the `TangleAppScope_VMInject_Module` keys), keyed by themselves. */
    override val tangleViewModelKeys: Map<Class<*>, Class<out ViewModel>> =
        listOf(
            TangleAppScope_VMInject_Module_Provide_ImxComponentContainerKeyFactory.provide_ImxComponentContainerKey(),
            TangleAppScope_VMInject_Module_Provide_ClaimYourHomeViewModelKeyFactory.provide_ClaimYourHomeViewModelKey(),
            TangleAppScope_VMInject_Module_Provide_FindNearestHomeToClaimViewModelKeyFactory.provide_FindNearestHomeToClaimViewModelKey(),
            TangleAppScope_VMInject_Module_Provide_ClaimedHomesUpsellDialogViewModelKeyFactory.provide_ClaimedHomesUpsellDialogViewModelKey(),
            TangleAppScope_VMInject_Module_Provide_PushNotificationPermissionViewModelKeyFactory.provide_PushNotificationPermissionViewModelKey(),
            TangleAppScope_VMInject_Module_Provide_EconsentViewModelKeyFactory.provide_EconsentViewModelKey(),
            TangleAppScope_VMInject_Module_Provide_EconsentSignatureViewModelKeyFactory.provide_EconsentSignatureViewModelKey(),
            TangleAppScope_VMInject_Module_Provide_AbadViewerViewModelKeyFactory.provide_AbadViewerViewModelKey(),
            com.galvedex.android.hdp.herogallery.ui.TangleAppScope_VMInject_Module_Provide_HeroGalleryV2ViewModelKeyFactory.provide_HeroGalleryV2ViewModelKey(),
            com.callano.android.touring.form.contactagent.confirmation.TangleAppScope_VMInject_Module_Provide_InlineContactFormConfirmationViewModelKeyFactory.provide_InlineContactFormConfirmationViewModelKey(),
            com.galvedex.android.re.ui.homedetailsscreen.viewmodel.TangleAppScope_VMInject_Module_Provide_InlineContactFormViewModelKeyFactory.provide_InlineContactFormViewModelKey()
        ).plus(onboarding.viewModelKeys).plus(appSettingsGraph.tangleViewModelKeys).plus(propertyCondition.viewModelKeys).plus(homeComparison.viewModelKeys)
            .plus(ownerDashboard.viewModelKeys).plus(agentProfileSheet.viewModelKeys).plus(manageToursScreen.viewModelKeys).plus(tourCancel.viewModelKeys).plus(tourAgreement.viewModelKeys).plus(myAgent.viewModelKeys)
            .plus(SubmitFlowBindings.viewModelKeys)
            .plus(misoQuestionnaire.viewModelKeys).plus(homeLoans.viewModelKeys).plus(personalizedPayment.viewModelKeys).plus(tourModules.viewModelKeys).plus(messaging.viewModelKeys).plus(renterApplication.viewModelKeys).associateBy { it }

    /** Each ViewModel gets a new subcomponent holding the providers of `TangleViewModelScope_VMInject_Module`. */
    override val tangleViewModelMapSubcomponentFactory: TangleViewModelMapSubcomponent.Factory =
        TangleViewModelMapSubcomponent.Factory { savedStateHandle -> TangleViewModelSubcomponent(savedStateHandle) }

    // Inner, so its providers reach the component's fields; savedStateHandle is passed to the
    // bindings whose ViewModels take it.
    private inner class TangleViewModelSubcomponent(
        @Suppress("unused") private val savedStateHandle: SavedStateHandle
    ) : TangleViewModelMapSubcomponent {
        /**
         * Built when the subcomponent is made. As in tangleInjectors, a later map replaces an
         * earlier entry for the same key, so an onboarding or renterApplication provider loses to
         * the literal map and those after it.
         */
        override val viewModelProviderMap: Map<Class<*>, javax.inject.Provider<out ViewModel>> = onboarding.viewModelProviders() + renterApplication.viewModelProviders() + mapOf(
            TangleAppScope_VMInject_Module_Provide_ImxComponentContainerKeyFactory.provide_ImxComponentContainerKey() to
                TangleViewModelScope_VMInject_Module_Companion_Provide_ImxComponentContainerFactory.create(androidApplicationProvider),
            TangleAppScope_VMInject_Module_Provide_ClaimYourHomeViewModelKeyFactory.provide_ClaimYourHomeViewModelKey() to
                TangleViewModelScope_VMInject_Module_Companion_Provide_ClaimYourHomeViewModelFactory.create(
                    analyticsProvider,
                    ClaimYourHomeAnalytics_Factory.create(analyticsProvider),
                    Provider { ZGTelemetry }
                ),
            TangleAppScope_VMInject_Module_Provide_FindNearestHomeToClaimViewModelKeyFactory.provide_FindNearestHomeToClaimViewModelKey() to
                TangleViewModelScope_VMInject_Module_Companion_Provide_FindNearestHomeToClaimViewModelFactory.create(
                    locationManagerProvider,
                    preferenceUtilProvider,
                    confirmedOrVerifiedClaimedHomeUseCaseProvider,
                    homesToClaimUseCaseProvider,
                    buildInfoProvider,
                    dispatcherProvider
                ),
            TangleAppScope_VMInject_Module_Provide_ClaimedHomesUpsellDialogViewModelKeyFactory.provide_ClaimedHomesUpsellDialogViewModelKey() to
                TangleViewModelScope_VMInject_Module_Companion_Provide_ClaimedHomesUpsellDialogViewModelFactory.create(
                    claimHomeUseCaseProvider,
                    claimHomeLoginUseCaseProvider,
                    dispatcherProvider
                ),
            TangleAppScope_VMInject_Module_Provide_PushNotificationPermissionViewModelKeyFactory.provide_PushNotificationPermissionViewModelKey() to
                TangleViewModelScope_VMInject_Module_Companion_Provide_PushNotificationPermissionViewModelFactory.create(
                    Provider<PushNotificationPermissionTracker> { PushNotificationPermissionTrackerImpl_Factory.create(analyticsProvider).get() }
                ),
            TangleAppScope_VMInject_Module_Provide_EconsentViewModelKeyFactory.provide_EconsentViewModelKey() to
                TangleViewModelScope_VMInject_Module_Companion_Provide_EconsentViewModelFactory.create(econsentZuidProvider),
            TangleAppScope_VMInject_Module_Provide_EconsentSignatureViewModelKeyFactory.provide_EconsentSignatureViewModelKey() to
                TangleViewModelScope_VMInject_Module_Companion_Provide_EconsentSignatureViewModelFactory.create(econsentZuidProvider),
            TangleAppScope_VMInject_Module_Provide_AbadViewerViewModelKeyFactory.provide_AbadViewerViewModelKey() to
                TangleViewModelScope_VMInject_Module_Companion_Provide_AbadViewerViewModelFactory.create(
                    `EconsentSingletonModule_ProvidesAbadRepo$legacy_public_releaseFactory`.create(EconsentSingletonModule()),
                    econsentAnalyticsTrackerProvider
                ),
            com.galvedex.android.hdp.herogallery.ui.TangleAppScope_VMInject_Module_Provide_HeroGalleryV2ViewModelKeyFactory.provide_HeroGalleryV2ViewModelKey() to
                com.galvedex.android.hdp.herogallery.ui.TangleViewModelScope_VMInject_Module_Companion_Provide_HeroGalleryV2ViewModelFactory,
            com.callano.android.touring.form.contactagent.confirmation.TangleAppScope_VMInject_Module_Provide_InlineContactFormConfirmationViewModelKeyFactory.provide_InlineContactFormConfirmationViewModelKey() to
                com.callano.android.touring.form.contactagent.confirmation.TangleViewModelScope_VMInject_Module_Companion_Provide_InlineContactFormConfirmationViewModelFactory.create(inlineModuleRepoProvider),
            com.galvedex.android.re.ui.homedetailsscreen.viewmodel.TangleAppScope_VMInject_Module_Provide_InlineContactFormViewModelKeyFactory.provide_InlineContactFormViewModelKey() to
                com.galvedex.android.re.ui.homedetailsscreen.viewmodel.TangleViewModelScope_VMInject_Module_Companion_Provide_InlineContactFormViewModelFactory.create(
                    Provider { com.callano.android.touring.ZgTour }, Provider { com.callano.android.touring.ZgTour.analyticsContract },
                    Provider { com.callano.android.touring.ZgTour.zgTourTelemetry }
                )
        ) + appSettingsGraph.viewModelProviders + propertyCondition.viewModelProviders(savedStateHandle) +
            SubmitFlowBindings.viewModelProviders(savedStateHandle, { submitFlowRepo }, androidApplicationProvider, analyticsProvider) +
            homeComparison.viewModelProviders(savedStateHandle) + ownerDashboard.viewModelProviders() + agentProfileSheet.viewModelProviders() + manageToursScreen.viewModelProviders() + tourCancel.viewModelProviders() + tourAgreement.viewModelProviders() + myAgent.viewModelProviders() +
            misoQuestionnaire.viewModelProviders() + homeLoans.viewModelProviders(savedStateHandle) + personalizedPayment.viewModelProviders() + tourModules.viewModelProviders() + messaging.viewModelProviders()
    }

    /** The legacy remote config, created at start by [initializeFeatureState]. */
    override val remoteConfigManager: com.galvedex.android.experimentation.legacy.RemoteConfigManager
        get() = legacyRemoteConfigManagerProvider.get()

    /** The IMX screens' subcomponent holds no bindings of its own yet. */
    override fun imxComponent(): ImxComponent.Factory = ImxComponent.Factory { object : ImxComponent {} }

    /**
     * Sets up, once, the app-wide state that FeatureUtil reads: the flavour flags, the A/B test
     * assignments saved on disk, and the remote config, which answers from the defaults in
     * RemoteConfigKeys (the Firebase stand-in has no server). Must run on the main thread, as the
     * remote config manager binds a Handler to the calling thread's looper.
     */
    private fun initializeFeatureState(application: ZillowBaseApplication) {
        // One BuildInfo read for all the steps below.
        val buildInfo = buildInfoProvider.get()
        // The instance is created and not kept.
        FeatureUtilInitializable_Factory.newInstance(buildInfo, buildInfo.isDebuggable)
        // Makes the scoped legacy remote config manager exist before FeatureUtil and the legacy
        // A/B state are read.
        legacyRemoteConfigManagerProvider.get()
        // The legacy trials (read by experimentation.legacy.FeatureUtil) come from their own manager's saved state.
        legacyAbTestManagerProvider.get()
        // Sets the app flavour flags from the application before the A/B and remote config
        // singletons are created.
        FeatureUtil.initialize(application.isRentalsApp, application.isRealEstateApp, buildInfo.isDebuggable)
        // The returned manager is not kept; the call makes sure the instance exists.
        ABTestManager.getInstance(application)
        // Creates a RemoteConfigManager only when getInstance gives null, so a second run does not
        // replace the existing one.
        if (RemoteConfigManager.getInstance() == null) {
            RemoteConfigManager(application, buildInfo.isDebuggable)
        }
    }

    /**
     * Creates the classes bound as [EagerlyInitialized]: each sets up its app-wide state (night
     * mode, accessibility attribute, Coil's image loader, the app session, the saved sort order)
     * when it is created.
     */
    private fun createEagerlyInitialized(application: ZillowBaseApplication): Set<EagerlyInitialized> = setOf(
        AppCompatDelegateInitializable_Factory.newInstance(),
        AccessibilityInitializable_Factory.newInstance(application, Logger, telemetry()),
        CoilIntegration_Factory.newInstance(application, okHttpClientProvider.get()),
        SessionManager(ZgTelemetry(), GoogleClient(application)),
        SortOrderUtilInitializable(searchFilterManagerInterfaceProvider.get()),
    )

    /** The eagerly initialized classes, kept for the component's life. */
    private var eagerlyInitialized: Set<EagerlyInitialized> = emptySet()

    companion object {
        /**
         * Builds the component for [application] and sets up the feature state it depends on. Call
         * once, from the application's onCreate, and keep the result.
         */
        @JvmStatic
        fun create(application: ZillowBaseApplication): ZillowAppComponent =
            ZillowAppComponent(application).also {
                // Feature state is set first, so the eagerly initialized classes and the
                // LoginManager setup below see the flags and the remote config.
                it.initializeFeatureState(application)
                // Runs right after the constructor; satelliteRepositoryProvider reads the
                // library's database only when it is first used.
                com.galvedex.satellite.SatelliteLibrary.init(application)
                // Each class does its setup as it is constructed here, after the feature state
                // exists.
                it.eagerlyInitialized = it.createEagerlyInitialized(application)
                // LoginManager is a process-wide singleton, so these assignments wire its APIs to
                // this component's Retrofit and legacy client.
                LoginManager.getInstance().proDataApi = it.proDataApiProvider.get()
                // One authApi from the legacy client serves sign-in, sign-out, registration and
                // password change.
                val authApi = it.zillowWebServiceClientProvider.get().authApi
                LoginManager.getInstance().signInApi = authApi
                LoginManager.getInstance().signOutApi = authApi
                LoginManager.getInstance().registerUserApi = authApi
                LoginManager.getInstance().changePasswordApi = authApi
                // Gives the touring object the client whose requests follow the current GDP host.
                ZgTour.apolloClient = it.zgTourApolloClient
                ZgTour.perimeterXManager = TouringPxManager_Factory.newInstance().asGtaCorePerimeterXManager()
                // The host is passed as a lambda, so ZgTourHostSetup can read webHost's current
                // URI each time it uses it.
                ZgTourHostSetup.configure(application, it.okHttpClientProvider.get(), { it.webHost.uri }, it.analyticsProvider.get())
            }

        // Adapts a javax.inject.Provider to Dagger's Provider, without scoping.
        private fun <T> javax.inject.Provider<T>.asDagger(): Provider<T> = Providers.asDaggerProvider(this)

        /** One instance for the component's life, created on first use (Dagger's scoping). */
        private fun <T> singleton(provider: javax.inject.Provider<T>): Provider<T> =
            DoubleCheck.provider<T>(provider.asDagger())
    }
}
