package com.galvedex.android.hdp.climatedata.domain

import com.galvedex.android.climatedata.ClimateRiskType

/**
 * One scored climate risk of a home: its score out of [maxScore] with the source's label, where it
 * is heading, and what the source says about insurance. [femaZone] and [femaZoneRiskLevel] are
 * given for flood only.
 */
data class ClimateRisk(
    val type: ClimateRiskType,
    val score: Int,
    val maxScore: Int,
    val label: ClimateRiskScoreLabel,
    val growth: ClimateRiskGrowth,
    val sourceName: String?,
    val sourceUrl: String?,
    val insuranceRecommendation: ClimateRiskInsuranceRecommendation?,
    val insuranceSeparatePolicy: ClimateRiskInsuranceSeparatePolicy?,
    val femaZone: String? = null,
    val femaZoneRiskLevel: FemaZoneRiskLevel? = null,
)
