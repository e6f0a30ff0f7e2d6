/*
 * Tells Dagger how to build a HomeComparisonViewModel from a saved-state handle, a repository and
 * a mortgage-data use case, and Anvil contributes this module to TangleViewModelScope.
 */
package com.galvedex.android.homecomparison.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.homecomparison.repository.HomeComparisonRepository
import com.galvedex.android.re.ui.homedetailsscreen.usecase.MortgageDataUseCase
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@Module
@ContributesTo(TangleViewModelScope::class)
public interface TangleViewModelScope_VMInject_Module {
  companion object {
    /**
     * Each call resolves all three Providers at that moment and returns a new view model; the
     * method has no scope annotation, so the instance is not cached.
     */
    @Provides
    public fun provide_HomeComparisonViewModel(
      savedStateHandle: Provider<SavedStateHandle>,
      homeComparisonRepository: Provider<HomeComparisonRepository>,
      mortgageDataUseCase: Provider<MortgageDataUseCase>,
    ): HomeComparisonViewModel = HomeComparisonViewModel(savedStateHandle.get(),
        homeComparisonRepository.get(), mortgageDataUseCase.get())
  }
}
