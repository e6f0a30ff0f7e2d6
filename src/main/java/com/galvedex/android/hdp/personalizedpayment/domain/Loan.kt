package com.galvedex.android.hdp.personalizedpayment.domain

import java.io.Serializable

/** The loan a payment estimate assumes: its type and term, its rate and where the rate came from. */
data class Loan(
    val loan_type_term: String? = null,
    val rate: Double? = null,
    val rate_source: String? = null,
) : Serializable {
    val loanTypeTerm: String? get() = loan_type_term

    val rateSource: String? get() = rate_source
}
