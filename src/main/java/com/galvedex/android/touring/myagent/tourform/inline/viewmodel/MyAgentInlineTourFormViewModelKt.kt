/*
 * Returns the inline tour form view model from a composable, stored in the current
 * ViewModelStoreOwner. An anonymous ViewModelProvider.Factory runs only when no instance is stored
 * under the key yet. It then fetches the view model factory from the activity's injector and
 * passes it the form and eligibility data.
 */
@file:JvmName("MyAgentInlineTourFormViewModelKt")

package com.galvedex.android.touring.myagent.tourform.inline.viewmodel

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
import com.galvedex.android.touring.models.form.ZgFormEligibilityData

/**
 * Provides the inline tour form view model, keyed by the agent's encoded zuid
 * so that each agent gets its own instance.
 */
@Composable
fun injectMyAgentInlineTourFormViewModel(
  activity: Activity,
  formData: ZgTourFormData,
  tourEligibilityData: ZgFormEligibilityData?
): MyAgentInlineTourFormViewModel {
  val factory =
    object : ViewModelProvider.Factory {
      override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The unchecked cast holds because viewModel below always asks for
        // MyAgentInlineTourFormViewModel.
        return Injector.injector(activity, MyAgentInlineTourFormInjector::class.java)
          .getMyAgentInlineTourFormFactory()
          .create(formData, tourEligibilityData) as
          T
      }
    }

  // A null key, from missing agent data or a missing zuid, falls back to the class's default key,
  // so all such forms share one instance per owner.
  val key = formData.tourContactFormRenderData.myAgentData?.encodedZuid

  val vmStoreOwner =
    LocalViewModelStoreOwner.current
      ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
  // A view model already stored under this key is returned unchanged, so formData passed on later
  // calls is ignored for it.
  return viewModel(
    modelClass = MyAgentInlineTourFormViewModel::class,
    viewModelStoreOwner = vmStoreOwner,
    key = key,
    factory = factory,
    extras =
      if (vmStoreOwner is HasDefaultViewModelProviderFactory) {
        vmStoreOwner.defaultViewModelCreationExtras
      } else {
        CreationExtras.Empty
      }
  )
}
