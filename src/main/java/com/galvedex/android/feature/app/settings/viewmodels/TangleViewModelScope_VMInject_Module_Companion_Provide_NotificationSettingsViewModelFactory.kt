/*
 * Produces a NotificationSettingsViewModel from six Providers, from NavigationManager through
 * NotificationCenterExperimentProvider. Construction or create only stores the Providers. Each
 * get() passes them, unresolved, to
 * TangleViewModelScope_VMInject_Module.provide_NotificationSettingsViewModel and checks the result
 * for null. Nothing is cached in the factory, so repeated get() calls each run the module method
 * again.
 */
package com.galvedex.android.feature.app.settings.viewmodels

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.feature.app.settings.fragments.notificationsettings.NotificationLocationServicesScreenNavigation
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.notificationcenter.NotificationCenterExperimentProvider
import com.galvedex.android.notifications.NotificationManagerInterface
import com.galvedex.android.ui.base.analytics.urbanairship.UrbanAirshipTracker
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Keeps the six Providers in the order the module method expects them. The factory itself never
 * calls get() on them, so any failure to build a dependency surfaces only when the module method
 * pulls it.
 */
public class TangleViewModelScope_VMInject_Module_Companion_Provide_NotificationSettingsViewModelFactory(
  private val navigationManager: Provider<NavigationManager>,
  private val notificationLocationServicesScreenNavigation:
      Provider<NotificationLocationServicesScreenNavigation>,
  private val featureFlagManager: Provider<FeatureFlagManager>,
  private val urbanAirshipTracker: Provider<UrbanAirshipTracker>,
  private val notificationManager: Provider<NotificationManagerInterface>,
  private val notificationCenterExperimentProvider: Provider<NotificationCenterExperimentProvider>
) : Factory<NotificationSettingsViewModel> {
  /**
   * Forwards all six stored Providers to the companion method on every call.
   */
  public override fun `get`(): NotificationSettingsViewModel =
      provide_NotificationSettingsViewModel(navigationManager,
      notificationLocationServicesScreenNavigation, featureFlagManager,
      urbanAirshipTracker, notificationManager, notificationCenterExperimentProvider)

  public companion object {
    // The arguments are positional and must match the module's parameter order. If the module
    // returns null, Preconditions.checkNotNull throws a NullPointerException with the message
    // below.
    public fun provide_NotificationSettingsViewModel(
      navigationManager: Provider<NavigationManager>,
      notificationLocationServicesScreenNavigation:
          Provider<NotificationLocationServicesScreenNavigation>,
      featureFlagManager: Provider<FeatureFlagManager>,
      urbanAirshipTracker: Provider<UrbanAirshipTracker>,
      notificationManager: Provider<NotificationManagerInterface>,
      notificationCenterExperimentProvider: Provider<NotificationCenterExperimentProvider>
    ): NotificationSettingsViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_NotificationSettingsViewModel(navigationManager,
        notificationLocationServicesScreenNavigation, featureFlagManager,
        urbanAirshipTracker, notificationManager,
        notificationCenterExperimentProvider), "Cannot return null from a non-@Nullable @Provides method")

    // @JvmStatic makes this callable from Java as a static method, unlike
    // provide_NotificationSettingsViewModel, which Java reaches through Companion. It performs no
    // checks and just stores the Providers in a new factory.
    @JvmStatic
    public fun create(
      navigationManager: Provider<NavigationManager>,
      notificationLocationServicesScreenNavigation:
          Provider<NotificationLocationServicesScreenNavigation>,
      featureFlagManager: Provider<FeatureFlagManager>,
      urbanAirshipTracker: Provider<UrbanAirshipTracker>,
      notificationManager: Provider<NotificationManagerInterface>,
      notificationCenterExperimentProvider: Provider<NotificationCenterExperimentProvider>
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_NotificationSettingsViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_NotificationSettingsViewModelFactory(navigationManager,
        notificationLocationServicesScreenNavigation, featureFlagManager, urbanAirshipTracker,
        notificationManager, notificationCenterExperimentProvider)
  }
}
