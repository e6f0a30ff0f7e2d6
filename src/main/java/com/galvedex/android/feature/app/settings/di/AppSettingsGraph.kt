/*
 * Builds the settings feature's objects by hand from providers the app component passes in, and
 * serves them through the AppSettingsInjector methods. Every screen navigation and the profile
 * manager are wrapped in singleton, so each is created on its first get() and reused after that.
 * The constructor's own providers are used as given, with whatever lifetime the app component
 * chose. The ViewModel key list, the ViewModel provider map and the fragment injector map are
 * built once during construction for the ViewModel and injection machinery. Property order
 * matters, because the maps capture provider objects that must already be initialized above them,
 * not null.
 */
package com.galvedex.android.feature.app.settings.di

import android.app.Application
import androidx.lifecycle.ViewModel
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.feature.app.settings.analytics.UserProfilePreferenceUtilImpl
import com.galvedex.android.feature.app.settings.analytics.UserProfileUtil
import com.galvedex.android.feature.app.settings.fragments.appsettings.AppSettingsScreenNavigation
import com.galvedex.android.feature.app.settings.fragments.appsettings.AppSettingsScreenNavigationImpl_Factory
import com.galvedex.android.feature.app.settings.fragments.notificationsettings.NotificationLocationServicesScreenNavigation
import com.galvedex.android.feature.app.settings.fragments.notificationsettings.NotificationLocationServicesScreenNavigationImpl_Factory
import com.galvedex.android.feature.app.settings.fragments.notificationsettings.NotificationSettingsScreenNavigation
import com.galvedex.android.feature.app.settings.fragments.notificationsettings.NotificationSettingsScreenNavigationImpl
import com.galvedex.android.feature.app.settings.fragments.profile.ProfileSettingScreenNavigation
import com.galvedex.android.feature.app.settings.fragments.profile.ProfileSettingScreenNavigationImpl
import com.galvedex.android.feature.app.settings.fragments.usersettings.UserSettingsScreenNavigation
import com.galvedex.android.feature.app.settings.fragments.usersettings.UserSettingsScreenNavigationImpl
import com.galvedex.android.feature.app.settings.manager.ZProfileManager
import com.galvedex.android.feature.app.settings.viewmodels.TangleAppScope_VMInject_Module_Provide_AppSettingsViewModelKeyFactory
import com.galvedex.android.feature.app.settings.viewmodels.TangleViewModelScope_VMInject_Module_Companion_Provide_AppSettingsViewModelFactory
import com.galvedex.android.feature.app.settings.viewmodels.TangleAppScope_VMInject_Module_Provide_NotificationLocationServicesViewModelKeyFactory
import com.galvedex.android.feature.app.settings.viewmodels.TangleViewModelScope_VMInject_Module_Companion_Provide_NotificationLocationServicesViewModelFactory
import com.galvedex.android.feature.app.settings.fragments.notificationsettings.NotificationLocationServicesFragment
import com.galvedex.android.feature.app.settings.fragments.notificationsettings.Tangle_NotificationLocationServicesFragmentInjector_Factory
import com.galvedex.android.notifications.NotificationManagerInterface
import tangle.inject.internal.TangleInjector
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.feature.app.settings.viewmodels.TangleAppScope_VMInject_Module_Provide_NotificationSettingsViewModelKeyFactory
import com.galvedex.android.feature.app.settings.viewmodels.TangleViewModelScope_VMInject_Module_Companion_Provide_NotificationSettingsViewModelFactory
import com.galvedex.android.notificationcenter.NotificationCenterExperimentProvider
import com.galvedex.android.notificationcenter.impl.experimentation.NCExperimentProviderImpl_Factory
import com.galvedex.android.ui.base.analytics.urbanairship.UrbanAirshipTracker_Factory
import kotlinx.coroutines.CoroutineScope
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.navigation.jvm.pub.TransitionAnimation
import com.galvedex.android.privacy.policy.screen.impl.PrivacyPolicyScreenNavigationImpl
import com.galvedex.android.privacy.policy.screen.pub.PrivacyPolicyScreenNavigation
import com.galvedex.android.settings.helpfeedback.HelpFeedbackScreenNavigation
import com.galvedex.android.settings.helpfeedback.HelpFeedbackScreenNavigationImpl
import com.galvedex.android.signin.SignInScreenNavigation
import com.galvedex.android.signin.SignInScreenNavigationImpl
import com.galvedex.android.termsofuse.TermsOfUseScreenNavigation
import com.galvedex.android.termsofuse.TermsOfUseScreenNavigationImpl
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.feature.app.settings.fragments.appsettings.AppSettingsProfileNameScreenNavigation
import com.galvedex.android.feature.app.settings.fragments.appsettings.AppSettingsProfileNameScreenNavigationImpl
import com.galvedex.android.feature.app.settings.manager.AppSettingsPasswordValidationManager
import com.galvedex.android.webservices.auth.RetrofitCurrentUserApi
import com.galvedex.android.webservices.auth.RetrofitZMAApi
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.android.webservices.profile.RetrofitMyProfileApi
import dagger.internal.DoubleCheck
import retrofit2.Retrofit
import dagger.internal.InstanceFactory
import dagger.internal.Provider

