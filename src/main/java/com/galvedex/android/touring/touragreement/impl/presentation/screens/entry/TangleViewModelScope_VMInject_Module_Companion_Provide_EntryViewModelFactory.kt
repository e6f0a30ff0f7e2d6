/*
 * Exposes the module's companion provide_EntryViewModel to Dagger as a Factory. create stores the
 * two providers, and each get forwards them unread to provide_EntryViewModel, which calls the
 * module and rejects a null result, so the inputs are resolved only when a ViewModel is requested.
 */
package com.galvedex.android.touring.touragreement.impl.presentation.screens.entry

import com.galvedex.android.touring.touragreement.impl.config.TourAgreementFeature
import com.galvedex.android.touring.touragreement.impl.data.repositories.TourAgreementRepository

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

public class TangleViewModelScope_VMInject_Module_Companion_Provide_EntryViewModelFactory(
  private val tourAgreementFeature: Provider<TourAgreementFeature>,
  private val repository: Provider<TourAgreementRepository>,
) : Factory<EntryViewModel> {
  override fun `get`(): EntryViewModel = provide_EntryViewModel(tourAgreementFeature, repository)

  public companion object {
    // JvmStatic makes this a plain static method for Java callers, with no Companion reference
    // needed.
    @JvmStatic
    public fun create(tourAgreementFeature: Provider<TourAgreementFeature>,
        repository: Provider<TourAgreementRepository>):
        TangleViewModelScope_VMInject_Module_Companion_Provide_EntryViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_EntryViewModelFactory(tourAgreementFeature,
        repository)

    // checkNotNull throws with the given message rather than letting a null EntryViewModel reach
    // the graph.
    public fun provide_EntryViewModel(tourAgreementFeature: Provider<TourAgreementFeature>,
        repository: Provider<TourAgreementRepository>): EntryViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_EntryViewModel(tourAgreementFeature,
        repository), "Cannot return null from a non-@Nullable @Provides method")
  }
}
