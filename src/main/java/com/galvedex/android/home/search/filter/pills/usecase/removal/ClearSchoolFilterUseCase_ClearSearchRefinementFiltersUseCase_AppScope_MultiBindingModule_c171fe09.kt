/*
 * Adds the school use case to the AppScope component's multibound collection of
 * ClearSearchRefinementFiltersUseCase. Its provide function returns the single data object every
 * time.
 */
package com.galvedex.android.home.search.filter.pills.usecase.removal

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import com.galvedex.android.anvil.AppScope

@ContributesTo(scope = AppScope::class)
@StabilityInferred(parameters = 1)
@InternalBindingMarker(isMultibinding = true, originClass =
    ClearSchoolFilterUseCase::class)
public object ClearSchoolFilterUseCase_ClearSearchRefinementFiltersUseCase_AppScope_MultiBindingModule_c171fe09 {
  public fun provideClearSearchRefinementFiltersUseCase(): ClearSearchRefinementFiltersUseCase =
      ClearSchoolFilterUseCase
}
