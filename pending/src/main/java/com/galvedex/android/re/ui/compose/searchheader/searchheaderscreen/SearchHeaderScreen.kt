/*
 * Shows the filters button from the view model's filtersButtonState flow. The flow is only
 * collected while the lifecycle is at least started. Clicks pass straight through to the caller.
 */
package com.galvedex.android.re.ui.compose.searchheader.searchheaderscreen

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.galvedex.android.re.ui.compose.searchheader.filtersbutton.FiltersButton
import com.galvedex.android.re.ui.compose.searchheader.state.FiltersButtonState
import com.galvedex.android.re.ui.homesmapscreen.viewmodel.HomeUpdateViewModel

@Suppress("FunctionNaming")
@Composable
internal fun SearchHeaderScreen(viewModel: HomeUpdateViewModel, onFiltersButtonClicked: () -> Unit = {}) {
    // Reading .value subscribes this composable, so each new state recomposes the button. The
    // variable holds the whole FiltersButtonState, not just a count.
    val filterCount = viewModel.filtersButtonState.collectAsStateWithLifecycle().value
    FiltersButton(
        filtersButtonState = filterCount,
        onFiltersButtonClicked = onFiltersButtonClicked
    )
}
