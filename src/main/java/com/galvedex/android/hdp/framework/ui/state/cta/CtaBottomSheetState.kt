package com.galvedex.android.hdp.framework.ui.state.cta

import com.galvedex.android.ctaprovider.bottomsheet.CtaBottomSheetData

/** The CTA bottom sheet a details page shows over its button bar: its data, and whether it is shown. */
data class CtaBottomSheetState(
    val ctaBottomSheetData: CtaBottomSheetData? = null,
    val isSheetVisible: Boolean = false,
)
