/*
 * Builds the property condition report's injection graph by hand. A Retrofit service, four
 * repositories and the document SDK object are each made once, on first use, through single. It
 * also provides the activity's Tangle injector and nine screen view models. viewModelProviders is
 * called per SavedStateHandle and returns a fresh map. That map's entries share the long-lived
 * repositories but get their own handle and item id provider. The key list and the map's indexes
 * line up one to one, so a new screen needs both a key and an entry at the matching index.
 */
package com.galvedex.android.zillowmap.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.cookie.manager.ZillowCookieManager
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.property.condition.PropertyConditionActivity
import com.galvedex.android.property.condition.PropertyConditionActivity_MembersInjector
import com.galvedex.android.property.condition.PropertyConditionContainer
import com.galvedex.android.property.condition.PropertyConditionContainerImpl_Factory
import com.galvedex.android.property.condition.Tangle_PropertyConditionActivityInjector_Factory
import com.galvedex.android.property.condition.api.PropertyConditionRetrofitService
import com.galvedex.android.property.condition.data.repositories.impl.ComponentRepositoryImpl_Factory
import com.galvedex.android.property.condition.data.repositories.impl.DashboardRepositoryImpl_Factory
import com.galvedex.android.property.condition.data.repositories.impl.ImagesRepositoryImpl_Factory
import com.galvedex.android.property.condition.data.repositories.impl.LoggingHandler_Factory
import com.galvedex.android.property.condition.data.repositories.impl.SigningRepositoryImpl_Factory
import com.galvedex.android.property.condition.data.repositories.pub.ComponentRepository
import com.galvedex.android.property.condition.data.repositories.pub.DashboardRepository
import com.galvedex.android.property.condition.data.repositories.pub.ImagesRepository
import com.galvedex.android.property.condition.data.repositories.pub.SigningRepository
import com.galvedex.android.property.condition.di.PropertyConditionModule_ProvideMoshiFactory
import com.galvedex.android.property.condition.di.PropertyConditionModule_ProvideRetrofitFactory
import com.galvedex.android.property.condition.ui.agreement.TangleAppScope_VMInject_Module_Provide_ReportAgreementScreenViewModelKeyFactory
import com.galvedex.android.property.condition.ui.agreement.TangleViewModelScope_VMInject_Module_Companion_Provide_ReportAgreementScreenViewModelFactory
import com.galvedex.android.property.condition.ui.conditiondetails.TangleAppScope_VMInject_Module_Provide_ConditionDetailsScreenViewModelKeyFactory
import com.galvedex.android.property.condition.ui.conditiondetails.TangleViewModelScope_VMInject_Module_Companion_Provide_ConditionDetailsScreenViewModelFactory
import com.galvedex.android.property.condition.ui.host.TangleAppScope_VMInject_Module_Provide_PropertyConditionUserHostViewModelKeyFactory
import com.galvedex.android.property.condition.ui.host.TangleViewModelScope_VMInject_Module_Companion_Provide_PropertyConditionUserHostViewModelFactory
import com.galvedex.android.property.condition.ui.host.association.UserAssociationHandler_Factory
import com.galvedex.android.property.condition.ui.intro.TangleAppScope_VMInject_Module_Provide_IntroScreenViewModelKeyFactory
import com.galvedex.android.property.condition.ui.intro.TangleViewModelScope_VMInject_Module_Companion_Provide_IntroScreenViewModelFactory
import com.galvedex.android.property.condition.ui.intro.state.IntroScreenStateBuilder_Factory
import com.galvedex.android.property.condition.ui.items.markcondition.TangleAppScope_VMInject_Module_Provide_MarkConditionViewModelKeyFactory
import com.galvedex.android.property.condition.ui.items.markcondition.TangleViewModelScope_VMInject_Module_Companion_Provide_MarkConditionViewModelFactory
import com.galvedex.android.property.condition.ui.items.markcondition.state.ItemIdProvider_Factory
import com.galvedex.android.property.condition.ui.items.markcondition.state.MarkConditionStateBuilder_Factory
import com.galvedex.android.property.condition.ui.items.markcondition.state.dialog.DialogStateHandler_Factory
import com.galvedex.android.property.condition.ui.items.markcondition.state.upload.ImageStateHelper_Factory
import com.galvedex.android.property.condition.ui.items.markcondition.state.upload.ImageStateHelper_Factory_Impl
import com.galvedex.android.property.condition.ui.items.markcondition.state.upload.ZDocsUploadHandler_Factory
import com.galvedex.android.property.condition.ui.items.overview.TangleAppScope_VMInject_Module_Provide_ItemsOverviewViewModelKeyFactory
import com.galvedex.android.property.condition.ui.items.overview.TangleViewModelScope_VMInject_Module_Companion_Provide_ItemsOverviewViewModelFactory
import com.galvedex.android.property.condition.ui.items.overview.state.ItemsOverviewStateBuilder_Factory
import com.galvedex.android.property.condition.ui.preview.TangleAppScope_VMInject_Module_Provide_PreviewReportScreenViewModelKeyFactory
import com.galvedex.android.property.condition.ui.preview.TangleViewModelScope_VMInject_Module_Companion_Provide_PreviewReportScreenViewModelFactory
import com.galvedex.android.property.condition.ui.sign.TangleAppScope_VMInject_Module_Provide_SignReportViewModelKeyFactory
import com.galvedex.android.property.condition.ui.sign.TangleViewModelScope_VMInject_Module_Companion_Provide_SignReportViewModelFactory
import com.galvedex.android.property.condition.ui.summary.TangleAppScope_VMInject_Module_Provide_SummaryScreenViewModelKeyFactory
import com.galvedex.android.property.condition.ui.summary.TangleViewModelScope_VMInject_Module_Companion_Provide_SummaryScreenViewModelFactory
import com.galvedex.android.property.condition.ui.summary.state.SummaryScreenStateBuilder_Factory
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.web.WebViewActivityIntentProviderImpl
import com.galvedex.android.util.Logger
import com.galvedex.android.webservices.di.host.WebHost
import com.galvedex.zdocs.capture.ZDocsCapture
import com.galvedex.zdocs.common.ZDocs
import com.galvedex.zdocs.upload.ZDocsUpload
import com.zg.android.monitoring.ZgTelemetry
import dagger.MembersInjector
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.Providers
import javax.inject.Provider
import okhttp3.OkHttpClient
import tangle.inject.internal.TangleInjector

