/*
 * Holds the climate fragment's response as nested data classes. climate has a zpid and five
 * per-risk Sources, each with one Primary whose fields cover every risk kind.
 * ClimateDataFragmentImpl_ResponseAdapter reads and writes this shape.
 * ClimateDataDomainBuilderImpl reads the source, riskScore, riskGrowth, femaZone and the two
 * insurance fields from Primary. Every field is nullable, so a key missing from the response
 * leaves null.
 */
package com.galvedex.android.hdp.climatedata.zggraph.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.ClimatePropertyDetails_FemaZone
import com.galvedex.android.webservices.queries.zggraph.type.ClimatePropertyDetails_InsuranceRecommendation
import com.galvedex.android.webservices.queries.zggraph.type.ClimatePropertyDetails_InsuranceSeparatePolicy
import com.galvedex.android.webservices.queries.zggraph.type.ClimatePropertyDetails_RiskGrowth
import com.galvedex.android.webservices.queries.zggraph.type.ClimatePropertyDetails_RiskScoreLabel

/**
 * fragment ClimateDataFragment on OdpPropertyModels { climate { zpid fireSources { primary { ... } }
 * floodSources { ... } airSources { ... } windSources { ... } heatSources { ... } } }
 *
 * Each risk's sources hold one primary source; a field the risk's selection doesn't ask for stays null.
 */
data class ClimateDataFragment(
  val climate: Climate?,
) : Fragment.Data {
  /**
   * zpid plus one Sources per risk kind; each may be null on its own.
   */
  data class Climate(
    val zpid: Int?,
    val fireSources: Sources?,
    val floodSources: Sources?,
    val airSources: Sources?,
    val windSources: Sources?,
    val heatSources: Sources?,
  )

  /**
   * Holds the one primary source of a risk kind; a null primary makes the domain builder skip that
   * kind.
   */
  data class Sources(
    val primary: Primary?,
  )

  /**
   * The lists are nullable, and so are their items, so a list can be absent or contain null
   * entries.
   */
  data class Primary(
    val source: Source?,
    val riskScore: RiskScore?,
    val riskGrowth: ClimatePropertyDetails_RiskGrowth?,
    val probability: List<Probability?>?,
    val femaZone: ClimatePropertyDetails_FemaZone?,
    val historicCountPropertyAll: Int?,
    val historicCountProperty10Year: Int?,
    val historicCountAll: Int?,
    val historicCount10Year: Int?,
    val insuranceRecommendation: ClimatePropertyDetails_InsuranceRecommendation?,
    val insuranceSeparatePolicy: ClimatePropertyDetails_InsuranceSeparatePolicy?,
    val badAirDays: List<DayCount?>?,
    val percentile98Temp: Double?,
    val hotDays: List<DayCount?>?,
  )

  data class Source(
    val name: String?,
    val url: String?,
  )

  /**
   * value and max together make the shown score, for example 6 and 10.
   * ClimateDataDomainBuilderImpl takes a null max as 10 and drops the risk when value is null.
   */
  data class RiskScore(
    val value: Int?,
    val min: Int?,
    val max: Int?,
    val label: ClimatePropertyDetails_RiskScoreLabel?,
  )

  /**
   * One point of the outlook: a relativeYear paired with its probability; either may be null.
   */
  data class Probability(
    val relativeYear: Int?,
    val probability: Double?,
  )

  /**
   * One count of days for a relativeYear; used for both bad air days and hot days.
   */
  data class DayCount(
    val relativeYear: Int?,
    val dayCount: Int?,
  )
}
