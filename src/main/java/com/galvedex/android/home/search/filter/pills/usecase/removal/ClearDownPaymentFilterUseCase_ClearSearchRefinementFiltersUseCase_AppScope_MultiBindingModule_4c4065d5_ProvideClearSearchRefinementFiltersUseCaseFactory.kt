/*
 * Dagger factory for the down payment multibinding provider. It is a singleton object: create
 * returns it, and get delegates to provideClearSearchRefinementFiltersUseCase. That method calls
 * the module's provider and passes the result through Preconditions.checkNotNull.
 */
package com.galvedex.android.home.search.filter.pills.usecase.removal

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory
import dagger.internal.Preconditions

@StabilityInferred(parameters = 1)
public object ClearDownPaymentFilterUseCase_ClearSearchRefinementFiltersUseCase_AppScope_MultiBindingModule_4c4065d5_ProvideClearSearchRefinementFiltersUseCaseFactory :
    Factory<ClearSearchRefinementFiltersUseCase> {
  override fun `get`(): ClearSearchRefinementFiltersUseCase =
      provideClearSearchRefinementFiltersUseCase()

  @JvmStatic
  public fun create():
      ClearDownPaymentFilterUseCase_ClearSearchRefinementFiltersUseCase_AppScope_MultiBindingModule_4c4065d5_ProvideClearSearchRefinementFiltersUseCaseFactory = this

  /**
   * A null from the module throws here with the given message instead of entering the set.
   */
  @JvmStatic
  public fun provideClearSearchRefinementFiltersUseCase(): ClearSearchRefinementFiltersUseCase =
      Preconditions.checkNotNull(
        ClearDownPaymentFilterUseCase_ClearSearchRefinementFiltersUseCase_AppScope_MultiBindingModule_4c4065d5.provideClearSearchRefinementFiltersUseCase(),
        "Cannot return null from a non-@Nullable @Provides method"
      )
}
