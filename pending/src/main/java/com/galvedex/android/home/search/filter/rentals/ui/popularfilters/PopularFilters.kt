/*
 * Renders a popular-filters checkbox section with two items, 3D tours and single-story homes,
 * whose checked states come from the state object. Each item turns a user toggle into its own
 * HomesFilterToggleUpdate subtype and passes it to onToggleUpdated. Drawing the section is left to
 * commonFilterProvider, so with the default null provider nothing appears.
 */
package com.galvedex.android.home.search.filter.rentals.ui.popularfilters

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.home.search.filter.common.CommonFilterProvider
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate.HomesFilterToggleUpdate
import com.galvedex.android.home.search.filter.common.state.CheckboxFilterItem
import com.galvedex.android.home.search.filter.rentals.R
import com.galvedex.android.home.search.filter.rentals.ui.popularfilters.state.PopularFiltersState

@Composable
public fun PopularFilters(
  modifier: Modifier = Modifier,
  state: PopularFiltersState = PopularFiltersState(),
  commonFilterProvider: CommonFilterProvider? = null,
  onToggleUpdated: (HomesFilterToggleUpdate) -> Unit = {}
) {
  // Only the 3D tours item sets a tooltip. The single-story item leaves the tooltip fields at
  // CheckboxFilterItem's defaults.
  val checkboxItems = listOf(
    CheckboxFilterItem(
      title = stringResource(R.string.home_filter_expandable_switch_3d_tours),
      selected = state.is3dTourOnlyChecked,
      toggleUpdate = { isSelected ->
        onToggleUpdated.invoke(HomesFilterToggleUpdate.VirtualTour(isSelected))
      },
      showTooltip = true,
      tooltipTitle = stringResource(R.string.master_3d_tours_only_title_case),
      tooltipShortDescription = stringResource(R.string.home_filter_more_info_3d_tours_only)
    ),
    CheckboxFilterItem(
      title = stringResource(R.string.home_filter_expandable_switch_single_story_homes),
      selected = state.isSingleStoryHomesOnlyChecked,
      toggleUpdate = { isSelected ->
        onToggleUpdated.invoke(HomesFilterToggleUpdate.SingleStory(isSelected))
      }
    )
  )
  // The safe call skips all rendering when no provider is given, even though checkboxItems was
  // still built.
  commonFilterProvider?.BuildCheckboxFilterList(
    title = stringResource(R.string.homes_filter_popular_filters_text),
    checkboxItems = checkboxItems,
    modifier = modifier,
    false,
    false,
    true
  )
}
