/*
 * Supplies a NotificationManagerInterface to Dagger by pulling each of eleven dependencies from
 * its Provider and passing them to NotificationsModule.providesNotificationStateManager. The class
 * keeps only the module and the Providers, so nothing is resolved until get is called. Each get
 * call asks every Provider again and calls the module method afresh, and nothing is cached here.
 * The companion's create builds an instance from the same arguments, while its
 * providesNotificationStateManager makes the module call and rejects a null result.
 */
package com.galvedex.android.feature.notifications.di

import android.app.Application
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.backstackbuilder.BackStackBuilderInterface
import com.galvedex.android.feature.notifications.manager.ZNotificationProvider
import com.galvedex.android.feature.notifications.urbanairship.UrbanAirshipClientManager
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.notifications.NotificationManagerInterface
import com.galvedex.android.notifications.NotificationPreferences
import com.galvedex.android.playservices.GooglePlayServicesCompatibility
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.mds.MobileDeviceServiceInterface
import com.galvedex.android.webservices.push.PushRegistrationApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * The module is held directly rather than through a Provider, since every get calls its method on
 * that one instance.
 */
class NotificationsModule_ProvidesNotificationStateManagerFactory(
  private val module: NotificationsModule,
  private val application: Provider<Application>,
  private val buildInfo: Provider<BuildInfo>,
  private val urbanAirshipClientManager: Provider<UrbanAirshipClientManager>,
  private val backStackBuilder: Provider<BackStackBuilderInterface>,
  private val mobileDeviceServiceInterface: Provider<MobileDeviceServiceInterface>,
  private val notificationPreferences: Provider<NotificationPreferences>,
  private val googlePlayServicesCompatibility: Provider<GooglePlayServicesCompatibility>,
  private val loginManagerInterface: Provider<LoginManagerInterface>,
  private val analytics: Provider<ZillowAnalyticsInterface>,
  private val pushRegistrationApi: Provider<PushRegistrationApi>,
  private val zNotificationProvider: Provider<ZNotificationProvider>
) : Factory<NotificationManagerInterface> {
  /**
   * The Providers are read in parameter order before the module is called, so a Provider that
   * throws stops construction and the module is never reached. All eleven types differ, so a
   * misordered argument fails to compile; keep the order aligned with the parameter list when
   * adding a dependency.
   */
  override fun get(): NotificationManagerInterface =
      providesNotificationStateManager(module, application.get(), buildInfo.get(),
          urbanAirshipClientManager.get(), backStackBuilder.get(),
          mobileDeviceServiceInterface.get(), notificationPreferences.get(),
          googlePlayServicesCompatibility.get(), loginManagerInterface.get(), analytics.get(),
          pushRegistrationApi.get(), zNotificationProvider.get())

  companion object {
    // With @JvmStatic, Java callers can call create directly without going through Companion.
    @JvmStatic
    fun create(
      module: NotificationsModule,
      application: Provider<Application>,
      buildInfo: Provider<BuildInfo>,
      urbanAirshipClientManager: Provider<UrbanAirshipClientManager>,
      backStackBuilder: Provider<BackStackBuilderInterface>,
      mobileDeviceServiceInterface: Provider<MobileDeviceServiceInterface>,
      notificationPreferences: Provider<NotificationPreferences>,
      googlePlayServicesCompatibility: Provider<GooglePlayServicesCompatibility>,
      loginManagerInterface: Provider<LoginManagerInterface>,
      analytics: Provider<ZillowAnalyticsInterface>,
      pushRegistrationApi: Provider<PushRegistrationApi>,
      zNotificationProvider: Provider<ZNotificationProvider>
    ): NotificationsModule_ProvidesNotificationStateManagerFactory =
        NotificationsModule_ProvidesNotificationStateManagerFactory(module, application, buildInfo,
        urbanAirshipClientManager, backStackBuilder, mobileDeviceServiceInterface,
        notificationPreferences, googlePlayServicesCompatibility, loginManagerInterface, analytics,
        pushRegistrationApi, zNotificationProvider)

    // Takes already-resolved values so that get and other callers share one call path. If the
    // module returns null, checkNotNull throws a NullPointerException carrying the message below,
    // so a null never reaches the graph as a NotificationManagerInterface.
    fun providesNotificationStateManager(
      module: NotificationsModule,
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
      zNotificationProvider: ZNotificationProvider
    ): NotificationManagerInterface =
        Preconditions.checkNotNull(module.providesNotificationStateManager(application, buildInfo,
        urbanAirshipClientManager, backStackBuilder, mobileDeviceServiceInterface,
        notificationPreferences, googlePlayServicesCompatibility, loginManagerInterface, analytics,
        pushRegistrationApi, zNotificationProvider),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
