/*
 * Dagger module contributed to AppScope. It supplies the ClearFeaturedListingFilterUseCase object
 * as one element of the ClearSearchRefinementFiltersUseCase multibinding.
 */
package com.galvedex.android.home.search.filter.pills.usecase.removal

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import com.galvedex.android.anvil.AppScope

@ContributesTo(AppScope::class)
@InternalBindingMarker(isMultibinding = true, originClass = ClearFeaturedListingFilterUseCase::class)
@StabilityInferred(parameters = 1)
public object ClearFeaturedListingFilterUseCase_ClearSearchRefinementFiltersUseCase_AppScope_MultiBindingModule_3ae098b8 {
  /**
   * Returns the same object on every call rather than a new instance.
   */
  public fun provideClearSearchRefinementFiltersUseCase(): ClearSearchRefinementFiltersUseCase =
      ClearFeaturedListingFilterUseCase
}
