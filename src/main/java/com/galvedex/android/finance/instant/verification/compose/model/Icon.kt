/*
 * Maps each icon name to a drawable resource ID, so model code can pick an icon without referring
 * to resources directly.
 */
package com.galvedex.android.finance.instant.verification.compose.model

import androidx.annotation.DrawableRes
import com.galvedex.android.finance.instant.verification.R
import com.galvedex.android.constellation.lib.R as ConstellationR

enum class Icon(@DrawableRes val resId: Int) {
    PiggyBank(resId = R.drawable.ic_piggy_bank),
    Checkbox(resId = R.drawable.ic_checkbox),
    DollarSign(resId = R.drawable.ic_dollar_sign),
    PaperPlane(resId = R.drawable.ic_paper_plane),
    Lock(resId = R.drawable.ic_lock),
    /**
     * This entry and the last three take drawables from the aliased Constellation library
     * resources; the others use this module's own.
     */
    Sparkle(resId = ConstellationR.drawable.ic_cn_sparkle_filled),
    UnAssignedLo(resId = R.drawable.ic_no_lo_profile),
    Close(resId = ConstellationR.drawable.ic_cn_close_circle_filled),
    CheckMark(resId = ConstellationR.drawable.ic_cn_checkmark_circle_filled),
    ComparableHomes(resId = ConstellationR.drawable.ic_cn_comparable_homes_filled),
}
