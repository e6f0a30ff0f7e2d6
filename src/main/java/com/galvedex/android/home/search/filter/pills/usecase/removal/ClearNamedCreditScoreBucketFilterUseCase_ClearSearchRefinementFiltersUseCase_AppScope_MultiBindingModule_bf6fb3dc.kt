/*
 * Binding module that gives the ClearNamedCreditScoreBucketFilterUseCase singleton to the AppScope
 * set of ClearSearchRefinementFiltersUseCase.
 */
package com.galvedex.android.home.search.filter.pills.usecase.removal

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import com.galvedex.android.anvil.AppScope

/**
 * ContributesTo adds this module to AppScope, and the marker names
 * ClearNamedCreditScoreBucketFilterUseCase as the multibinding origin.
 */
@ContributesTo(scope = AppScope::class)
@InternalBindingMarker(isMultibinding = true, originClass = ClearNamedCreditScoreBucketFilterUseCase::class)
public object ClearNamedCreditScoreBucketFilterUseCase_ClearSearchRefinementFiltersUseCase_AppScope_MultiBindingModule_bf6fb3dc  {
  public fun provideClearSearchRefinementFiltersUseCase():
      ClearSearchRefinementFiltersUseCase = ClearNamedCreditScoreBucketFilterUseCase
}
