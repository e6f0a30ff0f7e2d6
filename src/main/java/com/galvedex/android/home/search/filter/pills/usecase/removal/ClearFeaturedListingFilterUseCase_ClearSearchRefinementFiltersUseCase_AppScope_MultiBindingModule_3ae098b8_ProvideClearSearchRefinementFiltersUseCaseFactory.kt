/*
 * Hands Dagger the ClearSearchRefinementFiltersUseCase returned by the matching 3ae098b8 binding
 * module. Both get and the static provide function go through Preconditions.checkNotNull, which
 * throws a NullPointerException carrying the given message if that result were null. The object
 * holds no state, so create returns the object itself.
 */
package com.galvedex.android.home.search.filter.pills.usecase.removal

import dagger.internal.Factory
import dagger.internal.Preconditions

public object ClearFeaturedListingFilterUseCase_ClearSearchRefinementFiltersUseCase_AppScope_MultiBindingModule_3ae098b8_ProvideClearSearchRefinementFiltersUseCaseFactory : Factory<ClearSearchRefinementFiltersUseCase> {
  /**
   * Delegates to the static function so that both entry points share one null check.
   */
  override fun `get`(): ClearSearchRefinementFiltersUseCase = provideClearSearchRefinementFiltersUseCase()

  @JvmStatic
  public fun create(): ClearFeaturedListingFilterUseCase_ClearSearchRefinementFiltersUseCase_AppScope_MultiBindingModule_3ae098b8_ProvideClearSearchRefinementFiltersUseCaseFactory =
      this


  @JvmStatic
  public fun provideClearSearchRefinementFiltersUseCase(): ClearSearchRefinementFiltersUseCase =
      Preconditions.checkNotNull(ClearFeaturedListingFilterUseCase_ClearSearchRefinementFiltersUseCase_AppScope_MultiBindingModule_3ae098b8.provideClearSearchRefinementFiltersUseCase(),
      "Cannot return null from a non-@Nullable @Provides method")
}
