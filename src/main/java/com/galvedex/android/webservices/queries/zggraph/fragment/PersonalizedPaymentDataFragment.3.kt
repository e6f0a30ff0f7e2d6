package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable

// Nested data holders for personalized payment screen values, such as credit range, down payment,
// loan program, and monthly cost line items, each with its copy, percentage, tooltip, and value.
@StabilityInferred(parameters = 0)
class PersonalizedPaymentDataFragment : Executable.Data {

    /**
     * Every field is nullable, so each section of the input screen may be absent; callers must
     * handle null for any of them rather than assume the screen is fully populated.
     */
    @StabilityInferred(parameters = 0)
    data class InputScreen(
        val creditRangeSection: CreditRangeSection?,
        val dowpaymentSection: DowpaymentSection?,
        val footerPersonalization: String?,
        val loginAndSaveActionButtonCopy: String?,
        val privacyPolicyLink: PrivacyPolicyLink?,
        val privacyPolicyText: String?,
        val saveActionButtonCopy: String?,
        val cta: Cta1?
    )

    /**
     * percentageOfTotal is an Int with no range check here; value is a preformatted String, so no
     * arithmetic is done on it in this class.
     */
    @StabilityInferred(parameters = 0)
    data class InterestRate(
        val copy: String?,
        val percentageOfTotal: Int?,
        val showTooltip: Boolean?,
        val value: String?,
        val tooltip: Tooltip8?
    )

    @StabilityInferred(parameters = 0)
    data class LoanProgram(
        val copy: String?,
        val percentageOfTotal: Int?,
        val showTooltip: Boolean?,
        val value: String?,
        val tooltip: Tooltip9?
    )

    @StabilityInferred(parameters = 0)
    data class MonthlyHOADues(
        val copy: String?,
        val percentageOfTotal: Int?,
        val showTooltip: Boolean?,
        val value: String?,
        val tooltip: Tooltip10?
    )

    @StabilityInferred(parameters = 0)
    data class MonthlyHOAFees(
        val copy: String?,
        val percentageOfTotal: Int?,
        val showTooltip: Boolean?,
        val tooltip: Tooltip?,
        val value: String?
    )

    /**
     * Same fields as MonthlyHOAFees but in a different order, so positional construction or
     * destructuring (component4 is value here, tooltip there) is not interchangeable between the
     * two.
     */
    @StabilityInferred(parameters = 0)
    data class MonthlyHOAFees1(
        val copy: String?,
        val percentageOfTotal: Int?,
        val value: String?,
        val showTooltip: Boolean?,
        val tooltip: Tooltip16?
    )

    @StabilityInferred(parameters = 0)
    data class MonthlyHomeInsurance(
        val copy: String?,
        val percentageOfTotal: Int?,
        val showTooltip: Boolean?,
        val value: String?,
        val tooltip: Tooltip11?
    )

}
