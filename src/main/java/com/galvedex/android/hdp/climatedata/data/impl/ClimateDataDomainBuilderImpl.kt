/*
 * Turns the climate fragment from the query into a ClimateDataDomain. For each of the five risk
 * kinds it takes that kind's primary source and builds a ClimateRisk through toRisk.
 * ClimateDataMapper turns the query's enum values into the domain's. Risks come out in flood,
 * fire, wind, air, heat order, which later becomes the order of the hub's rows.
 */
package com.galvedex.android.hdp.climatedata.data.impl

import com.galvedex.android.climatedata.ClimateRiskType
import com.galvedex.android.hdp.climatedata.data.ClimateDataDomainBuilder
import com.galvedex.android.hdp.climatedata.domain.ClimateDataDomain
import com.galvedex.android.hdp.climatedata.domain.ClimateRisk
import com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment
import javax.inject.Inject

/** Builds [ClimateDataDomain] from each risk's primary source; a risk without a score is left out. */
class ClimateDataDomainBuilderImpl @Inject constructor(
    private val mapper: ClimateDataMapper,
) : ClimateDataDomainBuilder {

    override fun convertToDomain(climateDataFragment: ClimateDataFragment): ClimateDataDomain? {
        // A fragment with no climate object gives no domain part, the same result as when no risk
        // is kept.
        val climate = climateDataFragment.climate ?: return null
        // listOfNotNull drops a kind whose sources or primary is missing, and also one that toRisk
        // rejects, so the list holds from zero to five risks.
        val risks = listOfNotNull(
            climate.floodSources?.primary?.let { toRisk(ClimateRiskType.Flood, it) },
            climate.fireSources?.primary?.let { toRisk(ClimateRiskType.Fire, it) },
            climate.windSources?.primary?.let { toRisk(ClimateRiskType.Wind, it) },
            climate.airSources?.primary?.let { toRisk(ClimateRiskType.Air, it) },
            climate.heatSources?.primary?.let { toRisk(ClimateRiskType.MaxTemp, it) },
        )
        // An empty list gives null rather than a part with no risks, so the factory builds no
        // module.
        return if (risks.isEmpty()) null else ClimateDataDomain(climate.zpid, risks)
    }

    private fun toRisk(type: ClimateRiskType, primary: ClimateDataFragment.Primary): ClimateRisk? {
        // A risk is kept only when it has both a score object and a score value: riskScore with
        // value null and max 10 yields null here.
        val score = primary.riskScore ?: return null
        val value = score.value ?: return null
        // A missing max falls back to MAX_SCORE, so a value of 6 with no max reads as 6 out of 10.
        return ClimateRisk(
            type = type,
            score = value,
            maxScore = score.max ?: MAX_SCORE,
            label = mapper.toLabel(score.label),
            growth = mapper.toGrowth(primary.riskGrowth),
            sourceName = primary.source?.name,
            sourceUrl = primary.source?.url,
            insuranceRecommendation = primary.insuranceRecommendation?.let(mapper::toInsuranceRecommendation),
            insuranceSeparatePolicy = primary.insuranceSeparatePolicy?.let(mapper::toInsuranceSeparatePolicy),
            femaZone = primary.femaZone?.rawValue,
            femaZoneRiskLevel = primary.femaZone?.let(mapper::toFemaZoneRiskLevel),
        )
    }

    private companion object {
        const val MAX_SCORE = 10
    }
}
