/*
 * Persists, as one boolean preference, whether the CTA bottom sheet has been shown, and is bound
 * to CtaBottomSheetUseCase in AppScope. Both methods use the same key, so reads return false until
 * setCtaBottomSheetWasShown stores a value.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase.touring

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.cta.ui.usecase.CtaBottomSheetUseCase
import com.galvedex.android.ui.R
import com.galvedex.android.util.PreferenceUtil

@ContributesBinding(AppScope::class)
class CtaBottomSheetUseCaseImpl : CtaBottomSheetUseCase {
    override fun wasCtaBottomSheetShown(): Boolean {
        return PreferenceUtil.getBoolean(R.string.pref_key_cta_bottom_sheet_shown, false)
    }

    override fun setCtaBottomSheetWasShown(wasShown: Boolean) {
        PreferenceUtil.setBoolean(R.string.pref_key_cta_bottom_sheet_shown, wasShown)
    }
}
