/*
 * Contributes to the Tangle app scope the class key under which TourChecklistViewModel is
 * registered.
 */
package com.galvedex.android.tourchecklist.impl.ui

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
public object TangleAppScope_VMInject_Module {
  public fun provide_TourChecklistViewModelKey(): Class<out ViewModel> = TourChecklistViewModel::class.java
}
