/*
 * Contributes to TangleViewModelScope a provider that builds SignReportViewModel from the
 * Application, SigningRepository and SavedStateHandle.
 */
package com.galvedex.android.property.condition.ui.sign

import android.app.Application

import androidx.lifecycle.SavedStateHandle

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.property.condition.data.repositories.pub.SigningRepository

import dagger.Module
import dagger.Provides

import javax.inject.Provider

import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
@Module
public interface TangleViewModelScope_VMInject_Module {
  public companion object {
    /**
     * Each call takes a value from every Provider and constructs a new ViewModel; the
     * SavedStateHandle must contain reportId or the constructor throws.
     */
    @Provides
    public fun provide_SignReportViewModel(
      app: Provider<Application>,
      signingRepository: Provider<SigningRepository>,
      savedStateHandle: Provider<SavedStateHandle>,
    ): SignReportViewModel = SignReportViewModel(app.get(), signingRepository.get(),
        savedStateHandle.get())
  }
}
