/*
 * Builds the rental search filter that lists four view types (city, park, water and mountain) as
 * checkboxes, for the caller's CommonFilterProvider to draw. Each item's checked value is read
 * from ViewFiltersState. Toggling an item wraps the new value in the matching
 * HomesFilterToggleUpdate subtype and passes it to onFilterToggled. This function keeps no state
 * of its own, so the values it passes change only when the caller supplies a new state.
 */
package com.galvedex.android.home.search.filter.rentals.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.home.search.filter.common.CommonFilterProvider
import com.galvedex.android.home.search.filter.common.R
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate.HomesFilterToggleUpdate
import com.galvedex.android.home.search.filter.common.state.CheckboxFilterItem
import com.galvedex.android.home.search.filter.common.state.ViewFiltersState

/**
 * Every parameter has a default. With the default onFilterToggled, toggles are dropped.
 */
@Composable
fun ForRentViewFilters(
    modifier: Modifier = Modifier,
    state: ViewFiltersState = ViewFiltersState(),
    commonFilterProvider: CommonFilterProvider? = null,
    isCollapsable: Boolean = true,
    isInitiallyCollapsed: Boolean = true,
    onFilterToggled: (HomesFilterToggleUpdate) -> Unit = {}
) {
    // The items keep this order when passed to the provider. Their names use the common module's
    // R, while the list title uses the rentals module's R by full name. Each onToggle receives the
    // new checked value, for example false when city is unchecked, giving CityView(false).
    val listOfItems = listOf(
        CheckboxFilterItem(
            itemName = stringResource(R.string.home_filter_view_type_city),
            isChecked = state.isCityChecked,
            onToggle = { isChecked ->
                onFilterToggled(HomesFilterToggleUpdate.CityView(isChecked))
            },
        ),
        CheckboxFilterItem(
            itemName = stringResource(R.string.home_filter_view_type_park),
            isChecked = state.isParkChecked,
            onToggle = { isChecked ->
                onFilterToggled(HomesFilterToggleUpdate.ParkView(isChecked))
            },
        ),
        CheckboxFilterItem(
            itemName = stringResource(R.string.home_filter_view_type_water),
            isChecked = state.isWaterChecked,
            onToggle = { isChecked ->
                onFilterToggled(HomesFilterToggleUpdate.WaterView(isChecked))
            },
        ),
        CheckboxFilterItem(
            itemName = stringResource(R.string.home_filter_view_type_mountain),
            isChecked = state.isMountainChecked,
            onToggle = { isChecked ->
                onFilterToggled(HomesFilterToggleUpdate.MountainView(isChecked))
            },
        )
    )

    // Nothing is drawn when commonFilterProvider is null, which is the default, so callers must
    // pass a provider to see this list. isInitiallyCollapsed is negated into isInitiallyExpanded,
    // so true here starts the list collapsed.
    commonFilterProvider?.BuildCheckboxFilterList(
        listName = stringResource(com.galvedex.android.home.search.filter.rentals.R.string.home_filter_views),
        listOfItems = listOfItems,
        modifier = modifier,
        isCollapsable = isCollapsable,
        isInitiallyExpanded = !isInitiallyCollapsed,
        true,
    )
}
