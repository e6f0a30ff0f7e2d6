/*
 * Dagger factory for the interest-rate member of the use-case set. get and the static provide
 * function both return the singleton from the 67270216 module after Preconditions.checkNotNull,
 * which would throw with the given message on null. The object holds no state, so create returns
 * itself.
 */
package com.galvedex.android.home.search.filter.pills.usecase.removal

import dagger.internal.Factory
import dagger.internal.Preconditions

public object ClearInterestRateFilterUseCase_ClearSearchRefinementFiltersUseCase_AppScope_MultiBindingModule_67270216_ProvideClearSearchRefinementFiltersUseCaseFactory : Factory<ClearSearchRefinementFiltersUseCase> {
  /**
   * Delegates so that both entry points share one null check.
   */
  override fun `get`(): ClearSearchRefinementFiltersUseCase = provideClearSearchRefinementFiltersUseCase()

  @JvmStatic
  public fun create(): ClearInterestRateFilterUseCase_ClearSearchRefinementFiltersUseCase_AppScope_MultiBindingModule_67270216_ProvideClearSearchRefinementFiltersUseCaseFactory =
      this


  /**
   * Static so that component code can call it without the object instance.
   */
  @JvmStatic
  public fun provideClearSearchRefinementFiltersUseCase(): ClearSearchRefinementFiltersUseCase =
      Preconditions.checkNotNull(ClearInterestRateFilterUseCase_ClearSearchRefinementFiltersUseCase_AppScope_MultiBindingModule_67270216.provideClearSearchRefinementFiltersUseCase(),
      "Cannot return null from a non-@Nullable @Provides method")
}
