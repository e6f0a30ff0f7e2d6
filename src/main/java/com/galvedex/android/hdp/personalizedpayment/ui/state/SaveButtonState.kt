/*
 * Holds optional copy for two save-button variants and a footer, each defaulting to null.
 */
package com.galvedex.android.hdp.personalizedpayment.ui.state

data class SaveButtonState(
    val loginAndSaveActionButtonCopy: String? = null,
    val saveActionButtonCopy: String? = null,
    val footerPersonalizationCopy: String? = null,
)
