/*
 * How strongly insurance against a climate risk is advised, plus UNKNOWN.
 */
package com.galvedex.android.hdp.climatedata.domain

enum class ClimateRiskInsuranceRecommendation {
    CRITICAL,
    NOT_CRITICAL,
    RECOMMENDED,
    UNKNOWN
}
