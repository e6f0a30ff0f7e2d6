/*
 * Converts the screening-criteria fragment between JSON and its data classes using two adapters.
 * The outer adapter reads and writes the single screeningCriteria key inside the object the caller
 * already has open, and passes the nested object to the inner adapter, which handles six optional
 * strings. Reading fills local variables in a name-matching loop and builds the immutable data
 * class at the end. Writing emits every key in a fixed order, nulls included.
 */
package com.galvedex.android.hdp.rentals.data.gql.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object HdpHousingConnectorFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object HdpHousingConnectorFragment : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.HdpHousingConnectorFragment> {
    /**
     * A name's position in this list is the index selectName returns, so the list must stay in
     * step with the branches of the when below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("screeningCriteria")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.hdp.rentals.data.gql.fragment.HdpHousingConnectorFragment {
      var screeningCriteria: com.galvedex.android.hdp.rentals.data.gql.fragment.HdpHousingConnectorFragment.ScreeningCriteria? = null
      // Keys may arrive in any order. The loop ends when selectName returns an index outside this
      // list, and a key missing from the JSON leaves its variable null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the inner adapter read a nested JSON object, and nullable() lets a JSON
          // null give a null screeningCriteria instead of failing.
          0 -> screeningCriteria =
              HdpHousingConnectorFragmentImpl_ResponseAdapter.ScreeningCriteria.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.hdp.rentals.data.gql.fragment.HdpHousingConnectorFragment(
        screeningCriteria = screeningCriteria
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.hdp.rentals.data.gql.fragment.HdpHousingConnectorFragment
    ) {
      // No beginObject here: the key goes into whatever object the caller has opened, which
      // matches how fromJson reads without entering an object.
      writer.name("screeningCriteria")
      HdpHousingConnectorFragmentImpl_ResponseAdapter.ScreeningCriteria.obj().nullable().toJson(writer, customScalarAdapters,
          value.screeningCriteria)
    }
  }

  @StabilityInferred(parameters = 0)
  object ScreeningCriteria : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.HdpHousingConnectorFragment.ScreeningCriteria> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "evictionHistory",
      "creditScore",
      "incomeToRent",
      "pastDebt",
      "rentalHistory",
      "additional"
    )

    /**
     * All six strings are optional, so a criteria object with none of these keys still builds,
     * with every field null. If a key repeats, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.hdp.rentals.data.gql.fragment.HdpHousingConnectorFragment.ScreeningCriteria {
      var evictionHistory: String? = null
      var creditScore: String? = null
      var incomeToRent: String? = null
      var pastDebt: String? = null
      var rentalHistory: String? = null
      var additional: String? = null
      loop@ while (true) {
        // Branch numbers 0 to 5 follow the order of RESPONSE_NAMES; for example, selectName
        // returns 3 for pastDebt.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> evictionHistory = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> creditScore = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> incomeToRent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> pastDebt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> rentalHistory = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> additional = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.hdp.rentals.data.gql.fragment.HdpHousingConnectorFragment.ScreeningCriteria(
        evictionHistory = evictionHistory,
        creditScore = creditScore,
        incomeToRent = incomeToRent,
        pastDebt = pastDebt,
        rentalHistory = rentalHistory,
        additional = additional
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.hdp.rentals.data.gql.fragment.HdpHousingConnectorFragment.ScreeningCriteria
    ) {
      // Every key is written even when its value is null, in the same order as RESPONSE_NAMES.
      writer.name("evictionHistory")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.evictionHistory)

      writer.name("creditScore")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.creditScore)

      writer.name("incomeToRent")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.incomeToRent)

      writer.name("pastDebt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pastDebt)

      writer.name("rentalHistory")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rentalHistory)

      writer.name("additional")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.additional)
    }
  }
}
