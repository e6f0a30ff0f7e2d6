/*
 * Dagger module that binds NotificationManagerInterface to a NotificationStateManager. The manager
 * is built from eleven injected collaborators, passed in the order its constructor takes them.
 * Callers depend on the interface, not on the concrete class.
 */
package com.galvedex.android.feature.notifications.di

import android.app.Application
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.backstackbuilder.BackStackBuilderInterface
import com.galvedex.android.feature.notifications.manager.NotificationStateManager
import com.galvedex.android.feature.notifications.manager.ZNotificationProvider
import com.galvedex.android.feature.notifications.urbanairship.UrbanAirshipClientManager
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.notifications.NotificationManagerInterface
import com.galvedex.android.notifications.NotificationPreferences
import com.galvedex.android.playservices.GooglePlayServicesCompatibility
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.mds.MobileDeviceServiceInterface
import com.galvedex.android.webservices.push.PushRegistrationApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Provides the app's one notification manager; scope it to the app's component, as the manager
 * holds the state of the push registration.
 */
@Module
class NotificationsModule {

    /**
     * The singleton scope matters beyond sharing state. The constructor stores itself as the
     * static instance and starts Urban Airship takeoff. A second instance would replace the static
     * one and run takeoff again with itself as the callback.
     */
    @Provides
    @Singleton
    fun providesNotificationStateManager(
        application: Application,
        buildInfo: BuildInfo,
        urbanAirshipClientManager: UrbanAirshipClientManager,
        backStackBuilder: BackStackBuilderInterface,
        mobileDeviceServiceInterface: MobileDeviceServiceInterface,
        notificationPreferences: NotificationPreferences,
        googlePlayServicesCompatibility: GooglePlayServicesCompatibility,
        loginManagerInterface: LoginManagerInterface,
        analytics: ZillowAnalyticsInterface,
        pushRegistrationApi: PushRegistrationApi,
        zNotificationProvider: ZNotificationProvider,
    ): NotificationManagerInterface = NotificationStateManager(
        application,
        buildInfo,
        urbanAirshipClientManager,
        backStackBuilder,
        mobileDeviceServiceInterface,
        notificationPreferences,
        googlePlayServicesCompatibility,
        loginManagerInterface,
        analytics,
        pushRegistrationApi,
        zNotificationProvider,
    )
}