/**
 * The property condition report's part of [ZillowAppComponent]: its Retrofit service (on the
 * app's web host, over the app's OkHttp client), the repositories, the Tangle injector of
 * [PropertyConditionActivity] and the view models of its screens, all over the generated
 * factories. The document SDK ([ZDocs]) sends photos to the web host's document upload endpoint.
 */
internal class PropertyConditionBindings(
    application: Application,
    okHttpClientProvider: Provider<OkHttpClient>,
    private val webHostProvider: Provider<WebHost>,
    featureFlagManagerProvider: Provider<FeatureFlagManager>,
    private val loginManagerProvider: Provider<LoginManagerInterface>,
    private val activityProvider: Provider<ActivityProvider>,
    private val cookieManagerProvider: Provider<ZillowCookieManager>,
) {
    /**
     * Returns this same application on every get(); only the sign report view model takes it.
     */
    private val applicationProvider: Provider<Application> = InstanceFactory.create(application)

    /**
     * Unscoped: each get() asks the module for Moshi again. It feeds the Retrofit factory and the
     * component and images repositories.
     */
    private val moshiProvider = PropertyConditionModule_ProvideMoshiFactory.create()

    /**
     * Wrapped in single, so the service is created once, on the first get(). The OkHttp client,
     * Moshi and web host are read at that moment and kept for the life of this object, even if the
     * host provider later returns another host.
     */
    private val serviceProvider: Provider<PropertyConditionRetrofitService> = single(
        PropertyConditionModule_ProvideRetrofitFactory.create(okHttpClientProvider, moshiProvider, webHostProvider)
    )

    /**
     * Each get() builds a handler with a new ZgTelemetry, since that lambda constructs one per
     * call. Logger is handed over as the same object every time.
     */
    private val loggingHandlerProvider = LoggingHandler_Factory.create(Provider { ZgTelemetry() }, Provider { Logger })

    /**
     * The ::get reference turns the implementation factory into a Provider of the interface type,
     * which Java's invariant Provider would not accept directly. single then keeps one repository
     * that every view model in every map shares.
     */
    private val dashboardRepositoryProvider: Provider<DashboardRepository> =
        single<DashboardRepository>(DashboardRepositoryImpl_Factory.create(serviceProvider, loggingHandlerProvider)::get)
    /**
     * Same single-instance pattern as the dashboard repository; this one also takes the Moshi
     * provider.
     */
    private val componentRepositoryProvider: Provider<ComponentRepository> =
        single<ComponentRepository>(ComponentRepositoryImpl_Factory.create(serviceProvider, loggingHandlerProvider, moshiProvider)::get)
    /**
     * Same single-instance pattern, also over Moshi. The mark condition screen's upload handler
     * and image state helper both use this one instance.
     */
    private val imagesRepositoryProvider: Provider<ImagesRepository> =
        single<ImagesRepository>(ImagesRepositoryImpl_Factory.create(serviceProvider, loggingHandlerProvider, moshiProvider)::get)
    /**
     * Same pattern, without Moshi. The summary, agreement, preview and sign screens all share this
     * instance.
     */
    private val signingRepositoryProvider: Provider<SigningRepository> =
        single<SigningRepository>(SigningRepositoryImpl_Factory.create(serviceProvider, loggingHandlerProvider)::get)

    /**
     * Built once, on the first get(). The capture and upload parts are registered under string
     * keys, and the uploader gets the OkHttp client fetched at that moment. Its endpoint is the
     * web host's uri with /zdocs/upload appended, fixed from then on. Only the mark condition
     * screen's upload handler asks for it.
     */
    private val zDocsProvider: Provider<ZDocs> = single(Provider {
        ZDocs(
            mapOf(
                "zDocsCapture" to ZDocsCapture(),
                "zDocsUploader" to ZDocsUpload(application, okHttpClientProvider.get(), "${webHostProvider.get().uri}/zdocs/upload"),
            )
        )
    })

    /** Opens a report ([PropertyConditionActivity.launch]). */
    val propertyConditionContainer: PropertyConditionContainer = PropertyConditionContainerImpl_Factory.newInstance()

    /**
     * One members injector serves every activity injection. It passes the feature flag manager
     * provider through and builds a new web view intent provider each time one is requested.
     */
    private val activityMembersInjector: MembersInjector<PropertyConditionActivity> =
        PropertyConditionActivity_MembersInjector.create(featureFlagManagerProvider, Provider { WebViewActivityIntentProviderImpl() })

    /**
     * Keyed by class for Tangle's lookup; every injector the factory makes wraps the one members
     * injector above.
     */
    val tangleInjectors: Map<Class<*>, Provider<out TangleInjector<*>>> = mapOf(
        PropertyConditionActivity::class.java to Tangle_PropertyConditionActivityInjector_Factory.create(InstanceFactory.create(activityMembersInjector)),
    )

    /**
     * Order matters: viewModelProviders pairs viewModelKeys[0] through [8] with factories by
     * position. Inserting a key here without the matching map change would move every later screen
     * onto a different factory.
     */
    val viewModelKeys: List<Class<out ViewModel>> = listOf(
        TangleAppScope_VMInject_Module_Provide_PropertyConditionUserHostViewModelKeyFactory.provide_PropertyConditionUserHostViewModelKey(),
        TangleAppScope_VMInject_Module_Provide_IntroScreenViewModelKeyFactory.provide_IntroScreenViewModelKey(),
        TangleAppScope_VMInject_Module_Provide_ItemsOverviewViewModelKeyFactory.provide_ItemsOverviewViewModelKey(),
        TangleAppScope_VMInject_Module_Provide_MarkConditionViewModelKeyFactory.provide_MarkConditionViewModelKey(),
        TangleAppScope_VMInject_Module_Provide_SummaryScreenViewModelKeyFactory.provide_SummaryScreenViewModelKey(),
        TangleAppScope_VMInject_Module_Provide_ConditionDetailsScreenViewModelKeyFactory.provide_ConditionDetailsScreenViewModelKey(),
        TangleAppScope_VMInject_Module_Provide_ReportAgreementScreenViewModelKeyFactory.provide_ReportAgreementScreenViewModelKey(),
        TangleAppScope_VMInject_Module_Provide_PreviewReportScreenViewModelKeyFactory.provide_PreviewReportScreenViewModelKey(),
        TangleAppScope_VMInject_Module_Provide_SignReportViewModelKeyFactory.provide_SignReportViewModelKey(),
    )

    /**
     * The view models of one [SavedStateHandle] (a screen's navigation arguments). The mark
     * condition screen's helpers share one [ItemIdProvider_Factory] item per view model.
     */
    fun viewModelProviders(savedStateHandle: SavedStateHandle): Map<Class<*>, Provider<out ViewModel>> {
        // Every view model in this map receives this same handle, so all screens made from one map
        // read the same arguments.
        val handleProvider: Provider<SavedStateHandle> = InstanceFactory.create(savedStateHandle)
        // single is applied inside the call, so each map gets its own lazily created item id
        // provider. Within one map, the mark condition view model, its upload handler and its
        // image state helper all receive that one object. A second call to viewModelProviders gets
        // a different one.
        val itemIdProvider = single(ItemIdProvider_Factory.create())
        // The repositories, web host, cookie manager and login manager are fields that outlive the
        // map, while the handle and item id provider belong to it. The user host entry builds a
        // new association handler over the dashboard repository and login manager. The image state
        // helper reaches its view model as a factory provider made by createFactoryProvider, not
        // as a helper instance.
        return mapOf(
            viewModelKeys[0] to TangleViewModelScope_VMInject_Module_Companion_Provide_PropertyConditionUserHostViewModelFactory.create(
                UserAssociationHandler_Factory.create(dashboardRepositoryProvider, loginManagerProvider), activityProvider, loginManagerProvider
            ),
            viewModelKeys[1] to TangleViewModelScope_VMInject_Module_Companion_Provide_IntroScreenViewModelFactory.create(
                dashboardRepositoryProvider, IntroScreenStateBuilder_Factory.create(), handleProvider
            ),
            viewModelKeys[2] to TangleViewModelScope_VMInject_Module_Companion_Provide_ItemsOverviewViewModelFactory.create(
                componentRepositoryProvider, dashboardRepositoryProvider, ItemsOverviewStateBuilder_Factory.create(), handleProvider
            ),
            viewModelKeys[3] to TangleViewModelScope_VMInject_Module_Companion_Provide_MarkConditionViewModelFactory.create(
                componentRepositoryProvider,
                MarkConditionStateBuilder_Factory.create(),
                itemIdProvider,
                ZDocsUploadHandler_Factory.create(imagesRepositoryProvider, zDocsProvider, itemIdProvider),
                DialogStateHandler_Factory.create(),
                ImageStateHelper_Factory_Impl.createFactoryProvider(ImageStateHelper_Factory.create(imagesRepositoryProvider, itemIdProvider)),
            ),
            viewModelKeys[4] to TangleViewModelScope_VMInject_Module_Companion_Provide_SummaryScreenViewModelFactory.create(
                componentRepositoryProvider, dashboardRepositoryProvider, signingRepositoryProvider,
                SummaryScreenStateBuilder_Factory.create(), handleProvider
            ),
            viewModelKeys[5] to TangleViewModelScope_VMInject_Module_Companion_Provide_ConditionDetailsScreenViewModelFactory.create(
                componentRepositoryProvider, handleProvider
            ),
            viewModelKeys[6] to TangleViewModelScope_VMInject_Module_Companion_Provide_ReportAgreementScreenViewModelFactory.create(
                signingRepositoryProvider, handleProvider
            ),
            viewModelKeys[7] to TangleViewModelScope_VMInject_Module_Companion_Provide_PreviewReportScreenViewModelFactory.create(
                signingRepositoryProvider, webHostProvider, cookieManagerProvider, handleProvider
            ),
            viewModelKeys[8] to TangleViewModelScope_VMInject_Module_Companion_Provide_SignReportViewModelFactory.create(
                applicationProvider, signingRepositoryProvider, handleProvider
            ),
        )
    }

    /** One instance for this part's life, created on first use (Dagger's scoping). */
    private fun <T> single(provider: Provider<T>): Provider<T> = DoubleCheck.provider<T>(Providers.asDaggerProvider(provider))
}
