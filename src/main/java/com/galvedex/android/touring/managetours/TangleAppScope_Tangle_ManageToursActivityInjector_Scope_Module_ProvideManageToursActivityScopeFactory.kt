/*
 * Factory for that scope entry. Both get and the static method call the module's provider method
 * and pass the result through Preconditions.checkNotNull, which throws with the given message if
 * the result is null.
 */
package com.galvedex.android.touring.managetours

import dagger.internal.Factory
import dagger.internal.Preconditions

internal object TangleAppScope_Tangle_ManageToursActivityInjector_Scope_Module_ProvideManageToursActivityScopeFactory : Factory<Class<*>> {
  override fun get(): Class<*> = provideManageToursActivityScope()

  @JvmStatic
  fun provideManageToursActivityScope(): Class<*> =
      Preconditions.checkNotNull(TangleAppScope_Tangle_ManageToursActivityInjector_Scope_Module.provideManageToursActivityScope(),
          "Cannot return null from a non-@Nullable @Provides method")
}
