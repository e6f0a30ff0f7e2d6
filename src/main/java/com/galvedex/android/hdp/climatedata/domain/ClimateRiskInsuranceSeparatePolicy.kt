/*
 * How necessary a separate insurance policy is, plus UNKNOWN.
 */
package com.galvedex.android.hdp.climatedata.domain

enum class ClimateRiskInsuranceSeparatePolicy {
    LIKELY_OPTIONAL,
    LIKELY_REQUIRED,
    NOT_REQUIRED,
    RECOMMENDED,
    REQUIRED,
    STRONGLY_RECOMMENDED,
    UNKNOWN
}
