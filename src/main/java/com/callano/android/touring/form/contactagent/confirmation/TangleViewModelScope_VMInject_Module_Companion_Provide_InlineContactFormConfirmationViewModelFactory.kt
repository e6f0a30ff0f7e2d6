/*
 * Dagger factory that builds the confirmation view model on demand: it keeps the repository
 * Provider it was created with, and each get passes it through the companion into the
 * view-model-scope module's provider.
 */
package com.callano.android.touring.form.contactagent.confirmation

import com.callano.android.touring.form.di.InlineModuleRepo
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class TangleViewModelScope_VMInject_Module_Companion_Provide_InlineContactFormConfirmationViewModelFactory(
  private val repo: Provider<InlineModuleRepo>,
) : Factory<InlineContactFormConfirmationViewModel> {
  public override fun `get`(): InlineContactFormConfirmationViewModel =
      provide_InlineContactFormConfirmationViewModel(repo)

  public companion object {
    // Only stores the Provider, and no view model is built until get is called.
    @JvmStatic
    public fun create(repo: Provider<InlineModuleRepo>):
        TangleViewModelScope_VMInject_Module_Companion_Provide_InlineContactFormConfirmationViewModelFactory
        = TangleViewModelScope_VMInject_Module_Companion_Provide_InlineContactFormConfirmationViewModelFactory(repo)

    // Throws with the given message if the module's provider returns null, so Dagger never
    // receives null.
    public fun provide_InlineContactFormConfirmationViewModel(repo: Provider<InlineModuleRepo>):
        InlineContactFormConfirmationViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.Companion.provide_InlineContactFormConfirmationViewModel(repo),
            "Cannot return null from a non-@Nullable @Provides method")
  }
}
