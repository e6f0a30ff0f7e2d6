/*
 * Fills SavedSearchMapFragment's members through Dagger's MembersInjector, shaped as a
 * TangleInjector so inject() can be called on a fragment instance Dagger did not construct.
 */
package com.galvedex.android.re.ui.savedsearchesscreen

import androidx.compose.runtime.internal.StabilityInferred
import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

@StabilityInferred(parameters = 0)
internal class Tangle_SavedSearchMapFragmentInjector @Inject constructor(
  private val injector: MembersInjector<SavedSearchMapFragment>,
) : TangleInjector<SavedSearchMapFragment> {
  /**
   * Only delegates; it creates nothing itself.
   */
  override fun inject(target: SavedSearchMapFragment) {
    injector.injectMembers(target)
  }
}
