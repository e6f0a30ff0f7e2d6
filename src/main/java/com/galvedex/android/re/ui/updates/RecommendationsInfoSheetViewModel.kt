package com.galvedex.android.re.ui.updates

import com.galvedex.android.ui.base.viewmodel.BottomSheetViewModel

/**
 * View model for the recommendations info bottom sheet.
 */
class RecommendationsInfoSheetViewModel(
    state: RecommendationsInfoState,
    callback: (() -> Unit)?,
) : BottomSheetViewModel(
    state,
    callback,
    true,
)
