/*
 * Adapts a Dagger MembersInjector to Tangle's TangleInjector, so inject just forwards the fragment
 * to the wrapped injectMembers.
 */
package com.galvedex.android.feature.econsent.econsent.disclosure

import dagger.MembersInjector
import tangle.inject.internal.TangleInjector

public class Tangle_EconsentDisclosureFragmentInjector(
  private val injector: MembersInjector<EconsentDisclosureFragment>
) : TangleInjector<EconsentDisclosureFragment> {
  override fun inject(target: EconsentDisclosureFragment) {
    injector.injectMembers(target)
  }
}
