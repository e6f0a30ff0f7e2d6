/*
 * Holds five texts, one per range from highest to lowest, each null by default.
 */
package com.galvedex.android.hdp.personalizedpayment.ui.state

data class CreditStateRanges(
    val highestRangeCopy: String? = null,
    val highRangeCopy: String? = null,
    val middleRangeCopy: String? = null,
    val lowRangeCopy: String? = null,
    val lowestRangeCopy: String? = null
)
