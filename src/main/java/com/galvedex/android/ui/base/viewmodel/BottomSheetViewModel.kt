package com.galvedex.android.ui.base.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Base of the view models behind the app's bottom sheets: holds the sheet's [state] and runs
 * [onCloseBottomSheet] when the sheet is closed.
 *
 * @param skipPartiallyExpanded true when the sheet opens fully expanded, without the half-height
 *   stop
 */
open class BottomSheetViewModel(
    val state: IBottomSheetState,
    private val onCloseBottomSheet: (() -> Unit)?,
    val skipPartiallyExpanded: Boolean,
) : ViewModel() {

    /** Marks the sheet dismissed and tells the owner, once; later calls do nothing. */
    fun closeBottomSheet() {
        if (state.isDismissed) return
        state.isDismissed = true
        onCloseBottomSheet?.invoke()
    }
}
