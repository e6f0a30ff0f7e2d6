/*
 * Lists the fixed set of comparison tabs as singleton objects, each carrying a string resource id
 * for its label.
 */
package com.galvedex.android.homecomparison.compose.tabbar

import com.galvedex.android.homecomparison.R

/**
 * The tab bar resolves the label with stringResource.
 */
sealed class HomeComparisonTabState(val label: Int) {
    object Overview : HomeComparisonTabState(R.string.home_comparison_overview_header_sh)
    object Property : HomeComparisonTabState(R.string.home_comparison_property_header_sh)
    object Interior : HomeComparisonTabState(R.string.home_comparison_interior_header_sh)
    object Community : HomeComparisonTabState(R.string.home_comparison_community_header_sh)
    object HOA : HomeComparisonTabState(R.string.home_comparison_hoa_header_sh)
}
