/*
 * Dagger module contributed to AppScope. Its single provider returns the
 * ClearEntirePlaceFilterUseCase object as an element of the ClearSearchRefinementFiltersUseCase
 * multibinding.
 */
package com.galvedex.android.home.search.filter.pills.usecase.removal

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import com.galvedex.android.anvil.AppScope

@ContributesTo(AppScope::class)
@InternalBindingMarker(isMultibinding = true, originClass = ClearEntirePlaceFilterUseCase::class)
@StabilityInferred(parameters = 1)
public object ClearEntirePlaceFilterUseCase_ClearSearchRefinementFiltersUseCase_AppScope_MultiBindingModule_33219246 {
  /**
   * Returns the object itself, so no new instance is created.
   */
  public fun provideClearSearchRefinementFiltersUseCase(): ClearSearchRefinementFiltersUseCase =
      ClearEntirePlaceFilterUseCase
}
