/*
 * Builds Tangle_OffMarketHdpFragmentInjector wrappers. get resolves the MembersInjector from its
 * Provider at call time and wraps it, so each get returns a new adapter.
 */
package com.galvedex.android.off.market.hdp.impl

import dagger.MembersInjector
import dagger.internal.Factory
import javax.inject.Provider

public class `Tangle_OffMarketHdpFragmentInjector_Factory`(
  private val injector: Provider<MembersInjector<OffMarketHdpFragment>>,
) : Factory<Tangle_OffMarketHdpFragmentInjector> {
  override fun get(): Tangle_OffMarketHdpFragmentInjector = newInstance(injector.get())

  public companion object {
    @JvmStatic
    public fun create(injector: Provider<MembersInjector<OffMarketHdpFragment>>):
        Tangle_OffMarketHdpFragmentInjector_Factory = Tangle_OffMarketHdpFragmentInjector_Factory(injector)

    // newInstance takes a MembersInjector that is already resolved, for callers that do not go
    // through a Provider.
    @JvmStatic
    public fun newInstance(injector: MembersInjector<OffMarketHdpFragment>):
        Tangle_OffMarketHdpFragmentInjector = Tangle_OffMarketHdpFragmentInjector(injector)
  }
}
