package com.galvedex.android.hdp.personalizedpayment.domain

import java.io.Serializable

/** The header of the personalized payment module: its title, the home's address and the body text. */
data class HeaderSection(
    val title: String? = null,
    val address: String? = null,
    val body_text: String? = null,
    val title_tooltip: Tooltip? = null,
) : Serializable {
    val bodyText: String? get() = body_text

    val titleTooltip: Tooltip? get() = title_tooltip

    val tooltip: Tooltip? get() = title_tooltip
}

/**
 * The down payment input: its labels, its tooltip, the amount and percentage shown in the fields
 * with their helper texts, and whether the percentage is the one entered.
 */
data class DownPaymentSection(
    val amountInCurrency: String? = null,
    val downpaymentCopy: String? = null,
    val tooltip: Tooltip? = null,
    val amountCopy: String? = null,
    val currencyHelperText: String? = null,
    val helperText: String? = null,
    val inPercentage: String? = null,
    val percentageCopy: String? = null,
    val percentageHelperText: String? = null,
    val usePercentage: Boolean? = null,
) : Serializable {
    val downPaymentCopy: String? get() = downpaymentCopy
}

/** The credit score dropdown's label and tooltip. */
data class CreditSection(
    val labelCopy: String? = null,
    val tooltip: Tooltip? = null,
) : Serializable

/** The text of each credit score range of the dropdown, from the highest range to the lowest. */
data class CreditRanges(
    val highestRangeCopy: String? = null,
    val highRangeCopy: String? = null,
    val middleRangeCopy: String? = null,
    val lowRangeCopy: String? = null,
    val lowestRangeCopy: String? = null,
) : Serializable

/** The save button's text for a signed-in user and for one who must sign in first, and the footer under it. */
data class SaveButtonSection(
    val login_button_text: String? = null,
    val save_button_text: String? = null,
    val save_button_footer_text: String? = null,
) : Serializable {
    val loginAndSaveActionButtonCopy: String? get() = login_button_text

    val saveActionButtonCopy: String? get() = save_button_text

    val footerPersonalizationCopy: String? get() = save_button_footer_text
}

/** A call to action: its text and the URL it opens. */
data class CTASection(
    val ctaCopyText: String? = null,
    val ctaUrl: String? = null,
) : Serializable {
    val copy: String? get() = ctaCopyText

    val routingUrl: String? get() = ctaUrl
}

/** One line of a payment: its label, share of the total, formatted value and tooltip. */
data class MortgageLineItem(
    val copy: String? = null,
    val percentageOfTotal: Int? = null,
    val value: String? = null,
    val showTooltip: Boolean? = null,
    val tooltip: Tooltip? = null,
) : Serializable

/** The estimated monthly payment with its three parts, title, body text, tooltip and CTA. */
data class HeroSection(
    val estMonthlyPayment: String? = null,
    val monthlyHOAFees: MortgageLineItem? = null,
    val monthlyPrincipalAndInterest: MortgageLineItem? = null,
    val monthlyTaxesAndInsurance: MortgageLineItem? = null,
    val showTitleTooltip: Boolean? = null,
    val cta: CTASection? = null,
    val title: String? = null,
    val body_text: String? = null,
    val title_tooltip: Tooltip? = null,
) : Serializable {
    val bodyText: String? get() = body_text

    val titleTooltip: Tooltip? get() = title_tooltip
}

/** The inputs the payment was computed with, one line each, under a title. */
data class Assumptions(
    val creditScore: MortgageLineItem? = null,
    val downPayment: MortgageLineItem? = null,
    val homePrice: MortgageLineItem? = null,
    val interestRate: MortgageLineItem? = null,
    val loanProgram: MortgageLineItem? = null,
    val title: String? = null,
) : Serializable

/** The monthly payment broken into its parts, under a title with a tooltip. */
data class BreakdownSection(
    val monthlyHOADues: MortgageLineItem? = null,
    val monthlyHomeInsurance: MortgageLineItem? = null,
    val monthlyPI: MortgageLineItem? = null,
    val monthlyPMI: MortgageLineItem? = null,
    val monthlyPropertyTaxes: MortgageLineItem? = null,
    val title: String? = null,
    val tooltip: Tooltip? = null,
) : Serializable

/** The result screen of the module: the address, the assumptions, the breakdown and its hero. */
data class OutputSection(
    val address: String? = null,
    val assumptions: Assumptions? = null,
    val breakdown: BreakdownSection? = null,
    val breakdown_hero: HeroSection? = null,
) : Serializable {
    val breakdownHero: HeroSection? get() = breakdown_hero
}

/** The mortgage chip of the page: its text, tooltips, CTA and whether the monthly cost shows. */
data class MortgageChipSection(
    val chip_copy: String? = null,
    val chip_show_tooltip: Boolean? = null,
    val chip_tooltip_copy: String? = null,
    val chip_show_inline_tooltip: Boolean? = null,
    val chip_inline_tooltip: Tooltip? = null,
    val chip_show_cta: Boolean? = null,
    val chip_cta: CTASection? = null,
    val chip_show_monthly_cost: Boolean? = null,
) : Serializable {
    val chipCopyText: String? get() = chip_copy

    val showInlineTooltip: Boolean? get() = chip_show_inline_tooltip
}
