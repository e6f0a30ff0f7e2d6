/*
 * Exposes the module's scope-class provider as a Dagger Factory. get delegates to the static
 * method, which wraps the module call in checkNotNull, so a null fails immediately with the given
 * message instead of entering the map.
 */
package com.galvedex.android.property.condition

import dagger.internal.Factory
import dagger.internal.Preconditions

object TangleAppScope_Tangle_PropertyConditionActivityInjector_Scope_Module_ProvidePropertyConditionActivityScopeFactory : Factory<Class<*>> {
  override fun get(): Class<*> = providePropertyConditionActivityScope()

  @JvmStatic
  fun providePropertyConditionActivityScope(): Class<*> =
      Preconditions.checkNotNull(
        TangleAppScope_Tangle_PropertyConditionActivityInjector_Scope_Module.providePropertyConditionActivityScope(),
        "Cannot return null from a non-@Nullable @Provides method",
      )
}
