package com.galvedex.android.hdp.framework.ui.state.cta

import com.galvedex.android.hdp.cta.ui.CtaProviderConfig

/** The state of a details page's bar of call-to-action buttons. */
data class CtaButtonBarState(
    val ctaProviderConfig: CtaProviderConfig? = null,
    val ctaBottomSheetState: CtaBottomSheetState? = null,
    val ctaButtonBarProvider: CtaButtonBarProvider? = null,
)
