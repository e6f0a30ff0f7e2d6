/*
 * The screen is either the selectable list, with current picks and a dialog flag, or NoResults.
 */
package com.galvedex.android.re.ui.comparehomes

sealed class CompareHomesSelectionScreenState {
    data class CompareHomesSelectionList(
        val compareHomesListState: CompareHomesSelectionListState,
        val selectedHomes: List<SelectedHomeState>,
        val showDialog: Boolean
    ) : CompareHomesSelectionScreenState()

    data object NoResults : CompareHomesSelectionScreenState()
}
