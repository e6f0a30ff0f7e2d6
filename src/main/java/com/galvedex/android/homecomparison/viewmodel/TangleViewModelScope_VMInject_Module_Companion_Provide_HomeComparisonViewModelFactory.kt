/*
 * Lets Dagger obtain HomeComparisonViewModel instances through a Factory that holds the three
 * dependency Providers and forwards them to the view-model-scope module's provider method. Calling
 * get builds the view model through the companion's provide function, which calls the module and
 * rejects a null result, while create is the static way to construct the factory.
 */
package com.galvedex.android.homecomparison.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.galvedex.android.homecomparison.repository.HomeComparisonRepository
import com.galvedex.android.re.ui.homedetailsscreen.usecase.MortgageDataUseCase
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * The Providers are stored, not resolved, so dependencies are fetched only when get runs.
 */
class TangleViewModelScope_VMInject_Module_Companion_Provide_HomeComparisonViewModelFactory(
  private val savedStateHandle: Provider<SavedStateHandle>,
  private val homeComparisonRepository: Provider<HomeComparisonRepository>,
  private val mortgageDataUseCase: Provider<MortgageDataUseCase>,
) : Factory<HomeComparisonViewModel> {
  override fun get(): HomeComparisonViewModel = Companion.provide_HomeComparisonViewModel(savedStateHandle,
      homeComparisonRepository, mortgageDataUseCase)

  public companion object {
    @JvmStatic
    public fun create(
      savedStateHandle: Provider<SavedStateHandle>,
      homeComparisonRepository: Provider<HomeComparisonRepository>,
      mortgageDataUseCase: Provider<MortgageDataUseCase>,
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_HomeComparisonViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_HomeComparisonViewModelFactory(savedStateHandle,
        homeComparisonRepository, mortgageDataUseCase)

    public fun provide_HomeComparisonViewModel(
      savedStateHandle: Provider<SavedStateHandle>,
      homeComparisonRepository: Provider<HomeComparisonRepository>,
      mortgageDataUseCase: Provider<MortgageDataUseCase>,
    ): HomeComparisonViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_HomeComparisonViewModel(savedStateHandle,
        homeComparisonRepository, mortgageDataUseCase),
            "Cannot return null from a non-@Nullable @Provides method")
  }
}
