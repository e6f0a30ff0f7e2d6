package com.galvedex.android.touring.submitflow.contactform.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import tangle.inject.internal.TangleAppScope

/**
 * Supplies the ContactFormScreenViewModel class key to the app scope.
 */
@ContributesTo(scope = TangleAppScope::class)
object TangleAppScope_VMInject_Module {

    /**
     * Returns the class object itself, not an instance, so this key can be resolved at app scope
     * before any view model dependency exists.
     */
    fun provide_ContactFormScreenViewModelKey(): Class<out ViewModel> = ContactFormScreenViewModel::class.java
}
