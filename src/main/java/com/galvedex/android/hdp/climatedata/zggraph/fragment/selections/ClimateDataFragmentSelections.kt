/*
 * Builds the Apollo selection tree for the climate fragment, and only `__root` is public. Small
 * leaf lists are declared first and reused by each risk through `sources()`. The property order
 * matters, because an object's properties start up top to bottom. If `__source` were moved below
 * `source`, or `source` below `__climate`, the later line would read a field that is still null.
 */
package com.galvedex.android.hdp.climatedata.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.galvedex.android.webservices.queries.zggraph.type.ClimatePropertyDetails_FemaZone
import com.galvedex.android.webservices.queries.zggraph.type.ClimatePropertyDetails_InsuranceRecommendation
import com.galvedex.android.webservices.queries.zggraph.type.ClimatePropertyDetails_InsuranceSeparatePolicy
import com.galvedex.android.webservices.queries.zggraph.type.ClimatePropertyDetails_RiskGrowth
import com.galvedex.android.webservices.queries.zggraph.type.ClimatePropertyDetails_RiskScoreLabel
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

/**
 * Selection tree of [com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment]: each
 * risk's primary source with the fields the fragment's document asks for that risk.
 */
object ClimateDataFragmentSelections {
  /**
   * Builds a bare object type from its name alone, for composite fields; scalar and enum fields
   * use the generated `.type` values instead.
   */
  private fun type(name: String) = ObjectType.Builder(name = name).build()

  /**
   * Scalar and enum leaves take the empty default, so only object fields carry child selections.
   */
  private fun field(name: String, type: com.apollographql.apollo3.api.CompiledType, selections: List<CompiledSelection> = emptyList()) =
    CompiledField.Builder(name = name, type = type).selections(selections).build()

  private val __source: List<CompiledSelection> = listOf(field("name", GraphQLString.type), field("url", GraphQLString.type))

  /**
   * The score comes with its own `min` and `max` bounds and an enum label.
   */
  private val __riskScore: List<CompiledSelection> = listOf(
    field("value", GraphQLInt.type),
    field("min", GraphQLInt.type),
    field("max", GraphQLInt.type),
    field("label", ClimatePropertyDetails_RiskScoreLabel.type),
  )

  /**
   * Each entry pairs a relative year with the chance for that year.
   */
  private val __probability: List<CompiledSelection> = listOf(field("relativeYear", GraphQLInt.type), field("probability", GraphQLFloat.type))

  private val __dayCount: List<CompiledSelection> = listOf(field("relativeYear", GraphQLInt.type), field("dayCount", GraphQLInt.type))

  /**
   * These `CompiledField` instances are shared, and the same object sits in several risks' lists.
   */
  private val source = field("source", type("ClimateSource"), __source)
  private val riskScore = field("riskScore", type("ClimateRiskScore"), __riskScore)
  private val riskGrowth = field("riskGrowth", ClimatePropertyDetails_RiskGrowth.type)
  /**
   * `.list()` makes `probability` a list of `ClimateProbability` objects, each selecting
   * `__probability`.
   */
  private val probability = field("probability", type("ClimateProbability").list(), __probability)
  private val historicCounts = listOf(field("historicCountAll", GraphQLInt.type), field("historicCount10Year", GraphQLInt.type))
  private val insurance = listOf(
    field("insuranceRecommendation", ClimatePropertyDetails_InsuranceRecommendation.type),
    field("insuranceSeparatePolicy", ClimatePropertyDetails_InsuranceSeparatePolicy.type),
  )

  /**
   * Only `primary` is selected under each sources object, so no other source of a risk is
   * requested.
   */
  private fun sources(name: String, primary: List<CompiledSelection>) =
    field(name, type("ClimateSources"), listOf(field("primary", type("ClimatePropertyDetails"), primary)))

  /**
   * The risks differ, so trace the list sizes. Fire's `primary` selects 4 + 2 + 2 = 8 fields.
   * Flood adds FEMA zone and property counts for 7 + 2 + 2 = 11. Air and heat take neither
   * `historicCounts` nor `insurance`, and air has no `probability`.
   */
  private val __climate: List<CompiledSelection> = listOf(
    field("zpid", GraphQLInt.type),
    sources("fireSources", listOf(source, riskScore, riskGrowth, probability) + historicCounts + insurance),
    sources(
      "floodSources",
      listOf(
        source, riskScore, probability, riskGrowth,
        field("femaZone", ClimatePropertyDetails_FemaZone.type),
        field("historicCountPropertyAll", GraphQLInt.type),
        field("historicCountProperty10Year", GraphQLInt.type),
      ) + historicCounts + insurance,
    ),
    sources("airSources", listOf(source, riskScore, riskGrowth, field("badAirDays", type("ClimateDayCount").list(), __dayCount))),
    sources("windSources", listOf(source, riskScore, probability, riskGrowth) + historicCounts + insurance),
    sources(
      "heatSources",
      listOf(
        source, riskScore, riskGrowth,
        field("percentile98Temp", GraphQLFloat.type),
        field("hotDays", type("ClimateDayCount").list(), __dayCount),
      ),
    ),
  )

  /**
   * Everything hangs under one `climate` field of type `Climate`.
   */
  public val __root: List<CompiledSelection> = listOf(field("climate", type("Climate"), __climate))
}
