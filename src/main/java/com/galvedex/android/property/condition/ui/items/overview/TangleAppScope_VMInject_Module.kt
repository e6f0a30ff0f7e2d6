package com.galvedex.android.property.condition.ui.items.overview

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import tangle.inject.internal.TangleAppScope

/**
 * Module providing the [ItemsOverviewViewModel] class as its view model key.
 */
@ContributesTo(TangleAppScope::class)
public object TangleAppScope_VMInject_Module {

    /**
     * Returns the class object itself, so the binding serves as a key identifying which view model
     * this module contributes.
     */
    public fun provide_ItemsOverviewViewModelKey(): Class<out ViewModel> = ItemsOverviewViewModel::class.java
}
