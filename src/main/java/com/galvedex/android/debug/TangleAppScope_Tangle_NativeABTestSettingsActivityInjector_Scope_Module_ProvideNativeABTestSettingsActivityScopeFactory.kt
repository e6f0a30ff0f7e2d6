/*
 * Hands out the scope class from the module above and rejects a null result through checkNotNull,
 * which throws with the given message.
 */
package com.galvedex.android.debug

import dagger.internal.Factory
import dagger.internal.Preconditions

object TangleAppScope_Tangle_NativeABTestSettingsActivityInjector_Scope_Module_ProvideNativeABTestSettingsActivityScopeFactory : Factory<Class<*>> {
  /**
   * Delegates to the static method so both access paths go through the same null check.
   */
  override fun get(): Class<*> = provideNativeABTestSettingsActivityScope()

  @JvmStatic
  fun provideNativeABTestSettingsActivityScope(): Class<*> =
      Preconditions.checkNotNull(
          TangleAppScope_Tangle_NativeABTestSettingsActivityInjector_Scope_Module.provideNativeABTestSettingsActivityScope(),
          "Cannot return null from a non-@Nullable @Provides method"
      )
}
