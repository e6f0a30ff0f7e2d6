/*
 * Converts the climate query's enum values into the domain enums that ClimateRisk carries. The
 * four text-based conversions look up the domain entry whose name equals the query value's
 * rawValue. When no entry matches, they fall back to UNKNOWN, so a raw value the domain doesn't
 * list maps without failing. The FEMA zone is grouped by an explicit when over the query's zone
 * constants.
 */
package com.galvedex.android.hdp.climatedata.data.impl

import com.galvedex.android.hdp.climatedata.domain.ClimateRiskGrowth
import com.galvedex.android.hdp.climatedata.domain.ClimateRiskInsuranceRecommendation
import com.galvedex.android.hdp.climatedata.domain.ClimateRiskInsuranceSeparatePolicy
import com.galvedex.android.hdp.climatedata.domain.ClimateRiskScoreLabel
import com.galvedex.android.hdp.climatedata.domain.FemaZoneRiskLevel
import com.galvedex.android.webservices.queries.zggraph.type.ClimatePropertyDetails_FemaZone
import com.galvedex.android.webservices.queries.zggraph.type.ClimatePropertyDetails_InsuranceRecommendation
import com.galvedex.android.webservices.queries.zggraph.type.ClimatePropertyDetails_InsuranceSeparatePolicy
import com.galvedex.android.webservices.queries.zggraph.type.ClimatePropertyDetails_RiskGrowth
import com.galvedex.android.webservices.queries.zggraph.type.ClimatePropertyDetails_RiskScoreLabel
import javax.inject.Inject

/** Maps the climate query's enums to the domain's; a value the app doesn't know is UNKNOWN. */
class ClimateDataMapper @Inject constructor() {

    /**
     * The match is by exact, case-sensitive name. A null label compares null with each name,
     * matches none and gives UNKNOWN.
     */
    fun toLabel(label: ClimatePropertyDetails_RiskScoreLabel?): ClimateRiskScoreLabel =
        ClimateRiskScoreLabel.entries.firstOrNull { it.name == label?.rawValue } ?: ClimateRiskScoreLabel.UNKNOWN

    /**
     * Same lookup as toLabel; a null growth or an unmatched raw value gives UNKNOWN.
     */
    fun toGrowth(growth: ClimatePropertyDetails_RiskGrowth?): ClimateRiskGrowth =
        ClimateRiskGrowth.entries.firstOrNull { it.name == growth?.rawValue } ?: ClimateRiskGrowth.UNKNOWN

    /**
     * Callers pass only non-null values, through let in toRisk; UNKNOWN covers raw values no entry
     * is named after.
     */
    fun toInsuranceRecommendation(recommendation: ClimatePropertyDetails_InsuranceRecommendation): ClimateRiskInsuranceRecommendation =
        ClimateRiskInsuranceRecommendation.entries.firstOrNull { it.name == recommendation.rawValue }
            ?: ClimateRiskInsuranceRecommendation.UNKNOWN

    /**
     * Same name lookup as toInsuranceRecommendation. The result decides which insurance line
     * insuranceSummary shows, or whether it shows one.
     */
    fun toInsuranceSeparatePolicy(policy: ClimatePropertyDetails_InsuranceSeparatePolicy): ClimateRiskInsuranceSeparatePolicy =
        ClimateRiskInsuranceSeparatePolicy.entries.firstOrNull { it.name == policy.rawValue }
            ?: ClimateRiskInsuranceSeparatePolicy.UNKNOWN

    /** FEMA's zones: A and V zones are high risk, B and shaded X moderate, C and X minimal, D undetermined. */
    fun toFemaZoneRiskLevel(zone: ClimatePropertyDetails_FemaZone): FemaZoneRiskLevel = when (zone) {
        // Each zone appears in exactly one branch. Any zone not named in a branch reaches else and
        // becomes UNKNOWN, so a new zone needs a branch here to get a level.
        ClimatePropertyDetails_FemaZone.A, ClimatePropertyDetails_FemaZone.A99, ClimatePropertyDetails_FemaZone.AE,
        ClimatePropertyDetails_FemaZone.AH, ClimatePropertyDetails_FemaZone.AO, ClimatePropertyDetails_FemaZone.V,
        ClimatePropertyDetails_FemaZone.VE -> FemaZoneRiskLevel.HIGH
        ClimatePropertyDetails_FemaZone.B, ClimatePropertyDetails_FemaZone.X_SHADED -> FemaZoneRiskLevel.MODERATE
        ClimatePropertyDetails_FemaZone.C, ClimatePropertyDetails_FemaZone.X, ClimatePropertyDetails_FemaZone.X_UNSHADED -> FemaZoneRiskLevel.MINIMAL
        // femaZoneSummary shows no line for UNDETERMINED, nor for UNKNOWN.
        ClimatePropertyDetails_FemaZone.D -> FemaZoneRiskLevel.UNDETERMINED
        else -> FemaZoneRiskLevel.UNKNOWN
    }
}
