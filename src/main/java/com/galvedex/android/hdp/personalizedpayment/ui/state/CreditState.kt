/*
 * Pairs a label text with an optional tooltip, both null by default.
 */
package com.galvedex.android.hdp.personalizedpayment.ui.state

data class CreditState(
    val labelCopy: String? = null,
    val tooltip: TooltipState? = null
)
