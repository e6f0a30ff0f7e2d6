package com.callano.android.touring.form.contactagent.di

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import javax.inject.Provider

/**
 * Creates the contact-agent form's view models for one destination ([owner]), from the
 * component's providers. A view model the component doesn't provide is refused.
 */
class ContactAgentFormViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val viewModelProviders: Map<Class<out ViewModel>, Provider<out ViewModel>>,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        val provider = viewModelProviders[modelClass]
            ?: throw IllegalArgumentException("${modelClass.name} is not a contact-agent form view model")
        return modelClass.cast(provider.get())!!
    }

    fun interface Factory {
        fun create(owner: SavedStateRegistryOwner, defaultArgs: Bundle?): ContactAgentFormViewModelFactory
    }
}
