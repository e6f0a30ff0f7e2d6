/*
 * Supplies the region-clearing use case to the dependency graph as a Factory. Both get() and the
 * static provide function fetch the instance from the region module's provide function. They pass
 * it through Preconditions.checkNotNull, which throws with the quoted message if that function
 * returns null. create() hands back the object itself, because the factory holds no state and
 * takes no inputs.
 */
package com.galvedex.android.home.search.filter.pills.usecase.removal

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory
import dagger.internal.Preconditions

@StabilityInferred(parameters = 1)
public object ClearRegionFilterUseCase_ClearSearchRefinementFiltersUseCase_AppScope_MultiBindingModule_2042ead6_ProvideClearSearchRefinementFiltersUseCaseFactory :
    Factory<ClearSearchRefinementFiltersUseCase> {
  public override fun `get`(): ClearSearchRefinementFiltersUseCase =
      provideClearSearchRefinementFiltersUseCase()

  @JvmStatic
  public fun create(): ClearRegionFilterUseCase_ClearSearchRefinementFiltersUseCase_AppScope_MultiBindingModule_2042ead6_ProvideClearSearchRefinementFiltersUseCaseFactory =
      this

  @JvmStatic
  public fun provideClearSearchRefinementFiltersUseCase(): ClearSearchRefinementFiltersUseCase =
      Preconditions.checkNotNull(ClearRegionFilterUseCase_ClearSearchRefinementFiltersUseCase_AppScope_MultiBindingModule_2042ead6.provideClearSearchRefinementFiltersUseCase(),
          "Cannot return null from a non-@Nullable @Provides method")
}
