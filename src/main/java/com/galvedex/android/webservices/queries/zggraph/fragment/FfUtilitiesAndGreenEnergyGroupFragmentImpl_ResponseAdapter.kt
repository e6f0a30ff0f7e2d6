/*
 * Converts FfUtilitiesAndGreenEnergyGroupFragment and its nested ResoFacts between JSON and the
 * data classes through Apollo's Adapter interface. The outer adapter reads the single "resoFacts"
 * key and passes its value to the ResoFacts adapter, wrapped in obj() and nullable(), so a JSON
 * null there gives a null property. Each fromJson gathers values into local variables in a
 * selectName loop and builds the immutable data class only after the loop ends. Each toJson writes
 * every key in a fixed order, nulls included. Neither adapter opens or closes its own surrounding
 * object; the obj() wrapper or the caller does that.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FfUtilitiesAndGreenEnergyGroupFragmentImpl_ResponseAdapter {
  object FfUtilitiesAndGreenEnergyGroupFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FfUtilitiesAndGreenEnergyGroupFragment> {
    /**
     * A name's position in this list is the index selectName returns, so it has to match the when
     * branch below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("resoFacts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.FfUtilitiesAndGreenEnergyGroupFragment {
      var _resoFacts: com.galvedex.android.webservices.queries.zggraph.fragment.FfUtilitiesAndGreenEnergyGroupFragment.ResoFacts? = null
      loop@ while (true) {
        // Any result other than 0 ends the loop, and the fragment is built from whatever was read
        // so far; a missing "resoFacts" key leaves the value null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _resoFacts = ResoFacts.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.FfUtilitiesAndGreenEnergyGroupFragment(
        resoFacts = _resoFacts
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.FfUtilitiesAndGreenEnergyGroupFragment
    ) {
      // This key is written even when resoFacts is null, in which case nullable() writes a JSON
      // null instead of leaving the key out.
      writer.name("resoFacts")
      ResoFacts.obj().nullable().toJson(writer, customScalarAdapters, value.resoFacts)
    }
  }

  object ResoFacts : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FfUtilitiesAndGreenEnergyGroupFragment.ResoFacts> {
    /**
     * Indexes run from 0 to 10 and line up with the when branches; for example, index 3 is
     * "waterSource", so moving a name here without moving its branch would store that list in the
     * wrong field.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        	"electric", "gas", "sewer", "waterSource", "utilities", 
        	"greenBuildingVerificationType",
        	"greenEnergyEfficient", "greenEnergyGeneration", "greenIndoorAirQuality", 
        	"greenSustainability", "greenWaterConservation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.FfUtilitiesAndGreenEnergyGroupFragment.ResoFacts {
      // Every field starts as null, so an absent key and an explicit null both give null; for
      // {"gas":["Natural"]} only gas is set and the other ten fields stay null.
      var _electric: List<String?>? = null
      var _gas: List<String?>? = null
      var _sewer: List<String?>? = null
      var _waterSource: List<String?>? = null
      var _utilities: List<String?>? = null
      var _greenBuildingVerificationType: List<String?>? = null
      var _greenEnergyEfficient: List<String?>? = null
      var _greenEnergyGeneration: List<String?>? = null
      var _greenIndoorAirQuality: List<String?>? = null
      var _greenSustainability: List<String?>? = null
      var _greenWaterConservation: List<String?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each list is read through NullableStringAdapter, so ["A", null] keeps its null entry,
          // and the outer nullable() lets the whole list be null.
          0 -> _electric = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _gas = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _sewer = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          3 -> _waterSource = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)

          4 -> _utilities = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)

          5 -> _greenBuildingVerificationType = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)

          6 -> _greenEnergyEfficient = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)

          7 -> _greenEnergyGeneration = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)

          8 -> _greenIndoorAirQuality = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)

          9 -> _greenSustainability = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)

          // This is the last valid index; any other selectName result falls to the else branch and
          // stops parsing.
          10 -> _greenWaterConservation = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      // The object is built once, after the loop, so a key that appears twice contributes only its
      // last value.
      return com.galvedex.android.webservices.queries.zggraph.fragment.FfUtilitiesAndGreenEnergyGroupFragment.ResoFacts(
        electric = _electric,
        gas = _gas,
        sewer = _sewer,
        waterSource = _waterSource,
        utilities = _utilities,
        greenBuildingVerificationType = _greenBuildingVerificationType,
        greenEnergyEfficient = _greenEnergyEfficient,
        greenEnergyGeneration = _greenEnergyGeneration,
        greenIndoorAirQuality = _greenIndoorAirQuality,
        greenSustainability = _greenSustainability,
        greenWaterConservation = _greenWaterConservation
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.FfUtilitiesAndGreenEnergyGroupFragment.ResoFacts
    ) {
      // All eleven keys are always written, in the same order as RESPONSE_NAMES, so a null field
      // becomes a JSON null rather than being dropped.
      writer.name("electric")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.electric)
      writer.name("gas")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.gas)
      writer.name("sewer")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.sewer)
      writer.name("waterSource")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.waterSource)
      writer.name("utilities")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.utilities)
      writer.name("greenBuildingVerificationType")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.greenBuildingVerificationType)
      writer.name("greenEnergyEfficient")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.greenEnergyEfficient)
      writer.name("greenEnergyGeneration")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.greenEnergyGeneration)
      writer.name("greenIndoorAirQuality")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.greenIndoorAirQuality)

      writer.name("greenSustainability")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.greenSustainability)
      writer.name("greenWaterConservation")
      // There is no endObject call here; the obj() wrapper used by the outer adapter closes the
      // object.
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.greenWaterConservation)
    }
  }
}