/**
 * The settings screens' part of the app component, in the shape Dagger generates: the screen
 * navigations, the profile manager and the settings ViewModels' Tangle keys and factories. The app
 * component builds it with its own providers and hands out what [AppSettingsInjector] asks for.
 */
class AppSettingsGraph(
    application: Provider<Application>,
    private val analytics: Provider<ZillowAnalyticsInterface>,
    private val navigationManager: Provider<NavigationManager>,
    private val loginManager: Provider<LoginManagerInterface>,
    notificationManager: Provider<NotificationManagerInterface>,
    featureFlagManager: Provider<FeatureFlagManager>,
    appCoroutineScope: Provider<CoroutineScope>,
    retrofit: Provider<Retrofit>,
    shouldQueue: Provider<ShouldQueue>,
) : AppSettingsInjector {

    /** Screens slide in from the side and back out on the way back. */
    private val slideAnimation: Provider<TransitionAnimation> = InstanceFactory.create(
        TransitionAnimation(
            android.R.anim.slide_in_left,
            android.R.anim.slide_out_right,
            android.R.anim.slide_in_left,
            android.R.anim.slide_out_right
        )
    )

    /**
     * Goes through the injection factory with the analytics and animation providers. Because
     * .get() is called inside singleton, the factory produces its object once and that object is
     * kept.
     */
    private val appSettingsScreenNavigation: Provider<AppSettingsScreenNavigation> =
        singleton { AppSettingsScreenNavigationImpl_Factory.create(analytics, slideAnimation).get() }
    /**
     * Each navigation that takes slideAnimation receives the same TransitionAnimation object,
     * because slideAnimation wraps a single instance.
     */
    private val userSettingsScreenNavigation: Provider<UserSettingsScreenNavigation> =
        singleton { UserSettingsScreenNavigationImpl(slideAnimation.get()) }
    private val profileSettingScreenNavigation: Provider<ProfileSettingScreenNavigation> =
        singleton { ProfileSettingScreenNavigationImpl(slideAnimation.get()) }
    private val notificationSettingsScreenNavigation: Provider<NotificationSettingsScreenNavigation> =
        singleton { NotificationSettingsScreenNavigationImpl(slideAnimation.get()) }
    private val notificationLocationServicesScreenNavigation: Provider<NotificationLocationServicesScreenNavigation> =
        singleton { NotificationLocationServicesScreenNavigationImpl_Factory.create(slideAnimation).get() }
    private val helpFeedbackScreenNavigation: Provider<HelpFeedbackScreenNavigation> =
        singleton { HelpFeedbackScreenNavigationImpl(slideAnimation.get()) }
    /**
     * These three navigations are built without the slide animation.
     */
    private val privacyPolicyScreenNavigation: Provider<PrivacyPolicyScreenNavigation> =
        singleton { PrivacyPolicyScreenNavigationImpl() }
    private val termsOfUseScreenNavigation: Provider<TermsOfUseScreenNavigation> =
        singleton { TermsOfUseScreenNavigationImpl() }
    private val signInScreenNavigation: Provider<SignInScreenNavigation> =
        singleton { SignInScreenNavigationImpl() }

    /**
     * One implementation class backs three separate singletons that differ only in the key string
     * passed first. Each matching getter below returns only its own instance, so
     * profileNameScreenNavigation() never yields the email or password one.
     */
    private val profileNameScreenNavigation: Provider<AppSettingsProfileNameScreenNavigation> =
        singleton { AppSettingsProfileNameScreenNavigationImpl("profile-name-screen", slideAnimation.get()) }
    private val profileEmailScreenNavigation: Provider<AppSettingsProfileNameScreenNavigation> =
        singleton { AppSettingsProfileNameScreenNavigationImpl("profile-email-screen", slideAnimation.get()) }
    private val profilePasswordScreenNavigation: Provider<AppSettingsProfileNameScreenNavigation> =
        singleton { AppSettingsProfileNameScreenNavigationImpl("profile-password-screen", slideAnimation.get()) }

    /**
     * Nothing here runs until the first get(), from profileManager() or from the app settings
     * ViewModel's factory. Until then, no API wrapper or preference helper is created.
     */
    private val profileManager: Provider<ZProfileManager> =
        singleton {
            // retrofit is read three times and shouldQueue twice from the passed providers;
            // whether those reads return the same objects depends on how the app component scoped
            // them.
            ZProfileManager(
                loginManager.get(), UserProfileUtil(UserProfilePreferenceUtilImpl()),
                RetrofitCurrentUserApi(retrofit.get(), shouldQueue.get()), RetrofitZMAApi(retrofit.get()),
                RetrofitMyProfileApi(retrofit.get(), shouldQueue.get()), appCoroutineScope.get()
            )
        }

    /**
     * The factory receives the feature-flag and scope providers themselves, and wrapping .get() in
     * singleton keeps one provider instance for the whole graph.
     */
    private val notificationCenterExperimentProvider: Provider<NotificationCenterExperimentProvider> =
        singleton { NCExperimentProviderImpl_Factory.create(featureFlagManager, appCoroutineScope).get() }

    /** The settings ViewModels that Tangle builds, keyed by themselves. */
    val tangleViewModelKeys: List<Class<out ViewModel>> = listOf(
        TangleAppScope_VMInject_Module_Provide_AppSettingsViewModelKeyFactory.provide_AppSettingsViewModelKey(),
        TangleAppScope_VMInject_Module_Provide_NotificationLocationServicesViewModelKeyFactory.provide_NotificationLocationServicesViewModelKey(),
        TangleAppScope_VMInject_Module_Provide_NotificationSettingsViewModelKeyFactory.provide_NotificationSettingsViewModelKey(),
    )

    /** Their providers, for the ViewModel subcomponent's map. */
    val viewModelProviders: Map<Class<*>, javax.inject.Provider<out ViewModel>> = mapOf(
        TangleAppScope_VMInject_Module_Provide_AppSettingsViewModelKeyFactory.provide_AppSettingsViewModelKey() to
            TangleViewModelScope_VMInject_Module_Companion_Provide_AppSettingsViewModelFactory.create(
                application,
                navigationManager,
                privacyPolicyScreenNavigation,
                termsOfUseScreenNavigation,
                signInScreenNavigation,
                profileSettingScreenNavigation,
                notificationSettingsScreenNavigation,
                userSettingsScreenNavigation,
                helpFeedbackScreenNavigation,
                loginManager,
                profileManager
            ),
        TangleAppScope_VMInject_Module_Provide_NotificationLocationServicesViewModelKeyFactory.provide_NotificationLocationServicesViewModelKey() to
            TangleViewModelScope_VMInject_Module_Companion_Provide_NotificationLocationServicesViewModelFactory.create(notificationManager),
        TangleAppScope_VMInject_Module_Provide_NotificationSettingsViewModelKeyFactory.provide_NotificationSettingsViewModelKey() to
            TangleViewModelScope_VMInject_Module_Companion_Provide_NotificationSettingsViewModelFactory.create(
                navigationManager,
                notificationLocationServicesScreenNavigation,
                featureFlagManager,
                UrbanAirshipTracker_Factory.create(notificationManager),
                notificationManager,
                notificationCenterExperimentProvider
            ),
    )

    /** Member injectors of the settings fragments that Tangle injects. */
    val tangleInjectors: Map<Class<*>, javax.inject.Provider<out TangleInjector<*>>> = mapOf(
        NotificationLocationServicesFragment::class.java to Tangle_NotificationLocationServicesFragmentInjector_Factory.create(),
    )

    /**
     * Delegates to the passed provider on every call, so repeated calls return one object only if
     * the app component's provider is scoped.
     */
    override fun zillowAnalyticsInterface(): ZillowAnalyticsInterface = analytics.get()

    /**
     * Returns the cached navigation, and the first call of any such getter builds its object.
     */
    override fun appSettingsScreenNavigation(): AppSettingsScreenNavigation = appSettingsScreenNavigation.get()

    override fun userSettingsScreenNavigation(): UserSettingsScreenNavigation = userSettingsScreenNavigation.get()

    override fun helpFeedbackScreenNavigation(): HelpFeedbackScreenNavigation = helpFeedbackScreenNavigation.get()

    override fun profileSettingScreenNavigation(): ProfileSettingScreenNavigation = profileSettingScreenNavigation.get()

    override fun privacyPolicyScreenNavigation(): PrivacyPolicyScreenNavigation = privacyPolicyScreenNavigation.get()

    /**
     * Like analytics and loginManager, this is served straight from the constructor's provider
     * with no caching of its own.
     */
    override fun navigationManager(): NavigationManager = navigationManager.get()

    override fun loginManager(): LoginManagerInterface = loginManager.get()

    /**
     * The first call builds the manager and its API wrappers, and every later call returns that
     * same manager.
     */
    override fun profileManager(): ZProfileManager = profileManager.get()

    /**
     * This and the next two getters share a return type but read three different singletons, so
     * callers must pick the getter that matches the screen.
     */
    override fun profileNameScreenNavigation(): AppSettingsProfileNameScreenNavigation = profileNameScreenNavigation.get()

    override fun profileEmailScreenNavigation(): AppSettingsProfileNameScreenNavigation = profileEmailScreenNavigation.get()

    override fun profilePasswordScreenNavigation(): AppSettingsProfileNameScreenNavigation = profilePasswordScreenNavigation.get()

    /**
     * Not cached: every call returns a new manager, so nothing it holds carries over from one call
     * to the next.
     */
    override fun passwordValidationManager(): AppSettingsPasswordValidationManager = AppSettingsPasswordValidationManager()

    /**
     * The notification settings ViewModel's factory receives a different navigation object, for
     * the location services screen, not this one.
     */
    override fun notificationSettingsScreenNavigation(): NotificationSettingsScreenNavigation =
        notificationSettingsScreenNavigation.get()

    override fun notificationLocationServicesScreenNavigation(): NotificationLocationServicesScreenNavigation =
        notificationLocationServicesScreenNavigation.get()

    /**
     * DoubleCheck memoizes the lambda with locking. The first get() from any thread runs create,
     * and every later get() returns that same result, so create runs at most once per graph.
     */
    private fun <T> singleton(create: () -> T): Provider<T> = DoubleCheck.provider(Provider { create() })

    /** Implemented by the app component, which holds the one graph of the process. */
    interface Holder {
        // Callers reach the settings objects through this property rather than building another
        // graph, because a second graph would hold its own separate set of singletons.
        val appSettingsGraph: AppSettingsGraph
    }
}
