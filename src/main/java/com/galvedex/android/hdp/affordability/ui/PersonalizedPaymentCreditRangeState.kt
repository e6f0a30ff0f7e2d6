/*
 * Credit range picker state: title, tooltip, the option list and the selected
 * CreditScoreRangeType, all nullable.
 */
package com.galvedex.android.hdp.affordability.ui

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType

@StabilityInferred(parameters = 0)
data class PersonalizedPaymentCreditRangeState(
    val creditRangeTitle: String?,
    val creditRangeToolTipState: LinkTooltip?,
    val creditRanges: List<CreditRangeTypeState>?,
    val selectedRange: CreditScoreRangeType?
)
