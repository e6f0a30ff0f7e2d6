/*
 * Wraps a Dagger MembersInjector as a TangleInjector, so that injecting a MisoUpsellFragment
 * simply delegates to it.
 */
package com.galvedex.android.miso.impl.upsell

import dagger.MembersInjector

import tangle.inject.internal.TangleInjector

public class Tangle_MisoUpsellFragmentInjector(
  private val injector: MembersInjector<MisoUpsellFragment>,
) : TangleInjector<MisoUpsellFragment> {
  override fun inject(target: MisoUpsellFragment): Unit {
    injector.injectMembers(target)
  }
}
