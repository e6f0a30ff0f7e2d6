package com.galvedex.android.hdp.personalizedpayment.domain

/** The header of the personalized payment module: its title, the home's address and the body text. */
data class HeaderSection(
    val title: String? = null,
    val address: String? = null,
    val body_text: String? = null,
    val title_tooltip: Tooltip? = null,
) {
    val bodyText: String? get() = body_text

    val titleTooltip: Tooltip? get() = title_tooltip
}

/** The down payment input: its label, its tooltip and the amount shown in the field. */
data class DownPaymentSection(
    val amountInCurrency: String? = null,
    val downpaymentCopy: String? = null,
    val tooltip: Tooltip? = null,
) {
    val downPaymentCopy: String? get() = downpaymentCopy
}

/** The credit score dropdown's label and tooltip. */
data class CreditSection(
    val labelCopy: String? = null,
    val tooltip: Tooltip? = null,
)

/** The text of each credit score range of the dropdown, from the highest range to the lowest. */
data class CreditRanges(
    val highestRangeCopy: String? = null,
    val highRangeCopy: String? = null,
    val middleRangeCopy: String? = null,
    val lowRangeCopy: String? = null,
    val lowestRangeCopy: String? = null,
)

/** The save button's text for a signed-in user and for one who must sign in first, and the footer under it. */
data class SaveButtonSection(
    val login_button_text: String? = null,
    val save_button_text: String? = null,
    val save_button_footer_text: String? = null,
) {
    val loginAndSaveActionButtonCopy: String? get() = login_button_text

    val saveActionButtonCopy: String? get() = save_button_text

    val footerPersonalizationCopy: String? get() = save_button_footer_text
}
