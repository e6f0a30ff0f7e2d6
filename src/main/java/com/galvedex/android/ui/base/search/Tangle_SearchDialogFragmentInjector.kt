/*
 * Adapts a Dagger MembersInjector to Tangle's injector interface for SearchDialogFragment.
 */
package com.galvedex.android.ui.base.search

import dagger.MembersInjector
import tangle.inject.internal.TangleInjector

public class Tangle_SearchDialogFragmentInjector(
  private val injector: MembersInjector<SearchDialogFragment>,
) : TangleInjector<SearchDialogFragment> {
  /**
   * All field filling is delegated to the wrapped members injector.
   */
  public override fun inject(target: SearchDialogFragment) {
    injector.injectMembers(target)
  }
}
