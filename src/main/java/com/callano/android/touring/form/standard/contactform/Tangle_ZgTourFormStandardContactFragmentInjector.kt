/*
 * Adapts a Dagger MembersInjector to Tangle's TangleInjector interface, so inject just forwards
 * the fragment to injectMembers.
 */
package com.callano.android.touring.form.standard.contactform

import dagger.MembersInjector

import tangle.inject.internal.TangleInjector

internal class Tangle_ZgTourFormStandardContactFragmentInjector(
  private val injector: MembersInjector<ZgTourFormStandardContactFragment>
) : TangleInjector<ZgTourFormStandardContactFragment> {
  override fun inject(target: ZgTourFormStandardContactFragment) {
    injector.injectMembers(target)
  }
}
