/*
 * Supplies RentalContactFormViewModel instances to the AndroidX ViewModelProvider by delegating to
 * an injected Provider. Anvil contributes it as the ViewModelProvider.Factory binding in
 * AnvilHdpComposeViewModelScope.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import javax.inject.Inject
import javax.inject.Provider

/**
 * This is a Factory implementation for the [RentalContactFormViewModel]
 * It is used to produce the object at runtime.
 */
@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class RentalContactFormViewModelProviderFactory @Inject constructor(
    private val provider: Provider<RentalContactFormViewModel>
) : ViewModelProvider.Factory {

    /**
     * The cast cannot be checked because T is erased at runtime. The class comparison below
     * ensures T is RentalContactFormViewModel whenever the cast runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        // Only an exact class match is accepted, so subclasses and supertypes such as ViewModel
        // are rejected.
        if (modelClass == RentalContactFormViewModel::class.java) {
            return provider.get() as T
        } else {
            // Any other class fails at once, and the message names that class.
            throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        }
    }
}
