/*
 * Inputs that SearchHereStateBuilder combines to decide the search-here button's visibility.
 */
package com.galvedex.android.re.ui.compose.searchhere

data class SearchHereDomain(
    val drawerBottomSheetState: Int = 5, // hidden bottom sheet state
    val mapHasMovedAfterRegionShowing: Boolean = false,
    val isPortrait: Boolean = true
)
