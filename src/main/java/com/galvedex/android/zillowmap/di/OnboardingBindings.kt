/*
 * Hand-wires the onboarding flow: Tangle members injectors for the sign-in activity, the
 * onboarding activity and six step fragments, plus providers for seven view models.
 * OnboardingManager is reached through a provider that first forces the lazy initializable and
 * then reads the static OnboardingManager.instance. So whichever activity, fragment or view model
 * asks first sets the manager up. REUI analytics and the font manager are read from static
 * singletons at each get(), not captured here. viewModelProviders pairs factories with
 * viewModelKeys by index, so the two must keep the same order.
 */
package com.galvedex.android.zillowmap.di

import android.Manifest
import android.app.Application
import android.os.Build
import androidx.lifecycle.ViewModel
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.appshell.AppShellLauncherImpl
import com.galvedex.android.experimentation.legacy.ABTestManager
import com.galvedex.android.font.FontManager
import com.galvedex.android.font.FontManagerInterface
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.re.ui.REUILibraryApplication
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchManager
import com.galvedex.android.re.ui.onboarding.OnboardingManager
import com.galvedex.android.re.ui.onboarding.OnboardingManagerInitializable
import com.galvedex.android.re.ui.onboarding.OnboardingManagerInitializable_Factory
import com.galvedex.android.re.ui.onboarding.view.BedsOnboardingFragment
import com.galvedex.android.re.ui.onboarding.view.BedsOnboardingFragment_MembersInjector
import com.galvedex.android.re.ui.onboarding.view.ListingTypeOnboardingFragment
import com.galvedex.android.re.ui.onboarding.view.ListingTypeOnboardingFragment_MembersInjector
import com.galvedex.android.re.ui.onboarding.view.LocationOnboardingFragment
import com.galvedex.android.re.ui.onboarding.view.LocationOnboardingFragment_MembersInjector
import com.galvedex.android.re.ui.onboarding.view.LoginOnboardingActivity
import com.galvedex.android.re.ui.onboarding.view.LoginOnboardingActivity_MembersInjector
import com.galvedex.android.re.ui.onboarding.view.NameOnboardingFragment
import com.galvedex.android.re.ui.onboarding.view.OnboardingActivity
import com.galvedex.android.re.ui.onboarding.view.OnboardingActivity_MembersInjector
import com.galvedex.android.re.ui.onboarding.view.OnboardingFragment
import com.galvedex.android.re.ui.onboarding.view.OnboardingFragment_MembersInjector
import com.galvedex.android.re.ui.onboarding.view.PriceOnboardingFragment
import com.galvedex.android.re.ui.onboarding.view.RentalAmenitiesOnboardingFragment
import com.galvedex.android.re.ui.onboarding.view.Tangle_BedsOnboardingFragmentInjector_Factory
import com.galvedex.android.re.ui.onboarding.view.Tangle_ListingTypeOnboardingFragmentInjector_Factory
import com.galvedex.android.re.ui.onboarding.view.Tangle_LocationOnboardingFragmentInjector_Factory
import com.galvedex.android.re.ui.onboarding.view.Tangle_LoginOnboardingActivityInjector_Factory
import com.galvedex.android.re.ui.onboarding.view.Tangle_NameOnboardingFragmentInjector_Factory
import com.galvedex.android.re.ui.onboarding.view.Tangle_OnboardingActivityInjector_Factory
import com.galvedex.android.re.ui.onboarding.view.Tangle_PriceOnboardingFragmentInjector_Factory
import com.galvedex.android.re.ui.onboarding.view.Tangle_RentalAmenitiesOnboardingFragmentInjector_Factory
import com.galvedex.android.re.ui.onboarding.viewmodel.TangleAppScope_VMInject_Module_Provide_BedsOnboardingFragmentViewModelKeyFactory
import com.galvedex.android.re.ui.onboarding.viewmodel.TangleAppScope_VMInject_Module_Provide_ListingTypeOnboardingFragmentViewModelKeyFactory
import com.galvedex.android.re.ui.onboarding.viewmodel.TangleAppScope_VMInject_Module_Provide_LocationOnboardingFragmentViewModelKeyFactory
import com.galvedex.android.re.ui.onboarding.viewmodel.TangleAppScope_VMInject_Module_Provide_NameOnboardingFragmentViewModelKeyFactory
import com.galvedex.android.re.ui.onboarding.viewmodel.TangleAppScope_VMInject_Module_Provide_OnboardingActivityViewModelKeyFactory
import com.galvedex.android.re.ui.onboarding.viewmodel.TangleAppScope_VMInject_Module_Provide_PriceOnboardingFragmentViewModelKeyFactory
import com.galvedex.android.re.ui.onboarding.viewmodel.TangleAppScope_VMInject_Module_Provide_RentalAmenitiesOnboardingFragmentViewModelKeyFactory
import com.galvedex.android.re.ui.onboarding.viewmodel.TangleViewModelScope_VMInject_Module_Companion_Provide_BedsOnboardingFragmentViewModelFactory
import com.galvedex.android.re.ui.onboarding.viewmodel.TangleViewModelScope_VMInject_Module_Companion_Provide_ListingTypeOnboardingFragmentViewModelFactory
import com.galvedex.android.re.ui.onboarding.viewmodel.TangleViewModelScope_VMInject_Module_Companion_Provide_LocationOnboardingFragmentViewModelFactory
import com.galvedex.android.re.ui.onboarding.viewmodel.TangleViewModelScope_VMInject_Module_Companion_Provide_NameOnboardingFragmentViewModelFactory
import com.galvedex.android.re.ui.onboarding.viewmodel.TangleViewModelScope_VMInject_Module_Companion_Provide_OnboardingActivityViewModelFactory
import com.galvedex.android.re.ui.onboarding.viewmodel.TangleViewModelScope_VMInject_Module_Companion_Provide_PriceOnboardingFragmentViewModelFactory
import com.galvedex.android.re.ui.onboarding.viewmodel.TangleViewModelScope_VMInject_Module_Companion_Provide_RentalAmenitiesOnboardingFragmentViewModelFactory
import com.galvedex.android.runtime.permissions.PermissionCheck
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.util.Logger
import com.galvedex.android.webservices.auth.RetrofitZMAApi
import com.galvedex.android.webservices.onboarding.AutocompleteV3Api
import com.galvedex.android.webservices.onboarding.RetrofitAutocompleteV3Api
import com.zg.android.monitoring.Telemetry
import dagger.MembersInjector
import dagger.internal.InstanceFactory
import javax.inject.Provider
import retrofit2.Retrofit
import tangle.inject.internal.TangleInjector

