/*
 * Reads and writes ClimateDataFragment as JSON through Apollo adapters, one nested object per data
 * class. Each fromJson starts every field as null and loops over selectName with that object's
 * RESPONSE_NAMES, filling the field whose index comes back. A key missing from the response
 * therefore leaves null, and a repeated key keeps its last value. Nested objects go through
 * obj().nullable(), lists through list(), and the query's enum fields through their own response
 * adapters. Each toJson writes every field, nulls included, in RESPONSE_NAMES order.
 */
package com.galvedex.android.hdp.climatedata.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ClimatePropertyDetails_FemaZone_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ClimatePropertyDetails_InsuranceRecommendation_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ClimatePropertyDetails_InsuranceSeparatePolicy_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ClimatePropertyDetails_RiskGrowth_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ClimatePropertyDetails_RiskScoreLabel_ResponseAdapter

/**
 * One adapter object per fragment type. The ClimateDataFragment adapter is the entry point and
 * calls down into Climate, then Sources, then Primary, then the leaf adapters.
 */
object ClimateDataFragmentImpl_ResponseAdapter {
  object ClimateDataFragment : Adapter<com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment> {
    /**
     * The fromJson branches match on positions in this list, so reordering any RESPONSE_NAMES list
     * means renumbering its branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("climate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment {
      var _climate: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Climate? = null

      // selectName gives the position in RESPONSE_NAMES of the next key it reads; any result no
      // branch handles ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // climate may be JSON null. nullable() lets that through as null instead of reading it
          // as an object.
          0 -> _climate = Climate.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing climate key gives a fragment with null climate, which convertToDomain turns into
      // no domain part.
      return com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment(
        climate = _climate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment,
    ) {
      writer.name("climate")
      // A null climate is written as JSON null under its key, so the key is always present in the
      // output.
      Climate.obj().nullable().toJson(writer, customScalarAdapters, value.climate)
    }
  }

  object Climate : Adapter<com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Climate> {
    /**
     * zpid comes first, then the five sources in fire, flood, air, wind, heat order. Both the slot
     * math in fromJson and the loop in toJson depend on this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("zpid", "fireSources", "floodSources", "airSources", "windSources", "heatSources")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Climate {
      var _zpid: Int? = null
      // One slot per source kind, indexed by the name's position minus one.
      val sources = arrayOfNulls<com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Sources>(5)

      while (true) {
        when (val index = reader.selectName(RESPONSE_NAMES)) {
          0 -> _zpid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The five source keys share one branch. "heatSources" is index 5 and lands in
          // sources[4]; "fireSources" is index 1 and lands in sources[0].
          1, 2, 3, 4, 5 -> sources[index - 1] = Sources.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A slot that is never filled stays null, so a kind absent from the response has null
      // sources.
      return com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Climate(
        zpid = _zpid,
        fireSources = sources[0],
        floodSources = sources[1],
        airSources = sources[2],
        windSources = sources[3],
        heatSources = sources[4]
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Climate,
    ) {
      writer.name("zpid")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.zpid)
      // Takes each name from RESPONSE_NAMES[i + 1], so this listOf must stay in the names' order:
      // i = 0 is fire and gets "fireSources".
      listOf(value.fireSources, value.floodSources, value.airSources, value.windSources, value.heatSources).forEachIndexed { i, sources ->
        writer.name(RESPONSE_NAMES[i + 1])
        Sources.obj().nullable().toJson(writer, customScalarAdapters, sources)
      }
    }
  }

  object Sources : Adapter<com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Sources> {
    val RESPONSE_NAMES: List<String> = listOf("primary")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Sources {
      var _primary: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Primary? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null primary is kept as null; ClimateDataDomainBuilderImpl then skips that risk
          // kind.
          0 -> _primary = Primary.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Sources(
        primary = _primary
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Sources,
    ) {
      writer.name("primary")
      Primary.obj().nullable().toJson(writer, customScalarAdapters, value.primary)
    }
  }

  object Primary : Adapter<com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Primary> {
    /**
     * 14 names. Positions 5 to 8 are the four historic counts, which fromJson reads into one array
     * and toJson writes in one loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("source", "riskScore", "riskGrowth", "probability", "femaZone",
        "historicCountPropertyAll", "historicCountProperty10Year", "historicCountAll", "historicCount10Year",
        "insuranceRecommendation", "insuranceSeparatePolicy", "badAirDays", "percentile98Temp", "hotDays")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Primary {
      var _source: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Source? = null
      var _riskScore: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.RiskScore? = null
      var _riskGrowth: com.galvedex.android.webservices.queries.zggraph.type.ClimatePropertyDetails_RiskGrowth? = null
      var _probability: List<com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Probability?>? = null
      var _femaZone: com.galvedex.android.webservices.queries.zggraph.type.ClimatePropertyDetails_FemaZone? = null
      // One slot per historic count, in name order: PropertyAll, Property10Year, All, 10Year.
      val counts = arrayOfNulls<Int>(4)
      var _insuranceRecommendation: com.galvedex.android.webservices.queries.zggraph.type.ClimatePropertyDetails_InsuranceRecommendation? = null
      var _insuranceSeparatePolicy: com.galvedex.android.webservices.queries.zggraph.type.ClimatePropertyDetails_InsuranceSeparatePolicy? = null
      var _badAirDays: List<com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.DayCount?>? = null
      var _percentile98Temp: Double? = null
      var _hotDays: List<com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.DayCount?>? = null

      while (true) {
        when (val index = reader.selectName(RESPONSE_NAMES)) {
          // A source object whose name and url become the hub's link line once
          // ClimateDataModuleFactoryImpl picks it.
          0 -> _source = Source.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _riskScore = RiskScore.obj().nullable().fromJson(reader, customScalarAdapters)
          // Enum values go through their own response adapters, wrapped so a JSON null stays null.
          2 -> _riskGrowth = ClimatePropertyDetails_RiskGrowth_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // A nullable list of nullable Probability objects: the list and each item may be null.
          3 -> _probability = Probability.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> _femaZone = ClimatePropertyDetails_FemaZone_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // The four counts share one branch; "historicCountAll" is index 7 and goes to counts[2].
          5, 6, 7, 8 -> counts[index - 5] = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> _insuranceRecommendation = ClimatePropertyDetails_InsuranceRecommendation_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          10 -> _insuranceSeparatePolicy = ClimatePropertyDetails_InsuranceSeparatePolicy_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Bad air days and hot days share the DayCount shape and the same adapter chain.
          11 -> _badAirDays = DayCount.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          12 -> _percentile98Temp = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          13 -> _hotDays = DayCount.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Count slots map back by name position minus 5; fields never read stay null.
      return com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Primary(
        source = _source,
        riskScore = _riskScore,
        riskGrowth = _riskGrowth,
        probability = _probability,
        femaZone = _femaZone,
        historicCountPropertyAll = counts[0],
        historicCountProperty10Year = counts[1],
        historicCountAll = counts[2],
        historicCount10Year = counts[3],
        insuranceRecommendation = _insuranceRecommendation,
        insuranceSeparatePolicy = _insuranceSeparatePolicy,
        badAirDays = _badAirDays,
        percentile98Temp = _percentile98Temp,
        hotDays = _hotDays
      )
    }

    /**
     * Writes all 14 fields in name order, with nulls written as JSON nulls.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Primary,
    ) {
      writer.name("source")
      Source.obj().nullable().toJson(writer, customScalarAdapters, value.source)
      writer.name("riskScore")
      RiskScore.obj().nullable().toJson(writer, customScalarAdapters, value.riskScore)
      writer.name("riskGrowth")
      ClimatePropertyDetails_RiskGrowth_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.riskGrowth)
      writer.name("probability")
      Probability.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.probability)
      writer.name("femaZone")
      ClimatePropertyDetails_FemaZone_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.femaZone)
      // Takes each name from RESPONSE_NAMES[i + 5], so i = 0 writes "historicCountPropertyAll".
      // This listOf must stay in the names' order.
      listOf(value.historicCountPropertyAll, value.historicCountProperty10Year, value.historicCountAll, value.historicCount10Year).forEachIndexed { i, count ->
        writer.name(RESPONSE_NAMES[i + 5])
        NullableIntAdapter.toJson(writer, customScalarAdapters, count)
      }
      writer.name("insuranceRecommendation")
      ClimatePropertyDetails_InsuranceRecommendation_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.insuranceRecommendation)
      writer.name("insuranceSeparatePolicy")
      ClimatePropertyDetails_InsuranceSeparatePolicy_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.insuranceSeparatePolicy)
      writer.name("badAirDays")
      DayCount.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.badAirDays)
      writer.name("percentile98Temp")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.percentile98Temp)
      writer.name("hotDays")
      DayCount.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.hotDays)
    }
  }

  object Source : Adapter<com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Source> {
    /**
     * Both fields are nullable strings; a missing key leaves null.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Source {
      var _name: String? = null
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // ClimateDataModuleFactoryImpl only shows a source with a non-null name.
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A null url leaves the link line shown but not clickable.
          1 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Source(
        name = _name,
        url = _url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Source,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object RiskScore : Adapter<com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.RiskScore> {
    /**
     * The order here is value, min, max, label; the branches below depend on it.
     */
    val RESPONSE_NAMES: List<String> = listOf("value", "min", "max", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.RiskScore {
      var _value: Int? = null
      var _min: Int? = null
      var _max: Int? = null
      var _label: com.galvedex.android.webservices.queries.zggraph.type.ClimatePropertyDetails_RiskScoreLabel? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null value here makes toRisk drop the whole risk.
          0 -> _value = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // A null max is replaced by 10 in ClimateDataDomainBuilderImpl.
          2 -> _max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The label's raw value is what ClimateDataMapper.toLabel matches against the domain's
          // entry names.
          3 -> _label = ClimatePropertyDetails_RiskScoreLabel_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.RiskScore(
        value = _value,
        min = _min,
        max = _max,
        label = _label
      )
    }

    /**
     * Writes all four fields in name order, nulls included.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.RiskScore,
    ) {
      writer.name("value")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("min")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)
      writer.name("max")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)
      writer.name("label")
      ClimatePropertyDetails_RiskScoreLabel_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.label)
    }
  }

  object Probability : Adapter<com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Probability> {
    /**
     * relativeYear then probability; the probability is read as a Double.
     */
    val RESPONSE_NAMES: List<String> = listOf("relativeYear", "probability")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Probability {
      var _relativeYear: Int? = null
      var _probability: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _relativeYear = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // NullableDoubleAdapter keeps a JSON null as null instead of failing.
          1 -> _probability = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Probability(
        relativeYear = _relativeYear,
        probability = _probability
      )
    }

    /**
     * Writes both fields in name order, nulls included.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.Probability,
    ) {
      writer.name("relativeYear")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.relativeYear)
      writer.name("probability")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.probability)
    }
  }

  object DayCount : Adapter<com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.DayCount> {
    /**
     * relativeYear then dayCount, both nullable Ints.
     */
    val RESPONSE_NAMES: List<String> = listOf("relativeYear", "dayCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.DayCount {
      var _relativeYear: Int? = null
      var _dayCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _relativeYear = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // A missing dayCount key leaves null, just like an explicit JSON null.
          1 -> _dayCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.DayCount(
        relativeYear = _relativeYear,
        dayCount = _dayCount
      )
    }

    /**
     * Writes both fields in name order, nulls included.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment.DayCount,
    ) {
      writer.name("relativeYear")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.relativeYear)
      writer.name("dayCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.dayCount)
    }
  }
}
