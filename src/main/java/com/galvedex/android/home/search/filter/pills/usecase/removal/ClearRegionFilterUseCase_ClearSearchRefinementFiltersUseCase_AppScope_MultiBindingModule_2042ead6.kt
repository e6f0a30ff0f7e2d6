/*
 * Binding module that places the ClearRegionFilterUseCase singleton into the AppScope set of
 * ClearSearchRefinementFiltersUseCase.
 */
package com.galvedex.android.home.search.filter.pills.usecase.removal

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import com.galvedex.android.anvil.AppScope

/**
 * Merged into AppScope, and marked as a multibinding that originates from
 * ClearRegionFilterUseCase.
 */
@ContributesTo(scope = AppScope::class)
@InternalBindingMarker(isMultibinding = true, originClass = ClearRegionFilterUseCase::class)
public object ClearRegionFilterUseCase_ClearSearchRefinementFiltersUseCase_AppScope_MultiBindingModule_2042ead6  {
  public fun provideClearSearchRefinementFiltersUseCase():
      ClearSearchRefinementFiltersUseCase = ClearRegionFilterUseCase
}
