package com.galvedex.android.ctaprovider.bottomsheet

/** What a CTA bottom sheet over a page's button bar shows above its buttons. */
data class CtaBottomSheetData(val title: String?)
