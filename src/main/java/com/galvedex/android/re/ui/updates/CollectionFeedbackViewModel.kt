package com.galvedex.android.re.ui.updates

import com.galvedex.android.ui.base.viewmodel.BottomSheetViewModel
import com.galvedex.android.updatestab.CollectionFeedbackState
import com.galvedex.android.updatestab.UpdatesTabUiEvent

/**
 * View model for the collection feedback bottom sheet.
 */
class CollectionFeedbackViewModel(
    state: CollectionFeedbackState,
    val eventHandler: (UpdatesTabUiEvent, CollectionFeedbackState) -> Unit = { _, _ -> },
    callback: (() -> Unit)? = null,
) : BottomSheetViewModel(
    state,
    callback,
    true,
)
