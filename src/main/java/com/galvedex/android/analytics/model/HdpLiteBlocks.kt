package com.galvedex.android.analytics.model

/** The home a home details event is about. */
data class PropertyInformationLite(
    val zpid: Int?,
    val hdpVariant: String?,
    val isImx1: Boolean?,
    val isImx2: Boolean?,
)

/** The financing call to action of the page: the estimated monthly payment and its disclaimer. */
data class FinancingCtaLite(
    val estPaymentAmt: Double?,
    val disclaimerTxt: String?,
)

/** The mortgage row of the page: whether the payment is personalized, or why there is none. */
data class HdpMortgageRowDetailsLite(
    val estPaymentIsPersonalized: Boolean,
    val errorReasonTxt: String?,
)

/** The personalized payment modal: the down payment it was computed with. */
data class PersonalizedPaymentModalDetailsLite(
    val downPaymentDollarAmt: Double?,
    val downPaymentPercentAmt: Double?,
)
