/*
 * Factory for the school district use case. Both get() and the static provide function call the
 * matching module's provide function and pass the result through Preconditions.checkNotNull, which
 * throws with the quoted message on null. create() returns this stateless object itself, so
 * repeated calls share one factory.
 */
package com.galvedex.android.home.search.filter.pills.usecase.removal

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory
import dagger.internal.Preconditions

@StabilityInferred(parameters = 1)
public object ClearSchoolDistrictFilterUseCase_ClearSearchRefinementFiltersUseCase_AppScope_MultiBindingModule_0c03556e_ProvideClearSearchRefinementFiltersUseCaseFactory :
    Factory<ClearSearchRefinementFiltersUseCase> {
  public override fun `get`(): ClearSearchRefinementFiltersUseCase =
      provideClearSearchRefinementFiltersUseCase()

  @JvmStatic
  public fun create(): ClearSchoolDistrictFilterUseCase_ClearSearchRefinementFiltersUseCase_AppScope_MultiBindingModule_0c03556e_ProvideClearSearchRefinementFiltersUseCaseFactory =
      this

  @JvmStatic
  public fun provideClearSearchRefinementFiltersUseCase(): ClearSearchRefinementFiltersUseCase =
      Preconditions.checkNotNull(ClearSchoolDistrictFilterUseCase_ClearSearchRefinementFiltersUseCase_AppScope_MultiBindingModule_0c03556e.provideClearSearchRefinementFiltersUseCase(),
          "Cannot return null from a non-@Nullable @Provides method")
}
