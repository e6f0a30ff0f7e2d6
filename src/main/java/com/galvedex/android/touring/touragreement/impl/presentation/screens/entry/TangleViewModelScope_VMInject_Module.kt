/*
 * Contributes, through Anvil, a module to TangleViewModelScope whose companion builds an
 * EntryViewModel from a TourAgreementFeature and a TourAgreementRepository.
 */
package com.galvedex.android.touring.touragreement.impl.presentation.screens.entry

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.touring.touragreement.impl.config.TourAgreementFeature
import com.galvedex.android.touring.touragreement.impl.data.repositories.TourAgreementRepository

import javax.inject.Provider

import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(
    scope = TangleViewModelScope::class,
)
public interface TangleViewModelScope_VMInject_Module {
  public companion object {
    /**
     * Each provider is read once inside the call, so every call constructs a new EntryViewModel
     * and its inputs are resolved only at that moment.
     */
    public fun provide_EntryViewModel(
      tourAgreementFeature: Provider<TourAgreementFeature>,
      repository: Provider<TourAgreementRepository>,
    ): EntryViewModel = EntryViewModel(
        tourAgreementFeature = tourAgreementFeature.get(),
        repository = repository.get(),
      )
  }
}
