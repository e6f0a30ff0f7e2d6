/*
 * Dagger Factory for NotificationLocationServicesScreenNavigationImpl. get() takes the
 * TransitionAnimation from its Provider and passes it to newInstance, which calls the constructor.
 */
package com.galvedex.android.feature.app.settings.fragments.notificationsettings

import com.galvedex.android.navigation.jvm.pub.TransitionAnimation
import dagger.internal.Factory
import javax.inject.Provider

public class NotificationLocationServicesScreenNavigationImpl_Factory(
  private val slideAnimation: Provider<@JvmSuppressWildcards TransitionAnimation>,
) : Factory<NotificationLocationServicesScreenNavigationImpl> {
  /**
   * Calls the provider and the constructor on each call, so every get() returns a new instance.
   */
  public override fun `get`(): NotificationLocationServicesScreenNavigationImpl =
      newInstance(slideAnimation.get())

  public companion object {
    // create only wraps the provider, and nothing is resolved until get() is called.
    @JvmStatic
    public fun create(slideAnimation: Provider<@JvmSuppressWildcards
        TransitionAnimation>): NotificationLocationServicesScreenNavigationImpl_Factory =
        NotificationLocationServicesScreenNavigationImpl_Factory(slideAnimation)

    @JvmStatic
    public fun newInstance(slideAnimation: TransitionAnimation):
        NotificationLocationServicesScreenNavigationImpl =
        NotificationLocationServicesScreenNavigationImpl(slideAnimation)
  }
}
