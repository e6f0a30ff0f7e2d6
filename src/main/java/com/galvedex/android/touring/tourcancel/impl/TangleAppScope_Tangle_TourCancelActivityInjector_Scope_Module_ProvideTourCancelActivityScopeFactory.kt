/*
 * Dagger factory for the scope map entry: get and provideTourCancelActivityScope both delegate to
 * the module's provider and reject a null result with checkNotNull, which throws with the given
 * message.
 */
package com.galvedex.android.touring.tourcancel.impl

import dagger.internal.Factory
import dagger.internal.Preconditions

public object TangleAppScope_Tangle_TourCancelActivityInjector_Scope_Module_ProvideTourCancelActivityScopeFactory :
    Factory<Class<*>> {
  override fun `get`(): Class<*> = provideTourCancelActivityScope()

  @JvmStatic
  public fun provideTourCancelActivityScope(): Class<*> =
      Preconditions.checkNotNull(
          TangleAppScope_Tangle_TourCancelActivityInjector_Scope_Module.provideTourCancelActivityScope(),
          "Cannot return null from a non-@Nullable @Provides method",
      )
}
