package com.galvedex.android.touring.managetours.impl.ui

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
@StabilityInferred(parameters = 1)
internal object TangleAppScope_VMInject_Module {
    /**
     * Each function returns a view model class used as a key, so a new injectable view model needs
     * a matching entry here.
     */
    fun provide_ManageTourListViewModelKey(): Class<out ViewModel> = ManageTourListViewModel::class.java

    fun provide_ManageTourHeaderViewModelKey(): Class<out ViewModel> = ManageTourHeaderViewModel::class.java
}
