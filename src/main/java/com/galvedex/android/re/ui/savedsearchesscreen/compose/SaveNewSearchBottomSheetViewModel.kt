/*
 * Bottom-sheet view model for saving a new search; it passes the state, an optional callback and a
 * fixed true to BottomSheetViewModel, and holds two handlers that send submit and edit-filter
 * events out.
 */
package com.galvedex.android.re.ui.savedsearchesscreen.compose

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.ui.base.viewmodel.BottomSheetViewModel
import com.galvedex.android.ui.base.viewmodel.IBottomSheetState

@StabilityInferred(parameters = 1)
class SaveNewSearchBottomSheetViewModel(
    state: IBottomSheetState,
    callback: (() -> Unit)?,
    val saveNewSearchEvent: (SaveNewSearchEvent.SubmitSaveNewSearchEvent) -> Unit,
    val editFilterEvent: (SaveNewSearchEvent.EditFilterEvent) -> Unit,
) : BottomSheetViewModel(state, callback, true)
