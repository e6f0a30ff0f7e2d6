/*
 * Constructs the settings view models for the ViewModel-scoped graph. Each function takes every
 * dependency as a Provider and calls get on each exactly once, right away, so every view model
 * receives plain instances fixed at creation. The three functions match the three classes
 * registered in the app-scope key set.
 */
package com.galvedex.android.feature.app.settings.viewmodels

import android.app.Application
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.feature.app.settings.fragments.notificationsettings.NotificationSettingsScreenNavigation
import com.galvedex.android.feature.app.settings.fragments.profile.ProfileSettingScreenNavigation
import com.galvedex.android.feature.app.settings.fragments.usersettings.UserSettingsScreenNavigation
import com.galvedex.android.feature.app.settings.manager.ZProfileManager
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.notifications.NotificationManagerInterface
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.feature.app.settings.fragments.notificationsettings.NotificationLocationServicesScreenNavigation
import com.galvedex.android.notificationcenter.NotificationCenterExperimentProvider
import com.galvedex.android.ui.base.analytics.urbanairship.UrbanAirshipTracker
import com.galvedex.android.privacy.policy.screen.pub.PrivacyPolicyScreenNavigation
import com.galvedex.android.settings.helpfeedback.HelpFeedbackScreenNavigation
import com.galvedex.android.signin.SignInScreenNavigation
import com.galvedex.android.termsofuse.TermsOfUseScreenNavigation
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

/**
 * Contributes the settings ViewModel constructors to the ViewModel-scoped graph.
 */
@ContributesTo(TangleViewModelScope::class)
interface TangleViewModelScope_VMInject_Module {

    /**
     * The factories sit in the companion, so they are called on the interface type with no
     * implementing object.
     */
    companion object {

        /**
         * Takes eleven providers, one per AppSettingsViewModel constructor argument, passed in the
         * same order. A new constructor parameter needs a matching provider here.
         */
        fun provide_AppSettingsViewModel(
            application: Provider<Application>,
            navigationManager: Provider<NavigationManager>,
            privacyPolicyScreenNavigation: Provider<PrivacyPolicyScreenNavigation>,
            termsOfUseScreenNavigation: Provider<TermsOfUseScreenNavigation>,
            signInScreenNavigation: Provider<SignInScreenNavigation>,
            profileSettingScreenNavigation: Provider<ProfileSettingScreenNavigation>,
            notificationSettingsScreenNavigation: Provider<NotificationSettingsScreenNavigation>,
            userSettingsScreenNavigation: Provider<UserSettingsScreenNavigation>,
            helpFeedbackScreenNavigation: Provider<HelpFeedbackScreenNavigation>,
            loginManager: Provider<LoginManagerInterface>,
            profileManager: Provider<ZProfileManager>
        ): AppSettingsViewModel = AppSettingsViewModel(
            application.get(),
            navigationManager.get(),
            privacyPolicyScreenNavigation.get(),
            termsOfUseScreenNavigation.get(),
            signInScreenNavigation.get(),
            profileSettingScreenNavigation.get(),
            notificationSettingsScreenNavigation.get(),
            userSettingsScreenNavigation.get(),
            helpFeedbackScreenNavigation.get(),
            loginManager.get(),
            profileManager.get()
        )

        /**
         * Needs only the notification manager, resolved once when the view model is built.
         */
        fun provide_NotificationLocationServicesViewModel(
            notificationManager: Provider<NotificationManagerInterface>
        ): NotificationLocationServicesViewModel = NotificationLocationServicesViewModel(notificationManager.get())

        /**
         * Resolves feature flags, the tracker and the experiment provider once here, so the view
         * model keeps the instances it got at creation.
         */
        fun provide_NotificationSettingsViewModel(
            navigationManager: Provider<NavigationManager>,
            notificationLocationServicesScreenNavigation: Provider<NotificationLocationServicesScreenNavigation>,
            featureFlagManager: Provider<FeatureFlagManager>,
            urbanAirshipTracker: Provider<UrbanAirshipTracker>,
            notificationManager: Provider<NotificationManagerInterface>,
            notificationCenterExperimentProvider: Provider<NotificationCenterExperimentProvider>
        ): NotificationSettingsViewModel = NotificationSettingsViewModel(
            navigationManager.get(),
            notificationLocationServicesScreenNavigation.get(),
            featureFlagManager.get(),
            urbanAirshipTracker.get(),
            notificationManager.get(),
            notificationCenterExperimentProvider.get()
        )
    }
}
