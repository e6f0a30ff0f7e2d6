/*
 * Dagger factory for ZNotification. get reads the experiment provider from its Provider on each
 * call and passes it to the constructor, so every call returns a new instance.
 */
package com.galvedex.android.feature.notifications.manager

import com.galvedex.android.notificationcenter.NotificationCenterExperimentProvider

import dagger.internal.Factory

import javax.inject.Provider

class ZNotification_Factory(
  private val ncrExperimentProvider: Provider<NotificationCenterExperimentProvider>,
) : Factory<ZNotification> {
  override fun `get`(): ZNotification = newInstance(ncrExperimentProvider.get())

  public companion object {
    @JvmStatic
    public fun create(ncrExperimentProvider: Provider<NotificationCenterExperimentProvider>):
        ZNotification_Factory = ZNotification_Factory(ncrExperimentProvider)

    // Calls the constructor directly, so a caller that already holds the dependency does not need
    // a Provider.
    public fun newInstance(ncrExperimentProvider: NotificationCenterExperimentProvider):
        ZNotification = ZNotification(ncrExperimentProvider)
  }
}
