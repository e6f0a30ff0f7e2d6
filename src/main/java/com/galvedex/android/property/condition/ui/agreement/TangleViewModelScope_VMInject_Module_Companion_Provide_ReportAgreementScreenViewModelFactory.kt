/*
 * Dagger Factory for ReportAgreementScreenViewModel. It keeps the two Providers passed to its
 * constructor or to create. Each get call hands them to the companion provider of
 * TangleViewModelScope_VMInject_Module, which resolves them and builds a new view model. The
 * result goes through Preconditions.checkNotNull, so a null return throws with the stated message.
 */
package com.galvedex.android.property.condition.ui.agreement

import androidx.lifecycle.SavedStateHandle
import com.galvedex.android.property.condition.data.repositories.pub.SigningRepository
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class TangleViewModelScope_VMInject_Module_Companion_Provide_ReportAgreementScreenViewModelFactory(
  private val repository: Provider<SigningRepository>,
  private val savedStateHandle: Provider<SavedStateHandle>,
) : Factory<ReportAgreementScreenViewModel> {
  override fun `get`(): ReportAgreementScreenViewModel =
      provide_ReportAgreementScreenViewModel(repository, savedStateHandle)

  public companion object {
    // JvmStatic lets Java callers call create directly, without going through the companion
    // instance.
    @JvmStatic
    public fun create(repository: Provider<SigningRepository>,
        savedStateHandle: Provider<SavedStateHandle>):
        TangleViewModelScope_VMInject_Module_Companion_Provide_ReportAgreementScreenViewModelFactory
        = TangleViewModelScope_VMInject_Module_Companion_Provide_ReportAgreementScreenViewModelFactory(repository,
        savedStateHandle)

    public fun provide_ReportAgreementScreenViewModel(repository: Provider<SigningRepository>,
        savedStateHandle: Provider<SavedStateHandle>): ReportAgreementScreenViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_ReportAgreementScreenViewModel(repository,
        savedStateHandle), "Cannot return null from a non-@Nullable @Provides method")
  }
}
