/*
 * Dagger factory for the credit-score-bucket member of the use-case set. get and the static
 * provide function both take the singleton from the bf6fb3dc module and run it through
 * Preconditions.checkNotNull, which throws a NullPointerException with the given message on null.
 * create returns the object itself, since it keeps no state.
 */
package com.galvedex.android.home.search.filter.pills.usecase.removal

import dagger.internal.Factory
import dagger.internal.Preconditions

public object ClearNamedCreditScoreBucketFilterUseCase_ClearSearchRefinementFiltersUseCase_AppScope_MultiBindingModule_bf6fb3dc_ProvideClearSearchRefinementFiltersUseCaseFactory : Factory<ClearSearchRefinementFiltersUseCase> {
  /**
   * Delegates so that the null check lives in one place.
   */
  override fun `get`(): ClearSearchRefinementFiltersUseCase = provideClearSearchRefinementFiltersUseCase()

  @JvmStatic
  public fun create(): ClearNamedCreditScoreBucketFilterUseCase_ClearSearchRefinementFiltersUseCase_AppScope_MultiBindingModule_bf6fb3dc_ProvideClearSearchRefinementFiltersUseCaseFactory =
      this


  /**
   * Static, so component code calls it without the object instance.
   */
  @JvmStatic
  public fun provideClearSearchRefinementFiltersUseCase(): ClearSearchRefinementFiltersUseCase =
      Preconditions.checkNotNull(ClearNamedCreditScoreBucketFilterUseCase_ClearSearchRefinementFiltersUseCase_AppScope_MultiBindingModule_bf6fb3dc.provideClearSearchRefinementFiltersUseCase(),
      "Cannot return null from a non-@Nullable @Provides method")
}
