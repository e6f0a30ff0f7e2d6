/*
 * Reads and writes the BuyingPowerCurrencyUsedInputFragment model, which pairs a
 * BuyingPowerInputType with a Double value. fromJson collects the two fields by name from the
 * current JSON object and hands the type field to the generated BuyingPowerInputType adapter.
 * toJson writes type and then value into an object that the caller has already opened.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BuyingPowerInputType_ResponseAdapter

public object BuyingPowerCurrencyUsedInputFragmentImpl_ResponseAdapter {
  public object BuyingPowerCurrencyUsedInputFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerCurrencyUsedInputFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("type", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerCurrencyUsedInputFragment {
      // Both start null so that a field missing from the JSON can be detected when the model is
      // built below.
      var type: BuyingPowerInputType? = null
      var value: Double? = null

      // Fields are taken in whatever order the object lists them, and the loop stops once
      // selectName returns anything other than 0 or 1.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = BuyingPowerInputType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          // DoubleAdapter reads a JSON number, so an object holding "value": 12.5 leaves value at
          // 12.5.
          1 -> value = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing type or value makes its !! throw, so the model is never built with an absent
      // field.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerCurrencyUsedInputFragment(
        type = type!!,
        value = value!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerCurrencyUsedInputFragment,
    ) {
      writer.name("type")
      BuyingPowerInputType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("value")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
