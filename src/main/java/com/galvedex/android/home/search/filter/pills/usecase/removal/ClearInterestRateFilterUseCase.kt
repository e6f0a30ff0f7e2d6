/*
 * Clears the interest-rate part of a home search filter, but only when the removed refinement pill
 * is an interest-rate filter. The object is one member of the set of
 * ClearSearchRefinementFiltersUseCase bound in AppScope.
 */
package com.galvedex.android.home.search.filter.pills.usecase.removal

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

@ContributesMultibinding(scope = AppScope::class)
public object ClearInterestRateFilterUseCase : ClearSearchRefinementFiltersUseCase {
  public override operator fun invoke(searchFilter: HomeSearchFilter,
      filter: GetSearchRefinementPillsQuery.Filter) {
    // Any other kind of pill leaves onInterestRateFilter null, so the call does nothing for it.
    // The searchFilter is changed in place.
    if (filter.onInterestRateFilter != null) searchFilter.interestRate = null
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ClearInterestRateFilterUseCase) return false
    return true
  }

  /**
   * This value is fixed, which agrees with equals treating every instance of this type as equal.
   */
  public override fun hashCode(): Int = -1698541173

  public override fun toString(): String = "ClearInterestRateFilterUseCase"
}
