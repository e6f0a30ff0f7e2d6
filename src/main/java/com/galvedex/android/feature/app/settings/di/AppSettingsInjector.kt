/*
 * Declares what the settings screens can ask of the app's dependency graph: analytics, the
 * navigation manager, the login and profile managers, password validation, and one navigation
 * object for each settings destination. Fragments reach it through get with any Context they hold,
 * so they can fetch it whenever they need a collaborator.
 */
package com.galvedex.android.feature.app.settings.di

import android.content.Context
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.dagger.Injector
import com.galvedex.android.feature.app.settings.fragments.appsettings.AppSettingsScreenNavigation
import com.galvedex.android.feature.app.settings.fragments.notificationsettings.NotificationLocationServicesScreenNavigation
import com.galvedex.android.feature.app.settings.fragments.notificationsettings.NotificationSettingsScreenNavigation
import com.galvedex.android.feature.app.settings.fragments.usersettings.UserSettingsScreenNavigation
import com.galvedex.android.settings.helpfeedback.HelpFeedbackScreenNavigation
import com.galvedex.android.feature.app.settings.fragments.profile.ProfileSettingScreenNavigation
import com.galvedex.android.feature.app.settings.fragments.appsettings.AppSettingsProfileNameScreenNavigation
import com.galvedex.android.feature.app.settings.manager.AppSettingsPasswordValidationManager
import com.galvedex.android.feature.app.settings.manager.ZProfileManager
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.privacy.policy.screen.pub.PrivacyPolicyScreenNavigation
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface

/**
 * What the settings screens and their host ask of the app component: the analytics they track
 * page views with, and the destinations of the settings navigation graph.
 */
interface AppSettingsInjector {
    /**
     * Each profile edit fragment passes this into its view model, together with the navigation
     * manager and the profile manager.
     */
    fun zillowAnalyticsInterface(): ZillowAnalyticsInterface

    fun appSettingsScreenNavigation(): AppSettingsScreenNavigation

    fun userSettingsScreenNavigation(): UserSettingsScreenNavigation

    fun helpFeedbackScreenNavigation(): HelpFeedbackScreenNavigation

    fun notificationSettingsScreenNavigation(): NotificationSettingsScreenNavigation

    fun profileSettingScreenNavigation(): ProfileSettingScreenNavigation

    fun privacyPolicyScreenNavigation(): PrivacyPolicyScreenNavigation

    fun navigationManager(): NavigationManager

    fun loginManager(): LoginManagerInterface

    /**
     * The name, email and password edit view models all receive what this accessor returns.
     */
    fun profileManager(): ZProfileManager

    fun notificationLocationServicesScreenNavigation(): NotificationLocationServicesScreenNavigation

    /** The profile edit screens: name, email and password. */
    fun profileNameScreenNavigation(): AppSettingsProfileNameScreenNavigation

    /**
     * This returns the same interface type as the name accessor, so the screens are told apart
     * only by which accessor is called; the email edit fragment calls this one.
     */
    fun profileEmailScreenNavigation(): AppSettingsProfileNameScreenNavigation

    fun profilePasswordScreenNavigation(): AppSettingsProfileNameScreenNavigation

    /**
     * In the code shown, only the password edit fragment passes this to its view model.
     */
    fun passwordValidationManager(): AppSettingsPasswordValidationManager

    companion object {
        /**
         * This lets Java callers write AppSettingsInjector.get(context) without going through
         * Companion. get finds the AppSettingsGraph.Holder for the context through
         * Injector.injector and returns its appSettingsGraph.
         */
        @JvmStatic
        fun get(context: Context): AppSettingsInjector =
            Injector.injector(context, AppSettingsGraph.Holder::class.java).appSettingsGraph
    }
}
