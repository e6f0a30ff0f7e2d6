/*
 * Clears the credit-score part of a home search filter when the removed refinement pill is a named
 * credit-score bucket filter. It contributes itself to the AppScope set of
 * ClearSearchRefinementFiltersUseCase.
 */
package com.galvedex.android.home.search.filter.pills.usecase.removal

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

@ContributesMultibinding(scope = AppScope::class)
public object ClearNamedCreditScoreBucketFilterUseCase : ClearSearchRefinementFiltersUseCase {
  public override operator fun invoke(searchFilter: HomeSearchFilter,
      filter: GetSearchRefinementPillsQuery.Filter) {
    // The bucket pill maps to the creditScore field. For every other pill the fragment is null, so
    // nothing changes.
    if (filter.onNamedCreditScoreBucketFilter != null) searchFilter.creditScore = null
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ClearNamedCreditScoreBucketFilterUseCase) return false
    return true
  }

  /**
   * Fixed, and so in agreement with equals, which treats all instances of this type as equal.
   */
  public override fun hashCode(): Int = -1833080565

  public override fun toString(): String = "ClearNamedCreditScoreBucketFilterUseCase"
}
