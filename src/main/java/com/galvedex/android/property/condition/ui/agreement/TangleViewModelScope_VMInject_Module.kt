/*
 * Contributes to Tangle's view-model scope a provider that builds ReportAgreementScreenViewModel
 * from a SigningRepository and a SavedStateHandle, both supplied as Dagger Providers.
 */
package com.galvedex.android.property.condition.ui.agreement

import androidx.lifecycle.SavedStateHandle
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.property.condition.data.repositories.pub.SigningRepository
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
public interface TangleViewModelScope_VMInject_Module {
  public companion object {
    public fun provide_ReportAgreementScreenViewModel(
      repository: Provider<SigningRepository>,
      savedStateHandle: Provider<SavedStateHandle>,
    ): ReportAgreementScreenViewModel {
      // Each Provider is resolved on every call, so each invocation builds a new view model with
      // the current repository and SavedStateHandle.
      val repository = repository.`get`()
      val savedStateHandle = savedStateHandle.`get`()
      return ReportAgreementScreenViewModel(repository, savedStateHandle)
    }
  }
}
