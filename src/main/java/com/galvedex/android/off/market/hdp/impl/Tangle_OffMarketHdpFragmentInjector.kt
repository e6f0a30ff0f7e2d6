/*
 * Adapts a MembersInjector to the TangleInjector interface by forwarding each inject call to it
 * unchanged, so the target fragment's fields get set.
 */
package com.galvedex.android.off.market.hdp.impl

import dagger.MembersInjector
import tangle.inject.internal.TangleInjector

public class `Tangle_OffMarketHdpFragmentInjector`(
  private val injector: MembersInjector<OffMarketHdpFragment>,
) : TangleInjector<OffMarketHdpFragment> {
  override fun inject(target: OffMarketHdpFragment) {
    injector.injectMembers(target)
  }
}
