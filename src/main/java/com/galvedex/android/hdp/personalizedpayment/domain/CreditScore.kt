package com.galvedex.android.hdp.personalizedpayment.domain

/**
 * The credit score band a payment estimate was computed with; the range type names the band
 * (e.g. "R_720_739").
 */
data class CreditScore(
    val credit_score_max: Int? = null,
    val credit_score_min: Int? = null,
    val range_type: String? = null,
) {
    val creditScoreMax: Int? get() = credit_score_max

    val creditScoreMin: Int? get() = credit_score_min

    val rangeType: String? get() = range_type
}
