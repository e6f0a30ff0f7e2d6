/*
 * Binding module that puts the ClearInterestRateFilterUseCase singleton into the AppScope set of
 * ClearSearchRefinementFiltersUseCase.
 */
package com.galvedex.android.home.search.filter.pills.usecase.removal

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import com.galvedex.android.anvil.AppScope

/**
 * ContributesTo merges this module into AppScope, and the marker records it as a multibinding from
 * ClearInterestRateFilterUseCase.
 */
@ContributesTo(scope = AppScope::class)
@InternalBindingMarker(isMultibinding = true, originClass = ClearInterestRateFilterUseCase::class)
public object ClearInterestRateFilterUseCase_ClearSearchRefinementFiltersUseCase_AppScope_MultiBindingModule_67270216  {
  public fun provideClearSearchRefinementFiltersUseCase(): ClearSearchRefinementFiltersUseCase =
      ClearInterestRateFilterUseCase
}
