/*
 * Exposes, through an object contributed to TangleAppScope, a method returning
 * TourNotesViewModel's Class typed as Class<out ViewModel>.
 */
package com.galvedex.android.touring.tournotes.ui

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
object TangleAppScope_VMInject_Module {
    public fun provide_TourNotesViewModelKey(): Class<out ViewModel> = TourNotesViewModel::class.java
}
