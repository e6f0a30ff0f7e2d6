/*
 * Stateless Factory for the fragment's Tangle injector. create() returns this singleton object,
 * and each get() builds a new injector through newInstance.
 */
package com.galvedex.android.feature.app.settings.fragments.notificationsettings

import dagger.internal.Factory

public object Tangle_NotificationLocationServicesFragmentInjector_Factory :
    Factory<Tangle_NotificationLocationServicesFragmentInjector> {
  public override fun `get`(): Tangle_NotificationLocationServicesFragmentInjector = newInstance()

  @JvmStatic
  public fun create(): Tangle_NotificationLocationServicesFragmentInjector_Factory {
    // The object itself serves as the factory, so no new factory is built.
    return this
  }

  @JvmStatic
  public fun newInstance(): Tangle_NotificationLocationServicesFragmentInjector =
      Tangle_NotificationLocationServicesFragmentInjector()
}
