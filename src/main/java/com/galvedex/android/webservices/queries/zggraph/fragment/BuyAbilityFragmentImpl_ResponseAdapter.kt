/*
 * Converts BuyAbilityFragment and its nested BuyAbilityData to and from JSON. The outer adapter
 * reads buyAbilityData by handing the reader to the BuyAbilityData adapter wrapped in obj() and
 * nullable(). obj() opens the nested object, lets the inner adapter read it field by field, and
 * closes it. nullable() turns a JSON null into a null field. No field here uses !!, so a missing
 * field is left null rather than failing the read.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object BuyAbilityFragmentImpl_ResponseAdapter {
  object BuyAbilityFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityFragment> {
    val RESPONSE_NAMES: List<String> = listOf("buyAbilityData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityFragment {
      var _buyAbilityData: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityFragment.BuyAbilityData? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // selectName maps the next field name to its position in RESPONSE_NAMES; 0 is
          // buyAbilityData, and any other result leaves the loop.
          0 -> _buyAbilityData = BuyAbilityData.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without buyAbilityData still builds a fragment, with buyAbilityData null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityFragment(
        buyAbilityData = _buyAbilityData
      )
    }

    /**
     * Writes only the field name and its value; the enclosing object is opened and closed by the
     * caller, just as obj() does around BuyAbilityData.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityFragment,
    ) {
      writer.name("buyAbilityData")
      BuyAbilityData.obj().nullable().toJson(writer, customScalarAdapters, value.buyAbilityData)
    }
  }

  object BuyAbilityData : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityFragment.BuyAbilityData> {
    val RESPONSE_NAMES: List<String> = listOf("chipLabel", "isEligibleProperty")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityFragment.BuyAbilityData {
      var _chipLabel: String? = null
      var _isEligibleProperty: Boolean? = null

      // The order of fields in the JSON does not matter, since each name maps to its own index; a
      // field given twice keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _chipLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isEligibleProperty = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"chipLabel":"Eligible"} gives chipLabel "Eligible" and isEligibleProperty null,
      // because the Boolean field never appeared.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityFragment.BuyAbilityData(
        chipLabel = _chipLabel,
        isEligibleProperty = _isEligibleProperty
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityFragment.BuyAbilityData,
    ) {
      // Both keys are written even when their values are null, so a round trip keeps each key with
      // a JSON null instead of dropping it.
      writer.name("chipLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.chipLabel)
      writer.name("isEligibleProperty")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isEligibleProperty)
    }
  }
}
