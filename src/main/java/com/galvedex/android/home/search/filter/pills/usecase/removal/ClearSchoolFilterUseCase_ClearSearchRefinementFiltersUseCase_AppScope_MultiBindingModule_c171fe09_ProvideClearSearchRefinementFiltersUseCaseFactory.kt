/*
 * Factory for the school use case. Both get() and the static provide function delegate to the
 * matching module's provide function and wrap the result in Preconditions.checkNotNull, which
 * throws with the quoted message if null is returned. create() yields this object, since the
 * factory has no inputs and no state.
 */
package com.galvedex.android.home.search.filter.pills.usecase.removal

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory
import dagger.internal.Preconditions

@StabilityInferred(parameters = 1)
public object ClearSchoolFilterUseCase_ClearSearchRefinementFiltersUseCase_AppScope_MultiBindingModule_c171fe09_ProvideClearSearchRefinementFiltersUseCaseFactory :
    Factory<ClearSearchRefinementFiltersUseCase> {
  public override fun `get`(): ClearSearchRefinementFiltersUseCase =
      provideClearSearchRefinementFiltersUseCase()

  @JvmStatic
  public fun create(): ClearSchoolFilterUseCase_ClearSearchRefinementFiltersUseCase_AppScope_MultiBindingModule_c171fe09_ProvideClearSearchRefinementFiltersUseCaseFactory =
      this

  @JvmStatic
  public fun provideClearSearchRefinementFiltersUseCase(): ClearSearchRefinementFiltersUseCase =
      Preconditions.checkNotNull(ClearSchoolFilterUseCase_ClearSearchRefinementFiltersUseCase_AppScope_MultiBindingModule_c171fe09.provideClearSearchRefinementFiltersUseCase(),
          "Cannot return null from a non-@Nullable @Provides method")
}
