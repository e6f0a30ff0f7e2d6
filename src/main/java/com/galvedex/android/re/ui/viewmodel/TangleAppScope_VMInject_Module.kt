/*
 * Supplies, in the app-wide Tangle scope, the class objects of PropertyTagViewModel and
 * SavedSearchViewModel, which the function names mark as view model keys.
 */
package com.galvedex.android.re.ui.viewmodel

import androidx.lifecycle.ViewModel

import com.squareup.anvil.annotations.ContributesTo

import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
object TangleAppScope_VMInject_Module {

    fun provide_PropertyTagViewModelKey(): Class<out ViewModel> {
        return PropertyTagViewModel::class.java
    }

    fun provide_SavedSearchViewModelKey(): Class<out ViewModel> {
        return SavedSearchViewModel::class.java
    }
}
