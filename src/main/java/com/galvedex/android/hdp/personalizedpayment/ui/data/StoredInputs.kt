/*
 * Mutable holder for optional credit score bounds and down payment values, each null until set.
 */
package com.galvedex.android.hdp.personalizedpayment.ui.data

data class StoredInputs(
    var creditScoreMax: Double? = null,
    var creditScoreMin: Double? = null,
    var downPaymentAmount: Double? = null,
    var downPaymentPercent: Double? = null
)
