/*
 * Renders the rental amenities filter as a checkbox list for air conditioning, pool and
 * waterfront. The checked flags come from the passed state, and each tap is reported upward as a
 * HomesFilterToggleUpdate. Drawing the list is left to the common filter provider.
 */
package com.galvedex.android.home.search.filter.rentals.ui.rentalamenities

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.home.search.filter.common.CommonFilterProvider
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate
import com.galvedex.android.home.search.filter.common.state.CheckboxFilterItem
import com.galvedex.android.home.search.filter.rentals.R
import com.galvedex.android.home.search.filter.rentals.ui.rentalamenities.state.ExpandableAmenitiesFiltersState

/**
 * The composable keeps no state of its own, so a tapped checkbox changes only when the caller
 * feeds back a new ExpandableAmenitiesFiltersState built from the reported update.
 */
@Composable
fun ExpandableAmenitiesFilters(
    modifier: Modifier = Modifier,
    state: ExpandableAmenitiesFiltersState = ExpandableAmenitiesFiltersState(),
    commonFilterProvider: CommonFilterProvider? = null,
    isCollapsable: Boolean = true,
    isInitiallyCollapsed: Boolean = true,
    onFilterToggled: (HomesFilterUpdate.HomesFilterToggleUpdate) -> Unit = {}
) {
    // Each entry maps one state flag to one update subtype. For example, ticking the pool box
    // sends HasPool(true) while isPoolChecked stays as passed until state changes.
    val filterItems = listOf(
        CheckboxFilterItem(
            text = stringResource(id = R.string.home_filter_must_have_ac_text),
            isChecked = state.isAcChecked,
            onCheckedChange = { isChecked ->
                onFilterToggled(HomesFilterUpdate.HomesFilterToggleUpdate.HasAC(isChecked))
            }
        ),
        CheckboxFilterItem(
            text = stringResource(id = R.string.home_filter_must_have_pool_text),
            isChecked = state.isPoolChecked,
            onCheckedChange = { isChecked ->
                onFilterToggled(HomesFilterUpdate.HomesFilterToggleUpdate.HasPool(isChecked))
            }
        ),
        CheckboxFilterItem(
            text = stringResource(id = R.string.home_filter_on_waterfront_text),
            isChecked = state.isWaterfrontChecked,
            onCheckedChange = { isChecked ->
                onFilterToggled(HomesFilterUpdate.HomesFilterToggleUpdate.OnWaterfront(isChecked))
            }
        ),
    )

    // With a null provider nothing is drawn. The item list is still built and string resources are
    // still read.
    commonFilterProvider?.BuildCheckboxFilterList(
        title = stringResource(id = com.galvedex.android.re.ui.R.string.home_filter_amenities_text),
        items = filterItems,
        modifier = modifier,
        isCollapsable = isCollapsable,
        isInitiallyCollapsed = isInitiallyCollapsed,
        initialConfigurationMode = true,
    )
}
