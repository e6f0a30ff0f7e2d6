package com.galvedex.android.re.ui.updates

import com.galvedex.android.ui.base.viewmodel.IBottomSheetState

/**
 * State of the recommendations info bottom sheet: only whether it has been dismissed.
 */
data class RecommendationsInfoState(
    override var isDismissed: Boolean = false,
) : IBottomSheetState
