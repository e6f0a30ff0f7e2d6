/*
 * Dagger module contributed to AppScope. Its single provider returns the
 * ClearDownPaymentFilterUseCase object as an element of the ClearSearchRefinementFiltersUseCase
 * multibinding, as InternalBindingMarker marks it.
 */
package com.galvedex.android.home.search.filter.pills.usecase.removal

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import com.galvedex.android.anvil.AppScope

@ContributesTo(AppScope::class)
@InternalBindingMarker(isMultibinding = true, originClass = ClearDownPaymentFilterUseCase::class)
@StabilityInferred(parameters = 1)
public object ClearDownPaymentFilterUseCase_ClearSearchRefinementFiltersUseCase_AppScope_MultiBindingModule_4c4065d5 {
  /**
   * Returns the object itself, so no new instance is created.
   */
  public fun provideClearSearchRefinementFiltersUseCase(): ClearSearchRefinementFiltersUseCase =
      ClearDownPaymentFilterUseCase
}
