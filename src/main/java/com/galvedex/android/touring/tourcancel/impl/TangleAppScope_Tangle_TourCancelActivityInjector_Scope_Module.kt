/*
 * Contributes to TangleAppScope a map entry keyed by TourCancelActivity's class whose value names
 * AppScope as the scope the activity injects from.
 */
package com.galvedex.android.touring.tourcancel.impl

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleAppScope

@ContributesTo(scope = TangleAppScope::class)
@Module
object TangleAppScope_Tangle_TourCancelActivityInjector_Scope_Module {
  /**
   * The value is the scope class.
   */
  @IntoMap
  @ClassKey(TourCancelActivity::class)
  @Provides
  public fun provideTourCancelActivityScope(): Class<*> = AppScope::class.java
}
