package com.galvedex.android.hdp.cta.ui.usecase

/** Whether the details page's call-to-action bottom sheet was shown already (it is shown once). */
interface CtaBottomSheetUseCase {
    fun wasCtaBottomSheetShown(): Boolean

    fun setCtaBottomSheetWasShown(wasShown: Boolean)
}
