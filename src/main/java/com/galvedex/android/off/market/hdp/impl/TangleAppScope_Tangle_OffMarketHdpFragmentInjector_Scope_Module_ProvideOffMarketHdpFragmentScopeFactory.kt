/*
 * Exposes the module's scope entry as a Factory. Both get and the static method call the module
 * function and pass the result through Preconditions.checkNotNull, which throws with the given
 * message if the result is null.
 */
package com.galvedex.android.off.market.hdp.impl

import dagger.internal.Factory
import dagger.internal.Preconditions

public object `TangleAppScope_Tangle_OffMarketHdpFragmentInjector_Scope_Module_ProvideOffMarketHdpFragmentScopeFactory` :
    Factory<Class<*>> {
  override fun get(): Class<*> = provideOffMarketHdpFragmentScope()

  @JvmStatic
  public fun provideOffMarketHdpFragmentScope(): Class<*> =
      Preconditions.checkNotNull(
          `TangleAppScope_Tangle_OffMarketHdpFragmentInjector_Scope_Module`.provideOffMarketHdpFragmentScope(),
          "Cannot return null from a non-@Nullable @Provides method"
      )
}