/**
 * The onboarding flow's part of [ZillowAppComponent]: the Tangle injectors of its sign-in step, its activity and
 * step fragments and the providers of its view models, over the generated factories, and the
 * autocomplete client that [OnboardingManager] searches with. [OnboardingManager] itself is the
 * one [OnboardingManagerInitializable] creates.
 */
internal class OnboardingBindings(
    application: Application,
    buildInfoProvider: Provider<BuildInfo>,
    analyticsProvider: Provider<ZillowAnalyticsInterface>,
    private val loginManagerProvider: Provider<LoginManagerInterface>,
    legacyAbTestManagerProvider: Provider<ABTestManager>,
    locationManagerProvider: Provider<ZillowLocationManager>,
    telemetryProvider: Provider<Telemetry>,
    retrofitProvider: Provider<Retrofit>,
    homeUpdateManagerProvider: Provider<HomeUpdateManagerInterface>,
    savedSearchManagerProvider: Provider<SavedSearchManager>,
) {
    /**
     * Sets up [OnboardingManager] on first use: it looks up [com.galvedex.android.re.ui.onboarding.OnboardingComponent]
     * on the application, which holds the component only once the component is built, and it reads
     * the home search's HomeUpdateManager, so that is created first.
     */
    private val initializable: OnboardingManagerInitializable by lazy {
        // Because this runs inside lazy, the home update manager is resolved only on first access
        // of initializable, not when the bindings are built; its return value is not used.
        homeUpdateManagerProvider.get()
        // This reads autocompleteV3Api, a lazy property declared further down. That relies on this
        // block running only after construction has set up that property's delegate.
        OnboardingManagerInitializable_Factory.newInstance(application, savedSearchManagerProvider.get(), autocompleteV3Api)
    }

    /**
     * Reading initializable forces its one-time setup. Each get() then returns whatever
     * OnboardingManager.instance holds at that moment.
     */
    private val onboardingManagerProvider: Provider<OnboardingManager> = Provider {
        initializable
        OnboardingManager.instance
    }
    /**
     * Looked up on the REUI library application at each get(), so nothing is read before the first
     * injection.
     */
    private val reuiAnalyticsProvider: Provider<REUIAnalyticsInterface> =
        Provider { REUILibraryApplication.getInstance().getREUIAnalytics() }
    /**
     * Read from the FontManager singleton at each get().
     */
    private val fontManagerProvider: Provider<FontManagerInterface> = Provider { FontManager.getInstance() }
    /**
     * Logger is an object, so every consumer receives the same instance.
     */
    private val loggerProvider: Provider<Logger> = InstanceFactory.create(Logger)
    /**
     * One launcher instance, shared by both activity injectors.
     */
    private val appShellLauncherProvider: Provider<AppShellLauncher> = InstanceFactory.create(AppShellLauncherImpl())
    /**
     * A new PermissionCheck on each get(), built from the notification permission and the API
     * level constant for Android 13, the level where that permission was added.
     */
    private val permissionCheckProvider: Provider<PermissionCheck> = Provider {
        PermissionCheck(application, Manifest.permission.POST_NOTIFICATIONS, Build.VERSION_CODES.TIRAMISU)
    }
    /**
     * Each get() wraps the current Retrofit instance in a new ZMA API.
     */
    private val zmaApiProvider: Provider<RetrofitZMAApi> = Provider { RetrofitZMAApi(retrofitProvider.get()) }

    /**
     * Built once, on first read, which happens inside initializable.
     */
    private val autocompleteV3Api: AutocompleteV3Api by lazy { RetrofitAutocompleteV3Api(retrofitProvider.get()) }

    /**
     * Each class maps to a Tangle injector factory over one fixed MembersInjector. The name, price
     * and rental amenities steps use fontOnly, which injects only the base fragment's font
     * manager. The others also get analytics, a logger or the location manager.
     */
    val tangleInjectors: Map<Class<*>, Provider<out TangleInjector<*>>> = mapOf(
        LoginOnboardingActivity::class.java to Tangle_LoginOnboardingActivityInjector_Factory.create(
            InstanceFactory.create(
                LoginOnboardingActivity_MembersInjector.create(
                    loginManagerProvider, savedSearchManagerProvider, appShellLauncherProvider, telemetryProvider, reuiAnalyticsProvider
                )
            )
        ),
        OnboardingActivity::class.java to Tangle_OnboardingActivityInjector_Factory.create(
            InstanceFactory.create(
                OnboardingActivity_MembersInjector.create(
                    buildInfoProvider, onboardingManagerProvider, reuiAnalyticsProvider, appShellLauncherProvider,
                    telemetryProvider, loggerProvider, legacyAbTestManagerProvider
                )
            )
        ),
        NameOnboardingFragment::class.java to Tangle_NameOnboardingFragmentInjector_Factory.create(fontOnly()),
        ListingTypeOnboardingFragment::class.java to Tangle_ListingTypeOnboardingFragmentInjector_Factory.create(
            InstanceFactory.create(ListingTypeOnboardingFragment_MembersInjector.create(fontManagerProvider, analyticsProvider))
        ),
        LocationOnboardingFragment::class.java to Tangle_LocationOnboardingFragmentInjector_Factory.create(
            InstanceFactory.create(
                LocationOnboardingFragment_MembersInjector.create(fontManagerProvider, reuiAnalyticsProvider, loggerProvider, locationManagerProvider)
            )
        ),
        PriceOnboardingFragment::class.java to Tangle_PriceOnboardingFragmentInjector_Factory.create(fontOnly()),
        BedsOnboardingFragment::class.java to Tangle_BedsOnboardingFragmentInjector_Factory.create(
            InstanceFactory.create(BedsOnboardingFragment_MembersInjector.create(fontManagerProvider, analyticsProvider))
        ),
        RentalAmenitiesOnboardingFragment::class.java to Tangle_RentalAmenitiesOnboardingFragmentInjector_Factory.create(fontOnly()),
    )

    /**
     * Order matters: viewModelProviders binds factories to indexes 0 through 6, so moving an entry
     * here pairs a key with the wrong view model factory without any error.
     */
    val viewModelKeys: List<Class<out ViewModel>> = listOf(
        TangleAppScope_VMInject_Module_Provide_OnboardingActivityViewModelKeyFactory.provide_OnboardingActivityViewModelKey(),
        TangleAppScope_VMInject_Module_Provide_NameOnboardingFragmentViewModelKeyFactory.provide_NameOnboardingFragmentViewModelKey(),
        TangleAppScope_VMInject_Module_Provide_ListingTypeOnboardingFragmentViewModelKeyFactory.provide_ListingTypeOnboardingFragmentViewModelKey(),
        TangleAppScope_VMInject_Module_Provide_LocationOnboardingFragmentViewModelKeyFactory.provide_LocationOnboardingFragmentViewModelKey(),
        TangleAppScope_VMInject_Module_Provide_PriceOnboardingFragmentViewModelKeyFactory.provide_PriceOnboardingFragmentViewModelKey(),
        TangleAppScope_VMInject_Module_Provide_BedsOnboardingFragmentViewModelKeyFactory.provide_BedsOnboardingFragmentViewModelKey(),
        TangleAppScope_VMInject_Module_Provide_RentalAmenitiesOnboardingFragmentViewModelKeyFactory.provide_RentalAmenitiesOnboardingFragmentViewModelKey(),
    )

    /** A new set of view-model providers, for one view-model subcomponent. */
    fun viewModelProviders(): Map<Class<*>, Provider<out ViewModel>> = mapOf(
        viewModelKeys[0] to TangleViewModelScope_VMInject_Module_Companion_Provide_OnboardingActivityViewModelFactory.create(
            zmaApiProvider, permissionCheckProvider, loginManagerProvider, onboardingManagerProvider
        ),
        viewModelKeys[1] to TangleViewModelScope_VMInject_Module_Companion_Provide_NameOnboardingFragmentViewModelFactory.create(onboardingManagerProvider),
        viewModelKeys[2] to TangleViewModelScope_VMInject_Module_Companion_Provide_ListingTypeOnboardingFragmentViewModelFactory.create(onboardingManagerProvider),
        viewModelKeys[3] to TangleViewModelScope_VMInject_Module_Companion_Provide_LocationOnboardingFragmentViewModelFactory.create(
            onboardingManagerProvider, loggerProvider
        ),
        viewModelKeys[4] to TangleViewModelScope_VMInject_Module_Companion_Provide_PriceOnboardingFragmentViewModelFactory.create(onboardingManagerProvider),
        viewModelKeys[5] to TangleViewModelScope_VMInject_Module_Companion_Provide_BedsOnboardingFragmentViewModelFactory.create(onboardingManagerProvider),
        viewModelKeys[6] to TangleViewModelScope_VMInject_Module_Companion_Provide_RentalAmenitiesOnboardingFragmentViewModelFactory.create(onboardingManagerProvider),
    )

    /** The steps that inject only the base fragment's font manager. */
    private fun <T : OnboardingFragment> fontOnly(): Provider<MembersInjector<T>> = InstanceFactory.create(
        MembersInjector<T> { OnboardingFragment_MembersInjector.injectFontManager(it, fontManagerProvider.get()) }
    )
}
