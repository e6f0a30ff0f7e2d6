/*
 * Adds the sold-in-last use case to the AppScope component as one member of the multibound
 * ClearSearchRefinementFiltersUseCase collection. Its provide function hands out the single data
 * object.
 */
package com.galvedex.android.home.search.filter.pills.usecase.removal

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import com.galvedex.android.anvil.AppScope

@ContributesTo(scope = AppScope::class)
@StabilityInferred(parameters = 1)
@InternalBindingMarker(isMultibinding = true, originClass =
    ClearSoldInLastFilterUseCase::class)
public object ClearSoldInLastFilterUseCase_ClearSearchRefinementFiltersUseCase_AppScope_MultiBindingModule_3eaf715e {
  public fun provideClearSearchRefinementFiltersUseCase(): ClearSearchRefinementFiltersUseCase =
      ClearSoldInLastFilterUseCase
}
