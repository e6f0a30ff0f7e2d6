/*
 * Carries a tooltip's title, body, inline link and bottom-sheet provider; all four are nullable
 * but have no defaults.
 */
package com.galvedex.android.hdp.personalizedpayment.ui.state

import com.galvedex.android.hdp.personalizedpayment.ui.PersonalizedPaymentTooltipBottomSheetProvider

data class PersonalizedPaymentTooltipState(
    val title: String?,
    val bodyCopy: String?,
    val link: InlineTooltipLink?,
    val provider: PersonalizedPaymentTooltipBottomSheetProvider?
)
