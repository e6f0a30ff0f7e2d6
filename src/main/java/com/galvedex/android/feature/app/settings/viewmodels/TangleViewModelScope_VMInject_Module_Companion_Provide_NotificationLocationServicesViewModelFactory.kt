/*
 * Supplies a NotificationLocationServicesViewModel from its single NotificationManagerInterface
 * Provider. Each get() hands that Provider to the module's provide method and rejects a null
 * result.
 */
package com.galvedex.android.feature.app.settings.viewmodels

import com.galvedex.android.notifications.NotificationManagerInterface
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Holds the Provider unresolved, so no dependency is fetched until get() reaches the module.
 */
public class TangleViewModelScope_VMInject_Module_Companion_Provide_NotificationLocationServicesViewModelFactory(
  private val notificationManager: Provider<NotificationManagerInterface>
) : Factory<NotificationLocationServicesViewModel> {
  public override fun `get`(): NotificationLocationServicesViewModel =
      provide_NotificationLocationServicesViewModel(notificationManager)

  public companion object {
    // Throws a NullPointerException with the message below if the module returns null.
    public fun provide_NotificationLocationServicesViewModel(notificationManager: Provider<NotificationManagerInterface>):
        NotificationLocationServicesViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_NotificationLocationServicesViewModel(notificationManager),
        "Cannot return null from a non-@Nullable @Provides method")

    // Static for Java callers; it only wraps the Provider in a new factory.
    @JvmStatic
    public fun create(notificationManager: Provider<NotificationManagerInterface>):
        TangleViewModelScope_VMInject_Module_Companion_Provide_NotificationLocationServicesViewModelFactory
        =
        TangleViewModelScope_VMInject_Module_Companion_Provide_NotificationLocationServicesViewModelFactory(notificationManager)
  }
}
