/*
 * Builds or reuses the form view model inside Compose: a local provider factory pulls the assisted
 * factory from the activity's injector, and the lifecycle viewModel call stores the result in the
 * current ViewModelStoreOwner under a key taken from the agent's encoded zuid.
 */
@file:JvmName("MyAgentInlineContactAgentFormViewModelKt")

package com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel

import android.app.Activity

import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

import com.galvedex.android.dagger.Injector
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.ZgFormPropertyData

/**
 * Composable helper that resolves the Dagger-assisted
 * [MyAgentInlineContactAgentFormViewModel] for a given host [Activity] instance.
 *
 * The ViewModel is keyed on the encoded zuid of the form's agent, if any.
 */
@Composable
public fun injectMyAgentInlineContactAgentFormViewModel(
    activity: Activity,
    formData: ZgTourFormData,
    propertyData: ZgFormPropertyData,
): MyAgentInlineContactAgentFormViewModel {
    // Creates the VM through the assisted factory from the activity's injector.
    val factory = object : ViewModelProvider.Factory {
        // Runs only when the store has no view model for this class and key; otherwise the stored
        // one is returned and newer formData and propertyData are not applied.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val injector = Injector.injector(activity, MyAgentInlineContactAgentFormInjector::class.java)
            @Suppress("UNCHECKED_CAST")
            return injector.myAgentInlineContactFormFactory.create(formData, propertyData) as T
        }
    }
    // A null zuid gives a null key, so lifecycle falls back to its default class-based key.
    val encodedZuid = formData.tourContactFormRenderData.myAgentData?.encodedZuid

    // Throws if no owner is provided; extras come from the owner's defaults when it offers them,
    // otherwise they are empty.
    return viewModel(modelClass = MyAgentInlineContactAgentFormViewModel::class,
                viewModelStoreOwner = LocalViewModelStoreOwner.current
                    ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"), key = encodedZuid, factory = factory,
            extras =
                if (LocalViewModelStoreOwner.current is HasDefaultViewModelProviderFactory)
                    (LocalViewModelStoreOwner.current as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
                else
                    CreationExtras.Empty)
}
