/*
 * Factory for the rental monthly payment use case. Both get() and the static provide function call
 * the matching module's provide function and wrap the result in Preconditions.checkNotNull, which
 * throws with the quoted message if null comes back. create() returns this object, because the
 * factory needs no inputs and holds no state.
 */
package com.galvedex.android.home.search.filter.pills.usecase.removal

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory
import dagger.internal.Preconditions

@StabilityInferred(parameters = 1)
public object ClearRentalMonthlyPaymentFilterUseCase_ClearSearchRefinementFiltersUseCase_AppScope_MultiBindingModule_7170ecb8_ProvideClearSearchRefinementFiltersUseCaseFactory :
    Factory<ClearSearchRefinementFiltersUseCase> {
  public override fun `get`(): ClearSearchRefinementFiltersUseCase =
      provideClearSearchRefinementFiltersUseCase()

  @JvmStatic
  public fun create(): ClearRentalMonthlyPaymentFilterUseCase_ClearSearchRefinementFiltersUseCase_AppScope_MultiBindingModule_7170ecb8_ProvideClearSearchRefinementFiltersUseCaseFactory =
      this

  @JvmStatic
  public fun provideClearSearchRefinementFiltersUseCase(): ClearSearchRefinementFiltersUseCase =
      Preconditions.checkNotNull(ClearRentalMonthlyPaymentFilterUseCase_ClearSearchRefinementFiltersUseCase_AppScope_MultiBindingModule_7170ecb8.provideClearSearchRefinementFiltersUseCase(),
          "Cannot return null from a non-@Nullable @Provides method")
}
