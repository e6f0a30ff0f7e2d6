/*
 * Dagger module contributed to TangleAppScope. It adds one entry to a map keyed by Class, with the
 * fragment's class as the key and AppScope's class as the value.
 */
package com.galvedex.android.feature.app.settings.fragments.notificationsettings

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(TangleAppScope::class)
public object TangleAppScope_Tangle_NotificationLocationServicesFragmentInjector_Scope_Module {
  /**
   * The value is the scope class object itself, not an instance of it.
   */
  @IntoMap
  @ClassKey(NotificationLocationServicesFragment::class)
  @Provides
  public fun provideNotificationLocationServicesFragmentScope(): Class<*> = AppScope::class.java
}
