/*
 * Registers the rental monthly payment use case in the AppScope component as one member of a
 * multibound collection of ClearSearchRefinementFiltersUseCase. The provide function returns the
 * single data object, so every injection gets the same instance.
 */
package com.galvedex.android.home.search.filter.pills.usecase.removal

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import com.galvedex.android.anvil.AppScope

@ContributesTo(scope = AppScope::class)
@StabilityInferred(parameters = 1)
@InternalBindingMarker(isMultibinding = true, originClass =
    ClearRentalMonthlyPaymentFilterUseCase::class)
public object ClearRentalMonthlyPaymentFilterUseCase_ClearSearchRefinementFiltersUseCase_AppScope_MultiBindingModule_7170ecb8 {
  public fun provideClearSearchRefinementFiltersUseCase(): ClearSearchRefinementFiltersUseCase =
      ClearRentalMonthlyPaymentFilterUseCase
}
