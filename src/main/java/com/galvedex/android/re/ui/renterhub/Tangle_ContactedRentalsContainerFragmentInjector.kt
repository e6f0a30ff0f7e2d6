package com.galvedex.android.re.ui.renterhub

import dagger.MembersInjector
import tangle.inject.internal.TangleInjector

/**
 * Adapts the Dagger members injector for ContactedRentalsContainerFragment to Tangle's
 * TangleInjector interface.
 */
internal class Tangle_ContactedRentalsContainerFragmentInjector(
  private val injector: MembersInjector<ContactedRentalsContainerFragment>
) : TangleInjector<ContactedRentalsContainerFragment> {
  /**
   * Injects the @Inject dependencies into field and methods of ContactedRentalsContainerFragment.
   */
  override fun inject(target: ContactedRentalsContainerFragment) = injector.injectMembers(target)
}
