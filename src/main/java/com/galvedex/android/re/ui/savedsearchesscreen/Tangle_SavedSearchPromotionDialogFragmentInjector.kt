/*
 * Fills SavedSearchPromotionDialogFragment's members through Dagger's MembersInjector, shaped as a
 * TangleInjector so inject() can be called on a dialog fragment Dagger did not construct.
 */
package com.galvedex.android.re.ui.savedsearchesscreen

import androidx.compose.runtime.internal.StabilityInferred
import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

@StabilityInferred(parameters = 0)
internal class Tangle_SavedSearchPromotionDialogFragmentInjector @Inject constructor(
  private val injector: MembersInjector<SavedSearchPromotionDialogFragment>,
) : TangleInjector<SavedSearchPromotionDialogFragment> {
  /**
   * Only delegates; it creates nothing itself, and calling it twice sets the members again.
   */
  override fun inject(target: SavedSearchPromotionDialogFragment) {
    injector.injectMembers(target)
  }
}
