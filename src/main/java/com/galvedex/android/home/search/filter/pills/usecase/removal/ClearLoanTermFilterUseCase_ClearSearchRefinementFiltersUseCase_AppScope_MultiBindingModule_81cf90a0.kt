/*
 * Binding module that supplies the ClearLoanTermFilterUseCase singleton to the AppScope set of
 * ClearSearchRefinementFiltersUseCase.
 */
package com.galvedex.android.home.search.filter.pills.usecase.removal

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import com.galvedex.android.anvil.AppScope

/**
 * Merged into AppScope, and marked as a multibinding whose origin is ClearLoanTermFilterUseCase.
 */
@ContributesTo(scope = AppScope::class)
@InternalBindingMarker(isMultibinding = true, originClass = ClearLoanTermFilterUseCase::class)
public object ClearLoanTermFilterUseCase_ClearSearchRefinementFiltersUseCase_AppScope_MultiBindingModule_81cf90a0  {
  public fun provideClearSearchRefinementFiltersUseCase(): ClearSearchRefinementFiltersUseCase =
      ClearLoanTermFilterUseCase
}
