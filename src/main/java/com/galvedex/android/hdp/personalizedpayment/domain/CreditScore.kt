package com.galvedex.android.hdp.personalizedpayment.domain

import java.io.Serializable

import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType

/**
 * The credit score band a payment estimate was computed with; the range type names the band
 * (e.g. GOOD).
 */
data class CreditScore(
    val credit_score_max: Int? = null,
    val credit_score_min: Int? = null,
    val range_type: CreditScoreRangeType? = null,
) : Serializable {
    val creditScoreMax: Int? get() = credit_score_max

    val creditScoreMin: Int? get() = credit_score_min

    val rangeType: CreditScoreRangeType? get() = range_type
}
