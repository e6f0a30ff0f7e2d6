/*
 * Tells Dagger how to build the confirmation view model in Tangle's view-model scope by handing
 * the repository to its constructor.
 */
package com.callano.android.touring.form.contactagent.confirmation

import com.squareup.anvil.annotations.ContributesTo
import com.callano.android.touring.form.di.InlineModuleRepo
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

/** Module for tangle */
@ContributesTo(TangleViewModelScope::class)
@JvmSuppressWildcards
interface TangleViewModelScope_VMInject_Module {

  companion object {

    @JvmSuppressWildcards
    fun provide_InlineContactFormConfirmationViewModel(repo: Provider<InlineModuleRepo>): InlineContactFormConfirmationViewModel {

      // Each call builds a new view model and reads the repository from the Provider once.
      return InlineContactFormConfirmationViewModel(repo.get())
    }
  }
}
