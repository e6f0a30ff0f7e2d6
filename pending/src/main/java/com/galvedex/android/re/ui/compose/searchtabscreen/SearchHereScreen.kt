/*
 * Connects the view model to the stateless SearchHereButton. The button gets the current
 * search-here state, and the climate data state and event callback are passed through unchanged.
 */
package com.galvedex.android.re.ui.compose.searchtabscreen

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.galvedex.android.climatedata.ClimateDataState
import com.galvedex.android.re.ui.compose.searchhere.SearchHereButton
import com.galvedex.android.re.ui.compose.searchhere.SearchHereState
import com.galvedex.android.re.ui.homesmapscreen.viewmodel.HomeUpdateViewModel

@Composable
internal fun SearchHereScreen(
    viewModel: HomeUpdateViewModel,
    climateDataState: ClimateDataState,
    onSearchTabUiEvent: (SearchHereEvent) -> Unit
) {
    // Collection follows the lifecycle, so state updates stop while the screen is not started.
    SearchHereButton(
        searchHereState = viewModel.searchHereState.collectAsStateWithLifecycle().value,
        climateDataState = climateDataState,
        onSearchTabUiEvent = onSearchTabUiEvent
    )
}
