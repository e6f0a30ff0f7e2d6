package com.galvedex.android.hdp.framework.ui.state.cta

/** The CTA bottom sheet a details page shows over its button bar. */
class CtaBottomSheetState
