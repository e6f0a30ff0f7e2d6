/*
 * Dagger factory for the entire place multibinding provider. It is a singleton object: create
 * returns it, and get delegates to provideClearSearchRefinementFiltersUseCase. That method calls
 * the module's provider and checks the result with Preconditions.checkNotNull.
 */
package com.galvedex.android.home.search.filter.pills.usecase.removal

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory
import dagger.internal.Preconditions

@StabilityInferred(parameters = 1)
public object ClearEntirePlaceFilterUseCase_ClearSearchRefinementFiltersUseCase_AppScope_MultiBindingModule_33219246_ProvideClearSearchRefinementFiltersUseCaseFactory :
    Factory<ClearSearchRefinementFiltersUseCase> {
  override fun `get`(): ClearSearchRefinementFiltersUseCase =
      provideClearSearchRefinementFiltersUseCase()

  @JvmStatic
  public fun create():
      ClearEntirePlaceFilterUseCase_ClearSearchRefinementFiltersUseCase_AppScope_MultiBindingModule_33219246_ProvideClearSearchRefinementFiltersUseCaseFactory = this

  /**
   * A null from the module throws here with the given message instead of entering the set.
   */
  @JvmStatic
  public fun provideClearSearchRefinementFiltersUseCase(): ClearSearchRefinementFiltersUseCase =
      Preconditions.checkNotNull(
        ClearEntirePlaceFilterUseCase_ClearSearchRefinementFiltersUseCase_AppScope_MultiBindingModule_33219246.provideClearSearchRefinementFiltersUseCase(),
        "Cannot return null from a non-@Nullable @Provides method"
      )
}
