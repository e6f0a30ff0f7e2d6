/*
 * Removes one region from a home search filter when the removed refinement pill is a region
 * filter. It matches the pill's region value against each SearchHistoryItem's regionId in the
 * regions map. It is part of the AppScope set of ClearSearchRefinementFiltersUseCase.
 */
package com.galvedex.android.home.search.filter.pills.usecase.removal

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.SearchHistoryItem
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery

@ContributesMultibinding(scope = AppScope::class)
public object ClearRegionFilterUseCase : ClearSearchRefinementFiltersUseCase {
  public override operator fun invoke(searchFilter: HomeSearchFilter,
      filter: GetSearchRefinementPillsQuery.Filter) {
    // Acts only for region pills; every other pill kind leaves the filter untouched.
    filter.onRegionFilter?.let {
      // Can be null if the pill has no region value. In that case a non-null item whose regionId
      // is null would match.
      val regionId = filter.onRegionFilter?.region?.value

      // Only the first match is taken, so a second item with the same regionId stays. A match on a
      // null item yields null, and nothing is removed.
      searchFilter.regions.values.firstOrNull { item: SearchHistoryItem? ->
        item?.regionId == regionId
      }?.let {
        // Uses the item's str as the map key. The search has already finished, so removing the
        // entry here does not disturb the iteration. For example, a pill whose region value is 42
        // removes the entry keyed by the str of the first item with regionId 42.
        searchFilter.regions.remove(it.str)
      }
    }
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ClearRegionFilterUseCase) return false
    return true
  }

  /**
   * A fixed value, consistent with equals accepting any instance of this type.
   */
  public override fun hashCode(): Int = 1191870081

  public override fun toString(): String = "ClearRegionFilterUseCase"
}
