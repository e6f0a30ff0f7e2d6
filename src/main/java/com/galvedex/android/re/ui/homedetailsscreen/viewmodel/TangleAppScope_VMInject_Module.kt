/*
 * Contributes, through Anvil's @ContributesTo, to the app-wide Tangle scope a set of functions
 * that each return the Class of one view model for use as a key.
 */
package com.galvedex.android.re.ui.homedetailsscreen.viewmodel

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
object TangleAppScope_VMInject_Module {
    /**
     * The three functions differ only in which view model class they return.
     */
    fun provide_PropertyDetailsViewModelKey(): Class<out ViewModel> {
        return PropertyDetailsViewModel::class.java
    }

    fun provide_TemplatedHomeDetailsViewModelKey(): Class<out ViewModel> {
        return TemplatedHomeDetailsViewModel::class.java
    }

    fun provide_InlineContactFormViewModelKey(): Class<out ViewModel> {
        return InlineContactFormViewModel::class.java
    }
}
