/*
 * Holds the list state for a similar-homes bottom sheet and exposes it as a read-only StateFlow.
 * The constructor state seeds both BottomSheetViewModel and the flow, and updateList replaces the
 * whole state rather than merging it.
 */
package com.galvedex.android.re.ui.homesmapscreen.viewmodel

import com.galvedex.android.propertycard.PropertyCardCollectionUiEvent
import com.galvedex.android.propertycard.SeeSimilarContentState
import com.galvedex.android.ui.base.viewmodel.BottomSheetViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SeeSimilarCollectionViewModel(
    state: SeeSimilarContentState,
    var eventHandler: ((PropertyCardCollectionUiEvent) -> Unit)?,
    onCloseBottomSheet: (() -> Unit)?
) : BottomSheetViewModel(state, onCloseBottomSheet, true) {

    private val _seeSimilarHomesState = MutableStateFlow(state)
    val seeSimilarHomesState: StateFlow<SeeSimilarContentState> = _seeSimilarHomesState.asStateFlow()

    /**
     * Collectors are notified only when the new state is unequal to the current value, because
     * StateFlow drops equal assignments.
     */
    fun updateList(newListState: SeeSimilarContentState) {
        _seeSimilarHomesState.value = newListState
    }
}
