/*
 * Fills SavedSearchesEditActivity's members through Dagger's MembersInjector, shaped as a
 * TangleInjector so inject() can be called on an activity instance Dagger did not construct.
 */
package com.galvedex.android.re.ui.savedsearchesscreen

import androidx.compose.runtime.internal.StabilityInferred
import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

@StabilityInferred(parameters = 0)
internal class Tangle_SavedSearchesEditActivityInjector @Inject constructor(
  private val injector: MembersInjector<SavedSearchesEditActivity>,
) : TangleInjector<SavedSearchesEditActivity> {
  /**
   * Only delegates; it creates nothing itself, and calling it twice sets the members again.
   */
  override fun inject(target: SavedSearchesEditActivity) {
    injector.injectMembers(target)
  }
}
