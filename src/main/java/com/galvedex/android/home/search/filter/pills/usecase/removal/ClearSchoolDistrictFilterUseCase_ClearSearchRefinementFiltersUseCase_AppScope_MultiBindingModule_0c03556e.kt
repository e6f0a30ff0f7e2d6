/*
 * Registers the school district use case in the AppScope component as one member of a multibound
 * collection of ClearSearchRefinementFiltersUseCase. Its provide function always returns the same
 * data object.
 */
package com.galvedex.android.home.search.filter.pills.usecase.removal

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import com.galvedex.android.anvil.AppScope

@ContributesTo(scope = AppScope::class)
@StabilityInferred(parameters = 1)
@InternalBindingMarker(isMultibinding = true, originClass =
    ClearSchoolDistrictFilterUseCase::class)
public object ClearSchoolDistrictFilterUseCase_ClearSearchRefinementFiltersUseCase_AppScope_MultiBindingModule_0c03556e {
  public fun provideClearSearchRefinementFiltersUseCase(): ClearSearchRefinementFiltersUseCase =
      ClearSchoolDistrictFilterUseCase
}
