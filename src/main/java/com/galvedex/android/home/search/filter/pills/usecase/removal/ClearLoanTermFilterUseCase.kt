/*
 * Clears the loan-term part of a home search filter when the removed refinement pill is a
 * loan-term filter. It joins the AppScope set of ClearSearchRefinementFiltersUseCase.
 */
package com.galvedex.android.home.search.filter.pills.usecase.removal

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

@ContributesMultibinding(scope = AppScope::class)
public object ClearLoanTermFilterUseCase : ClearSearchRefinementFiltersUseCase {
  public override operator fun invoke(searchFilter: HomeSearchFilter,
      filter: GetSearchRefinementPillsQuery.Filter) {
    // For any other pill kind onLoanTermFilter is null and nothing changes. searchFilter is
    // changed in place.
    if (filter.onLoanTermFilter != null) searchFilter.loanTerm = null
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ClearLoanTermFilterUseCase) return false
    return true
  }

  /**
   * A fixed value that stays consistent with equals, which accepts any instance of this type.
   */
  public override fun hashCode(): Int = 468369273

  public override fun toString(): String = "ClearLoanTermFilterUseCase"
}
