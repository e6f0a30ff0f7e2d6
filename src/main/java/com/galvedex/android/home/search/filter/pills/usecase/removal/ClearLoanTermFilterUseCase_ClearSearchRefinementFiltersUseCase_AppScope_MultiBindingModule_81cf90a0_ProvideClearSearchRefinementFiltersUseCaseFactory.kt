/*
 * Dagger factory for the loan-term member of the use-case set. get and the static provide function
 * both fetch the singleton from the 81cf90a0 module and pass it through
 * Preconditions.checkNotNull, which throws with the given message on null. create returns the
 * object itself because it has no state.
 */
package com.galvedex.android.home.search.filter.pills.usecase.removal

import dagger.internal.Factory
import dagger.internal.Preconditions

public object ClearLoanTermFilterUseCase_ClearSearchRefinementFiltersUseCase_AppScope_MultiBindingModule_81cf90a0_ProvideClearSearchRefinementFiltersUseCaseFactory : Factory<ClearSearchRefinementFiltersUseCase> {
  /**
   * Delegates so that both entry points share the same null check.
   */
  override fun `get`(): ClearSearchRefinementFiltersUseCase = provideClearSearchRefinementFiltersUseCase()

  @JvmStatic
  public fun create(): ClearLoanTermFilterUseCase_ClearSearchRefinementFiltersUseCase_AppScope_MultiBindingModule_81cf90a0_ProvideClearSearchRefinementFiltersUseCaseFactory =
      this


  @JvmStatic
  public fun provideClearSearchRefinementFiltersUseCase(): ClearSearchRefinementFiltersUseCase =
      Preconditions.checkNotNull(ClearLoanTermFilterUseCase_ClearSearchRefinementFiltersUseCase_AppScope_MultiBindingModule_81cf90a0.provideClearSearchRefinementFiltersUseCase(),
      "Cannot return null from a non-@Nullable @Provides method")
}
