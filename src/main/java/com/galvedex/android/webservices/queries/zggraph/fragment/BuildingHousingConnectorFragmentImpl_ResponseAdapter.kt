/*
 * Reads and writes the housing-connector fragment as JSON using two Apollo adapters. The outer
 * adapter handles the single screeningCriteria field. It hands that nested object to the
 * ScreeningCriteria adapter through obj(false), which opens and closes the inner object. The inner
 * adapter then reads or writes six nullable strings. Neither fromJson opens its own object, so the
 * outer adapter's caller must already be positioned inside the fragment's object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BuildingHousingConnectorFragmentImpl_ResponseAdapter {
  object BuildingHousingConnectorFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingHousingConnectorFragment> {
    /**
     * There is only one name to match, so selectName returns 0 for screeningCriteria and any other
     * result ends the loop.
     */
    private val RESPONSE_NAMES: List<String> = listOf("screeningCriteria")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuildingHousingConnectorFragment {
      var screeningCriteria: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingHousingConnectorFragment.ScreeningCriteria? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null field. Otherwise obj(false) begins and ends
          // the nested object around ScreeningCriteria.fromJson, which does not do this itself.
          0 -> screeningCriteria = ScreeningCriteria.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If the response has no screeningCriteria name, the field stays null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingHousingConnectorFragment(
        screeningCriteria = screeningCriteria
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingHousingConnectorFragment) {
      writer.name("screeningCriteria")
      // A null value is written as JSON null. A present one is written as a nested object
      // containing all six names.
      ScreeningCriteria.obj(false).nullable().toJson(writer, customScalarAdapters, value.screeningCriteria)
    }
  }

  object ScreeningCriteria : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingHousingConnectorFragment.ScreeningCriteria> {
    /**
     * Each name's index must match the branch in fromJson that stores it. For example, index 1,
     * "creditScore", goes to creditScore.
     */
    private val RESPONSE_NAMES: List<String> = listOf("additional", "creditScore", "evictionHistory", "incomeToRent", "pastDebt", "rentalHistory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuildingHousingConnectorFragment.ScreeningCriteria {
      var additional: String? = null
      var creditScore: String? = null
      var evictionHistory: String? = null
      var incomeToRent: String? = null
      var pastDebt: String? = null
      var rentalHistory: String? = null

      while (true) {
        // A field is set only when its name is read, so a missing name leaves null and a repeated
        // name keeps the last value. For {"incomeToRent": "3x"} the call returns 3, incomeToRent
        // becomes "3x", and the other five stay null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> additional = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> creditScore = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> evictionHistory = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> incomeToRent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> pastDebt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> rentalHistory = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingHousingConnectorFragment.ScreeningCriteria(
        additional = additional, 
        creditScore = creditScore, 
        evictionHistory = evictionHistory, 
        incomeToRent = incomeToRent, 
        pastDebt = pastDebt, 
        rentalHistory = rentalHistory
      )
    }

    /**
     * Always writes all six names in this order, with JSON null for null fields. The obj(false)
     * wrapper supplies the begin and end of the object around them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingHousingConnectorFragment.ScreeningCriteria) {
      writer.name("additional")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.additional)

      writer.name("creditScore")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.creditScore)

      writer.name("evictionHistory")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.evictionHistory)

      writer.name("incomeToRent")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.incomeToRent)

      writer.name("pastDebt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pastDebt)

      writer.name("rentalHistory")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rentalHistory)
    }
  }
}
